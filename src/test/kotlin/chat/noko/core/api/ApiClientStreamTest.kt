/*
 * Tests ApiClient.stream against a local HttpServer that answers the chat completions path with
 * one canned status, content type and body. serve binds port 0 to get a free port, hands the block
 * the base endpoint, and stops the server even when an assertion fails. The cases require SSE data
 * lines to fold into Reasoning, Content, Finish and Usage events, a stream without the [DONE]
 * marker to throw StreamTruncatedException, and a JSON error envelope on a 429 to surface as
 * ApiException.
 */
package chat.noko.core.api

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

class ApiClientStreamTest {
    private fun serve(status: Int, contentType: String, body: String, block: suspend (String) -> Unit) {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler sits at the endpoint plus /chat/completions, so the client must append that
        // suffix to the base it is given.
        server.createContext("/v1/inference/chat/completions") { ex ->
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", contentType)
            // The body length is sent up front, so the response ends exactly after the canned
            // text.
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            runBlocking { block("http://127.0.0.1:${server.address.port}/v1/inference") }
        } finally {
            server.stop(0)
        }
    }

    private val request = PreparedChatRequest("""{"model":"selkie","messages":[]}""")

    @Test
    fun sseChunksFoldIntoStreamEvents() = serve(
        200, "text/event-stream",
        """
        data: {"choices":[{"delta":{"reasoning":"hm"}}]}

        data: {"choices":[{"delta":{"content":"Hel"}}]}

        data: {"choices":[{"delta":{"content":"lo"},"finish_reason":"stop"}]}

        data: {"choices":[],"usage":{"prompt_tokens":10,"completion_tokens":2,"prompt_tokens_details":{"cached_tokens":4}}}

        data: [DONE]

        """.trimIndent(),
    ) { endpoint ->
        val events = ApiClient.stream(ApiClient.configureHosted("t", endpoint), request).toList()
        // The finish reason arrives as its own event after that chunk's content, and the usage
        // chunk with empty choices maps to prompt, completion and cached counts 10, 2 and 4.
        assertEquals(
            listOf(
                StreamEvent.Reasoning("hm"),
                StreamEvent.Content("Hel"),
                StreamEvent.Content("lo"),
                StreamEvent.Finish("stop"),
                StreamEvent.Usage(10, 2, 4),
            ),
            events,
        )
    }

    @Test
    fun streamWithoutDoneMarkerIsTruncated() = serve(
        200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":\"Hi\"}}]}\n\n",
    ) { endpoint ->
        assertFailsWith<StreamTruncatedException> {
            ApiClient.stream(ApiClient.configureHosted("t", endpoint), request).toList()
        }
    }

    @Test
    fun errorEnvelopeBeforeTheStreamBecomesApiException() = serve(
        429, "application/json", """{"error":{"code":"quota_exceeded","message":"Daily limit reached"}}""",
    ) { endpoint ->
        val e = assertFailsWith<ApiException> {
            ApiClient.stream(ApiClient.configureHosted("t", endpoint), request).toList()
        }
        // The envelope's message, code and the HTTP status must each land on the exception, with
        // origin NOKO.
        assertEquals("Daily limit reached", e.message)
        assertEquals(429, e.httpStatus)
        assertEquals("quota_exceeded", e.errorCode)
        assertEquals(ApiOrigin.NOKO, e.origin)
    }
}
