package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import chat.noko.model.ExploreCard
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * Typed-body reader for [ExploreApi.download]. Decodes the body as an
 * [ExploreCard], then checks that the sign-in generation has not changed.
 */
internal class ExploreCardDownloadBodyReader(
    private val api: ExploreApi,
    private val expectedGeneration: Long,
) {
    suspend fun read(response: HttpResponse): ExploreCard {
        if (!response.status.isSuccess()) api.throwForStatus(response)
        val body = response.body<ExploreCard>()
        // Placed after body() so the generation is compared once the suspending decode has
        // finished, not when the headers arrived.
        AuthManager.checkSignInVersion(expectedGeneration)
        return body
    }
}
