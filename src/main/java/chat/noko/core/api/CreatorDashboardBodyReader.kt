package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * Typed-body reader for [ExploreApi.creatorDashboard]. Decodes the body, then
 * checks that the sign-in generation has not changed since the request started.
 */
internal class CreatorDashboardBodyReader(
    private val api: ExploreApi,
    private val expectedGeneration: Long,
) {
    suspend fun read(response: HttpResponse): CreatorDashboardPage {
        if (!response.status.isSuccess()) api.throwForStatus(response)
        val body = response.body<CreatorDashboardPage>()
        // Checked after the suspending decode rather than before it, so a sign-in change while the
        // body was being read is still seen.
        AuthManager.checkSignInVersion(expectedGeneration)
        return body
    }
}
