/*
 * Reads a LikedIdsResponse body from a response whose status is a success.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

private suspend fun ExploreApi.readLikedIdsResponse(
    response: HttpResponse,
    expectedGeneration: Long,
): LikedIdsResponse {
    if (!response.status.isSuccess()) throwForStatus(response)
    val body = response.body<LikedIdsResponse>()
    // Runs after the body is fully decoded; if it throws, the ids are not returned.
    AuthManager.checkSignInVersion(expectedGeneration)
    return body
}
