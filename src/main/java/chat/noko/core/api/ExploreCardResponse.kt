/*
 * Reads an ExploreCard from an HTTP response, sending any non-success status to throwForStatus
 * before the body is decoded.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import chat.noko.model.ExploreCard
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

private suspend fun ExploreApi.readExploreCard(response: HttpResponse, expectedGeneration: Long): ExploreCard {
    if (!response.status.isSuccess()) throwForStatus(response)
    val body = response.body<ExploreCard>()
    // Runs after decoding, so if this check throws, the decoded card is never returned.
    AuthManager.checkSignInVersion(expectedGeneration)
    return body
}
