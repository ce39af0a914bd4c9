package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * Body reader for [ExploreApi.deleteCharacter]. The response carries no body;
 * only the status and the sign-in generation are checked.
 */
internal class DeleteCharacterBodyReader(
    private val api: ExploreApi,
    private val expectedGeneration: Long,
) {
    suspend fun read(response: HttpResponse) {
        if (!response.status.isSuccess()) api.throwForStatus(response)
        // Checked even with no body, so the delete's completion is tied to the sign-in generation
        // it started under.
        AuthManager.checkSignInVersion(expectedGeneration)
    }
}
