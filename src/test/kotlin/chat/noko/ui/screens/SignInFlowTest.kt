/*
 * Drives sign-in and account flows end to end: the app's AuthManager and AuthSessionStore talk
 * over HTTP to a NokoStub started for each test, and approveInBrowser plays the browser's part by
 * posting the stub's bridge form. Every test begins signed out through the BeforeTest hook.
 * pointAt must run before any network call so that requests reach that test's stub. Auth state
 * lives in singletons, so isolation rests on signing out and on fresh stubs rather than on new
 * objects. The last two tests start no stub.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.mutableStateOf
import chat.noko.core.AgeGroup
import chat.noko.core.AppPreferences
import chat.noko.core.auth.AuthException
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.AuthSessionStore
import chat.noko.stubs.NokoStub
import chat.noko.ui.platform.NokoHaptics
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDate

/** Sign-in, account and device-link jobs through the real AuthManager/AuthClient against the stand-in server. */
class SignInFlowTest {
    /**
     * Runs for each test instance, so files the app derives from user.home land in a new temporary
     * directory.
     */
    init {
        System.setProperty("user.home", Files.createTempDirectory("noko-signin").toString())
    }

    @BeforeTest
    fun signedOut() = runBlocking { AuthManager.signOut() }

    /**
     * Sends the app to the stub's local address through customBaseUrl, with localOverride set.
     */
    private fun pointAt(stub: NokoStub) = AppConfig.configure(
        sessionToken = "", localOverride = true, appVersion = "1.0.0", buildNumber = "1", buildTag = "",
        customBaseUrl = stub.baseUrl, buildTimestamp = "", defaultBaseUrl = AppConfig.DEFAULT_BASE_URL,
    )

    /** The browser step: submits the bridge page's form, as the user would in the browser. */
    private fun approveInBrowser(url: String, handle: String = "") {
        // The response is discarded. The stub answers with an HTML page saying whether the code
        // was approved, and the test learns the outcome by polling instead.
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(url)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("handle=$handle")).build(),
            HttpResponse.BodyHandlers.ofString(),
        )
    }

    /** Browser signup with [nickname], approved in the page, polled until signed in. */
    private suspend fun signUp(nickname: String): AuthState.SignedIn {
        // The signup code carries the nickname and stays pending until the page is submitted. Only
        // the poll after approval signs the app in.
        val start = AuthManager.startBridgeAuthWithCode(nickname, AgeGroup.Adult)
        assertEquals("pending", AuthManager.pollDevice(start.device_code).status)
        approveInBrowser(start.url)
        assertEquals("approved", AuthManager.pollDevice(start.device_code).status)
        // The approved poll alone must leave authState SignedIn, with no further call.
        return assertIs<AuthState.SignedIn>(AuthManager.authState.value)
    }

    @Test
    fun browserSignInReachesSignedIn() = NokoStub(cePort = null).start().use { stub ->
        pointAt(stub)
        runBlocking {
            signUp("mika")
            AuthManager.signOut()
            assertIs<AuthState.SignedOut>(AuthManager.authState.value)
            // A plain bridge login carries no nickname, so the name posted in the page picks the
            // account. The stub matches it against handles and nicknames, ignoring case.
            val start = AuthManager.startBridgeAuth()
            approveInBrowser(start.url, "mika")
            AuthManager.pollDevice(start.device_code)
            assertEquals("mika", assertIs<AuthState.SignedIn>(AuthManager.authState.value).user.nickname)
        }
    }

    @Test
    fun rejectedTokenIsRefreshedAndRetried() = NokoStub(cePort = null).start().use { stub ->
        pointAt(stub)
        runBlocking {
            val before = signUp("rena").accessToken
            // Moves every session's access expiry to the epoch, so the next authenticated call
            // gets 401 and the app has to refresh before retrying.
            stub.expireAccessTokens()
            assertEquals("rena2", AuthManager.updateNickname("rena2").nickname)
            val after = assertIs<AuthState.SignedIn>(AuthManager.authState.value)
            // The refresh issues a new access token, so the stored one differs from the one from
            // signup.
            assertTrue(after.accessToken != before)
        }
    }

    @Test
    fun nicknameChangeAndTakenNickname() = NokoStub(cePort = null).start().use { stub ->
        pointAt(stub)
        runBlocking {
            signUp("taken")
            AuthManager.signOut()
            signUp("solo")
            assertEquals("solo.two", AuthManager.updateNickname("solo.two").nickname)
            // The stub refuses a nickname that another account holds, compared ignoring case, with
            // 409.
            assertEquals(409, assertFailsWith<AuthException> { AuthManager.updateNickname("taken") }.httpStatus)
        }
    }

    @Test
    fun otherSessionIsRevoked() = NokoStub(cePort = null).start().use { stub ->
        pointAt(stub)
        runBlocking {
            signUp("ines")
            // A second device signed in through the QR code gives the account a second session.
            AuthManager.approveDevice(AuthManager.startDeviceAuth().user_code)
            // single fails unless exactly one listed session is not the current one.
            val other = AuthManager.listSessions().single { !it.current }
            // The current session carries its sign-in time (the Security screen's 24 h removal lock).
            assertTrue(java.time.Instant.parse(AuthManager.listSessions().single { it.current }.authAt) > java.time.Instant.now().minusSeconds(60))
            AuthManager.revokeSession(other.id)
            // After the revoke, only the current session is left.
            assertEquals(listOf(true), AuthManager.listSessions().map { it.current })
        }
    }

    @Test
    fun forgottenPinClearsTheLockAndSignsOut() = NokoStub(cePort = null).start().use { stub ->
        pointAt(stub)
        runBlocking {
            signUp("pia")
            AuthSessionStore.setPin("1234")
            // Signing out through AuthSessionStore while a PIN is set must clear the PIN as well
            // as the session.
            AuthSessionStore.signOut()
            assertIs<AuthState.SignedOut>(AuthManager.authState.value)
            assertFalse(AuthSessionStore.hasPin())
        }
    }

    @Test
    fun deviceCodeApprovedAndDenied() = NokoStub(cePort = null).start().use { stub ->
        pointAt(stub)
        runBlocking {
            signUp("owner")
            val approved = AuthManager.startDeviceAuth()
            val denied = AuthManager.startDeviceAuth()
            // Both codes come from the same account: one is approved, the other denied, and
            // polling the denied one reports "denied".
            AuthManager.approveDevice(approved.user_code)
            AuthManager.denyDevice(denied.user_code)
            assertEquals("denied", AuthManager.pollDevice(denied.device_code).status)
            // Signing out first shows that polling the approved code by itself signs this app in
            // as the approving account.
            AuthManager.signOut()
            assertEquals("approved", AuthManager.pollDevice(approved.device_code).status)
            assertEquals("owner", assertIs<AuthState.SignedIn>(AuthManager.authState.value).user.nickname)
        }
    }

    @Test
    fun under13DateStoresTheLockout(): Unit = runBlocking {
        val blocked = mutableStateOf(false)
        // A birth date of 2015-03-01 checked on 2025-03-01 gives an age of exactly 10, under 13.
        // blocked is set, and the callback for passing on must never run.
        onBirthDateChosen(NokoHaptics(), LocalDate(2015, 3, 1), LocalDate(2025, 3, 1), { error("passed on: $it") }, blocked)
        assertTrue(blocked.value)
        // The stored lockout is what a restarted onboarding reads into the gate's blocked state.
        assertTrue(withTimeout(5_000) { AppPreferences.under13LockoutFlow.first { it } })
    }

    @Test
    fun suspensionShowsNoticeUntilCleared(): Unit = runBlocking {
        // The reason stays in the Suspended state until clearAuthError returns the state to
        // SignedOut.
        AuthManager.onAccountSuspended("spam")
        assertEquals("spam", assertIs<AuthState.Suspended>(AuthManager.authState.value).reason)
        AuthManager.clearAuthError()
        assertIs<AuthState.SignedOut>(AuthManager.authState.value)
    }
}
