/*
 * Decodes an ExploreUserProfile only once the status is a success, then checks the sign-in
 * generation the caller passed in.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import chat.noko.model.ExploreUserProfile
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

private suspend fun ExploreApi.readExploreUserProfile(
    response: HttpResponse,
    expectedGeneration: Long,
): ExploreUserProfile {
    if (!response.status.isSuccess()) throwForStatus(response)
    val body = response.body<ExploreUserProfile>()
    AuthManager.checkSignInVersion(expectedGeneration)
    return body
}
