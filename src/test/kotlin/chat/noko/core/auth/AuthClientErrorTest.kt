/*
 * Serves a 401 on /v1/me carrying a JSON error envelope and the X-Noko-Auth-Rejected header, then
 * requires AuthClient.getCurrentUser to throw an AuthException holding the envelope's message and
 * code, the status, and preHandlerAuthRejection set from that header.
 */
package chat.noko.core.auth

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class AuthClientErrorTest {
    @Test
    fun errorEnvelopeAndRejectedTokenHeaderReachAuthException() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1/me") { ex ->
            val body = """{"error":{"code":"token_expired","message":"Token expired"}}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.responseHeaders.add("X-Noko-Auth-Rejected", "1")
            ex.sendResponseHeaders(401, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The base URL ends with a slash, and the client must still reach /v1/me on it.
            val client = AuthClient("http://127.0.0.1:${server.address.port}/")
            val e = assertFailsWith<AuthException> { client.getCurrentUser("stale") }
            assertEquals("Token expired", e.message)
            assertEquals(401, e.httpStatus)
            assertEquals("token_expired", e.errorCode)
            // preHandlerAuthRejection must come from the X-Noko-Auth-Rejected header, not from the
            // status alone.
            assertTrue(e.preHandlerAuthRejection)
            client.close()
        } finally {
            server.stop(0)
        }
    }
}
