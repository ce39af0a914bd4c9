package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * Typed-body reader for [ExploreApi.creatorInsights]. Decodes the body, then
 * checks that the sign-in generation has not changed since the request started.
 */
internal class CreatorInsightsBodyReader(
    private val api: ExploreApi,
    private val expectedGeneration: Long,
) {
    suspend fun read(response: HttpResponse): CreatorInsights {
        if (!response.status.isSuccess()) api.throwForStatus(response)
        val body = response.body<CreatorInsights>()
        // The comparison follows body(), so it covers the whole decode and not just the moment the
        // response status arrived.
        AuthManager.checkSignInVersion(expectedGeneration)
        return body
    }
}
