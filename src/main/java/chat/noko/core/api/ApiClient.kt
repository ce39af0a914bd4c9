package chat.noko.core.api

import chat.noko.model.CeAuthMode
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CeProviderId
import chat.noko.model.NokoJson
import chat.noko.model.api.CeChatRequest
import chat.noko.model.api.CeModelPage
import chat.noko.model.api.ChatRequest
import chat.noko.model.api.StreamChunk
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Chat-completion transport for the hosted Noko inference endpoint and for CE (user-chosen
 * OpenAI-compatible) providers: request payloads, the SSE stream and the CE model catalogue.
 */
object ApiClient {

    /**
     * Where and how a chat request is sent: [destination] is the API base the
     * `/chat/completions` path is appended to, [bearer] the token or API key (null sends no
     * Authorization header), [origin] tags the errors.
     */
    class ApiSession internal constructor(
        val destination: String,
        internal val bearer: String?,
        val origin: ApiOrigin,
        internal val extraHeaders: Map<String, String>,
        internal val nokoServer: Boolean,
    )

    /** Session for the hosted inference endpoint under [endpoint] with the access [token]. */
    fun configureHosted(token: String, endpoint: String): ApiSession =
        ApiSession(endpoint.trimEnd('/'), token, ApiOrigin.NOKO, emptyMap(), nokoServer = true)

    /**
     * Session for a saved CE [connection]. The app title is sent for provider attribution unless
     * [hideReferer] is set.
     */
    fun configureCe(connection: CeConnection, hideReferer: Boolean): ApiSession {
        return ApiSession(
            destination = connection.baseUrl,
            bearer = connection.apiKey.takeIf { connection.authMode != CeAuthMode.NONE },
            origin = ApiOrigin.CE,
            extraHeaders = if (hideReferer) emptyMap() else mapOf("X-Title" to "Noko"),
            nokoServer = false,
        )
    }

    /** Hosted payload; [ChatRequest.blockTags] is app-local and travels beside it. */
    fun prepareHostedRequest(request: ChatRequest): PreparedChatRequest =
        PreparedChatRequest(NokoJson.encodeToString(ChatRequest.serializer(), request), request.blockTags)

    /**
     * CE payload: the request with `stream` on and usage reporting asked for. The config's model
     * always wins over the one in [request].
     */
    internal fun prepareCeRequest(
        config: CeChatConfig,
        request: CeChatRequest,
        blockTags: List<String>,
    ): PreparedChatRequest {
        val body = NokoJson.encodeToJsonElement(CeChatRequest.serializer(), request).jsonObject
        val payload = JsonObject(
            body + mapOf(
                "model" to JsonPrimitive(config.model.id),
                "stream" to JsonPrimitive(true),
                "stream_options" to buildJsonObject { put("include_usage", true) },
            ),
        )
        return PreparedChatRequest(payload.toString(), blockTags)
    }

    /**
     * One page of the provider's model catalogue (`GET <base>/models`). Only featherless pages;
     * [query] filters the page by id or name.
     */
    suspend fun getCeModels(
        session: ApiSession,
        provider: CeProviderId,
        query: String,
        page: Int,
    ): CeModelPage {
        val client = clientFor(session)
        try {
            val text = client.prepareGet("${session.destination}/models") {
                applySession(session)
                if (provider == CeProviderId.FEATHERLESS) parameter("page", page)
            }.execute { response ->
                if (!response.status.isSuccess()) response.throwApiError(session.origin)
                response.bodyAsText()
            }
            val decoded = decodeCeModelPage(provider, text, page)
            val needle = query.trim()
            if (needle.isEmpty()) return decoded
            return decoded.copy(
                models = decoded.models.filter {
                    it.id.contains(needle, ignoreCase = true) || it.name.contains(needle, ignoreCase = true)
                },
            )
        } finally {
            client.close()
        }
    }

    /**
     * POSTs [request] to `<destination>/chat/completions` and emits the parsed SSE events. A
     * stream that closes before `data: [DONE]` ends with [StreamTruncatedException].
     */
    fun stream(session: ApiSession, request: PreparedChatRequest): Flow<StreamEvent> = flow {
        val client = clientFor(session)
        try {
            client.preparePost("${session.destination}/chat/completions") {
                applySession(session)
                header(HttpHeaders.Accept, "text/event-stream")
                contentType(ContentType.Application.Json)
                setBody(request.payload)
            }.execute { response ->
                if (!response.status.isSuccess()) response.throwApiError(session.origin)
                readEventStream(response.bodyAsChannel(), session.origin)
            }
        } finally {
            client.close()
        }
    }

    /** Reads `data:` lines until `[DONE]`, emitting each chunk's events. */
    internal suspend fun FlowCollector<StreamEvent>.readEventStream(channel: ByteReadChannel, origin: ApiOrigin) {
        while (true) {
            val line = channel.readUTF8Line() ?: throw StreamTruncatedException("connection closed")
            if (!line.startsWith("data:")) continue
            val data = line.removePrefix("data:").trim()
            if (data.isEmpty()) continue
            if (data == "[DONE]") return
            val chunk = NokoJson.decodeFromString(StreamChunk.serializer(), data)
            emitChunk(chunk, origin)
        }
    }

    private suspend fun FlowCollector<StreamEvent>.emitChunk(chunk: StreamChunk, origin: ApiOrigin) {
        chunk.error?.let { throw ApiException(it.message.ifBlank { "The model stream failed." }, origin = origin) }
        chunk.nokoGuard?.let { emit(StreamEvent.GuardViolation(it.code.orEmpty(), it.label.orEmpty())) }
        for (choice in chunk.choices) {
            val delta = choice.delta
            delta?.reasoning?.takeIf { it.isNotEmpty() }?.let { emit(StreamEvent.Reasoning(it)) }
            delta?.block?.let { emit(StreamEvent.Block(it.tag, it.text)) }
            delta?.content?.takeIf { it.isNotEmpty() }?.let { emit(StreamEvent.Content(it)) }
            choice.finishReason?.let { emit(StreamEvent.Finish(it)) }
        }
        chunk.usage?.let {
            emit(StreamEvent.Usage(it.promptTokens, it.completionTokens, it.promptTokensDetails?.cachedTokens ?: 0))
        }
        chunk.nokoTruncated?.let { emit(StreamEvent.Truncated(it.reason.orEmpty())) }
    }

    private fun io.ktor.client.request.HttpRequestBuilder.applySession(session: ApiSession) {
        session.bearer?.let { header(HttpHeaders.Authorization, "Bearer $it") }
        session.extraHeaders.forEach { (name, value) -> header(name, value) }
    }

    /** The Noko server gets its pinned client with the server defaults; CE providers a plain one. */
    private fun clientFor(session: ApiSession): HttpClient =
        createPinnedHttpClient(session.destination) {
            if (session.nokoServer) {
                installNokoServerDefaults()
            } else {
                expectSuccess = false
                followRedirects = false
                install(HttpTimeout) {
                    connectTimeoutMillis = 15_000L
                    socketTimeoutMillis = 30_000L
                }
            }
        }

    /** Maps an error response to [ApiException], using the server's envelope when it has one. */
    private suspend fun HttpResponse.throwApiError(origin: ApiOrigin): Nothing {
        val wire = parseWireError(bodyAsText())
        throw ApiException(
            message = wire?.message?.takeIf(String::isNotBlank) ?: "Request failed (${status.value})",
            httpStatus = status.value,
            errorCode = wire?.code,
            origin = origin,
        )
    }
}
