package chat.noko.core.api

import chat.noko.model.NokoJson

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.reflect.typeInfo

/**
 * Install the common client config the noko server needs: JSON + defaults.
 */
internal fun HttpClientConfig<*>.installNokoServerDefaults() {
    // Non-2xx responses return normally instead of throwing, so every caller must check the
    // status.
    expectSuccess = false      // We inspect `response.status` ourselves.
    // A 3xx comes back as the response itself rather than being followed.
    followRedirects = false
    install(ContentNegotiation) {
        json(NokoJson)
    }
    install(HttpTimeout) {
        // 15 s to connect; the socket limit caps inactivity between packets, not total request
        // time.
        connectTimeoutMillis = 15_000L
        socketTimeoutMillis = 30_000L
    }
    defaultRequest {
        header("X-Title", "Noko")
    }
}

/**
 * True for a 401 whose `X-Noko-Auth-Rejected` header is `1`. See
 * [ExploreApiException.preHandlerAuthRejection].
 */
internal fun HttpResponse.isPreHandlerAuthRejection(): Boolean =
    status.value == 401 && headers["X-Noko-Auth-Rejected"] == "1"

/**
 * Sets a JSON content type and the body. Ready-made [OutgoingContent] is sent as-is with no body
 * type; anything else carries [T]'s type info for serialization.
 */
@OptIn(io.ktor.utils.io.InternalAPI::class)
internal inline fun <reified T : Any> HttpRequestBuilder.jsonBody(body: T) {
    contentType(ContentType.Application.Json)
    if (body is OutgoingContent) {
        this.body = body
        this.bodyType = null
    } else {
        this.body = body
        // The reified type keeps generic arguments such as List<Card>, which the body's runtime
        // class would lose.
        this.bodyType = typeInfo<T>()
    }
}
