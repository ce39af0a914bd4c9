/*
 * Decodes a SubmitResponse from a successful response; non-success statuses go to
 * api.throwForStatus, and the sign-in generation is compared only after decoding finishes.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal class ExploreSubmitResponseHandler(
    private val api: ExploreApi,
    private val expectedGeneration: Long,
) {
    suspend fun handle(resp: HttpResponse): SubmitResponse {
        if (!resp.status.isSuccess()) api.throwForStatus(resp)
        val body = resp.call.body<SubmitResponse>()
        AuthManager.checkSignInVersion(expectedGeneration)
        return body
    }
}
