package chat.noko.core.api

import chat.noko.core.auth.AuthManager

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * Handles the response of an unlike request: a non-success status throws, a success re-checks
 * the expected auth generation.
 */
internal suspend fun handleUnlikeResponse(
        api: ExploreApi,
        expectedGeneration: Long,
        response: HttpResponse,
) {
    // Success alone isn't enough: the auth generation captured before the request must still be
    // current.
    if (response.status.isSuccess()) {
        AuthManager.checkSignInVersion(expectedGeneration)
        return
    }
    api.throwForStatus(response)
}
