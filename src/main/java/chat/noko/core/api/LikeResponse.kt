/*
 * Checks a like call's response for a success status and the sign-in generation; no body is read.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

private suspend fun ExploreApi.readLikeResponse(response: HttpResponse, expectedGeneration: Long) {
    if (!response.status.isSuccess()) throwForStatus(response)
    AuthManager.checkSignInVersion(expectedGeneration)
}
