/*
 * Runs AuthManager against a local server whose login hands out access token a1, whose /v1/me
 * refuses any bearer but a2 with a 401 marked by X-Noko-Auth-Rejected, and whose /v1/auth/refresh
 * answers either with token a2 or with a 401 revocation. Counters for refresh and /v1/me calls let
 * the tests require exactly one refresh and one retry. withServer configures AppConfig to the
 * server, signs in, runs the block, and always signs out and stops the server.
 */
package chat.noko.core.auth

import chat.noko.useTemporaryHome
import chat.noko.core.platform.AppConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking

class AuthManagerRefreshTest {
    init {
        // Session persistence goes through SecureStore: keep it in a temp home, off the OS keyring.
        useTemporaryHome()
    }

    private val user = """{"id":"u1","tier":"free"}"""
    /**
     * Both expiries lie far in the future, so the tokens never lapse by date during the test; the
     * refresh token is the access token prefixed with "r-".
     */
    private fun tokens(access: String) =
        """{"access_token":"$access","refresh_token":"r-$access","access_expires_at":"2099-01-01T00:00:00Z","refresh_expires_at":"2099-01-01T00:00:00Z"}"""

    /**
     * Sends the reply with its exact length; rejected adds the header that marks a refusal made
     * before any handler ran.
     */
    private fun HttpExchange.reply(status: Int, body: String, rejected: Boolean = false) {
        responseHeaders.add("Content-Type", "application/json")
        if (rejected) responseHeaders.add("X-Noko-Auth-Rejected", "1")
        val bytes = body.toByteArray()
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun withServer(refreshAllowed: Boolean, block: suspend (refreshes: AtomicInteger, meCalls: AtomicInteger) -> Unit) {
        val refreshes = AtomicInteger()
        val meCalls = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Login always yields a1, which /v1/me refuses, so every test starts from a token that
        // only a refresh can replace.
        server.createContext("/v1/auth/dev/login") { it.reply(200, """{"user":$user,"tokens":${tokens("a1")}}""") }
        server.createContext("/v1/auth/refresh") {
            // Counted before the reply is chosen, so refused refreshes are counted too.
            refreshes.incrementAndGet()
            if (refreshAllowed) it.reply(200, """{"tokens":${tokens("a2")}}""")
            else it.reply(401, """{"error":{"code":"refresh_revoked","message":"Signed out"}}""")
        }
        server.createContext("/v1/me") {
            meCalls.incrementAndGet()
            // The first token is refused before any handler runs; the refreshed one is accepted.
            if (it.requestHeaders.getFirst("Authorization") == "Bearer a2") it.reply(200, user)
            else it.reply(401, """{"error":{"code":"token_expired","message":"Expired"}}""", rejected = true)
        }
        server.start()
        try {
            AppConfig.configure(
                sessionToken = "", localOverride = true, appVersion = "2.4.0", buildNumber = "", buildTag = "",
                customBaseUrl = "http://127.0.0.1:${server.address.port}", buildTimestamp = "", defaultBaseUrl = "",
            )
            runBlocking {
                AuthManager.signIn("dev")
                block(refreshes, meCalls)
            }
        } finally {
            // Sign-out runs before the server stops and on every path, so no session stored in
            // SecureStore or held by AuthManager reaches later tests.
            runBlocking { AuthManager.signOut() }
            server.stop(0)
        }
    }

    @Test
    fun refusedTokenIsRefreshedOnceAndTheCallRetried() = withServer(refreshAllowed = true) { refreshes, meCalls ->
        assertEquals("u1", AuthManager.refreshSession().id)
        assertEquals(1, refreshes.get())
        assertEquals(2, meCalls.get())
        assertEquals("a2", assertIs<AuthState.SignedIn>(AuthManager.authState.value).accessToken)
    }

    @Test
    fun refusedRefreshSignsOut() = withServer(refreshAllowed = false) { refreshes, _ ->
        // The refused refresh resets the session, so the stale call ends as cancelled.
        assertFailsWith<CancellationException> { AuthManager.refreshSession() }
        // The refresh is still tried exactly once before the session is dropped to SignedOut.
        assertEquals(1, refreshes.get())
        assertIs<AuthState.SignedOut>(AuthManager.authState.value)
    }
}
