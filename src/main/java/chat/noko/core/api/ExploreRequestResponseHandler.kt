/*
 * Reads a successful response as an untyped body, and sends any other status to
 * api.throwForStatus; the sign-in generation check runs after the body is read, so it also spans
 * receiving time.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal class ExploreRequestResponseHandler(
    private val api: ExploreApi,
    private val expectedGeneration: Long,
) {
    suspend fun handle(resp: HttpResponse): Any? {
        if (!resp.status.isSuccess()) api.throwForStatus(resp)
        val body = resp.call.body<Any?>()
        AuthManager.checkSignInVersion(expectedGeneration)
        return body
    }
}
