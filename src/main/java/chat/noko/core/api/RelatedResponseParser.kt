/*
 * Reads a RelatedResponse from the response body, with non-success statuses going to
 * throwForStatus before any decoding.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

private suspend fun ExploreApi.parseRelatedResponse(response: HttpResponse, expectedGeneration: Long): RelatedResponse {
    if (!response.status.isSuccess()) throwForStatus(response)
    val related = response.body<RelatedResponse>()
    // The decoded result is returned only if this check returns normally.
    AuthManager.checkSignInVersion(expectedGeneration)
    return related
}
