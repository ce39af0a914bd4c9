package chat.noko.core.auth

import chat.noko.core.AgeGroup
import chat.noko.core.api.createPinnedHttpClient
import chat.noko.core.api.installNokoServerDefaults
import chat.noko.core.api.isPreHandlerAuthRejection
import chat.noko.core.api.parseWireError
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.PlatformInfo
import chat.noko.model.api.AppVersionManifest
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.errorApi
import chat.noko.shared.strings.errorBadRequest
import chat.noko.shared.strings.errorConflict
import chat.noko.shared.strings.errorForbidden
import chat.noko.shared.strings.errorNotFound
import chat.noko.shared.strings.errorRateLimited
import chat.noko.shared.strings.errorServer
import chat.noko.shared.strings.errorSigninFailed
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.UserAgent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import org.jetbrains.compose.resources.getString

/**
 * HTTP client for the auth, account and billing endpoints.
 *
 * Every request goes through the certificate-pinned HTTP client from [createPinnedHttpClient].
 *
 * Auth endpoints include:
 * - POST /v1/auth/passkey/login/begin (fetch WebAuthn challenge)
 * - POST /v1/auth/passkey/signup/begin (begin passkey signup)
 * - POST /v1/auth/passkey/signup/attest (attest devices during passkey signup)
 * - POST /v1/auth/passkey/bridge-login/start (browser-side passkey login)
 * - POST /v1/auth/passkey/bridge-signup/start (browser-side passkey signup)
 * - POST /v1/auth/passkey/bridge/start (get bridge passkey start info)
 * - POST /v1/auth/device/start (begin device auth)
 * - GET /v1/me/device/{code} (check device link)
 * - POST /v1/auth/device/token (poll for device login)
 * - POST /v1/auth/passkey/register/begin (fetch WebAuthn registration challenge)
 * - POST /v1/auth/dev/login (dev mode login)
 * - POST /v1/auth/refresh (refresh token pair)
 * - POST /v1/auth/logout (best-effort)
 */
class AuthClient(baseUrl: String) {
    val baseUrl = baseUrl.trimEnd('/')

    /**
     * The trimmed value is passed on, not the constructor argument, so the pinned client and the
     * request URLs use the same base.
     */
    private val httpClient = createPinnedHttpClient(this.baseUrl, ::configureHttpClient)

    /** Closes the HTTP client. */
    fun close() {
        httpClient.close()
    }

    /**
     * Shared request transport for every call on this client.
     *
     * Runs [block], executes the call, returns 2xx responses as they are and routes any
     * other response through [raiseApiError].
     */
    private suspend fun sendRequest(
        method: HttpMethod,
        path: String,
        accessToken: String? = null,
        block: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse {
        val response =
            httpClient.prepareRequest {
                // The path is appended as given, and any query string or id segment in it is
                // already interpolated by the caller.
                url("$baseUrl$path")
                this.method = method
                // The Authorization header is added only when a token is given. Calls that pass
                // null, or omit it, go out without one.
                accessToken?.let { header(HttpHeaders.Authorization, "Bearer $it") }
                // The caller's block runs last, after URL, method and the bearer header are set.
                // That is where content type and body are attached.
                block()
            }.execute()
        // Only 2xx responses come back to callers. Every other status ends in an AuthException, so
        // callers never check the status themselves.
        if (response.status.isSuccess()) return response
        // The body is read as text here so the error parser can inspect it. raiseApiError returns
        // Nothing, which is why no return follows.
        raiseApiError(response.status, response.bodyAsText(), response.isPreHandlerAuthRejection())
    }

    private suspend fun raiseApiError(
        status: HttpStatusCode,
        body: String,
        preHandlerAuthRejection: Boolean,
    ): Nothing {
        // The parsed result may be null, for example when the body is not in the server's error
        // shape. In that case both the message and the wire code fall back.
        val wire = parseWireError(body)
        // A non-blank server message wins; otherwise a localized message is chosen by HTTP status.
        val message = wire?.message?.takeIf(String::isNotBlank) ?: getString(
            when (status.value) {
                // As an example, a 429 with an unparseable or blank-message body yields the
                // localized rate-limit string. A 503 falls into the 500..599 branch and yields the
                // server-error string.
                400 -> Res.string.errorBadRequest
                401 -> Res.string.errorSigninFailed
                403 -> Res.string.errorForbidden
                404 -> Res.string.errorNotFound
                409 -> Res.string.errorConflict
                429 -> Res.string.errorRateLimited
                in 500..599 -> Res.string.errorServer
                else -> Res.string.errorApi
            },
        )
        // Status, wire code and the pre-handler flag are all kept. This lets callers tell a 401
        // from a rejected token apart from other failures without parsing the message.
        throw AuthException(
            message = message,
            httpStatus = status.value,
            errorCode = wire?.code,
            preHandlerAuthRejection = preHandlerAuthRejection,
        )
    }

    private fun configureHttpClient(config: HttpClientConfig<*>) {
        config.installNokoServerDefaults()
        // The agent reads "Noko/<app version> (<platform label>)", which is built once when the
        // client is configured.
        config.install(UserAgent) { agent = "Noko/${AppConfig.appVersion} (${PlatformInfo.platformLabel()})" }
    }

    /**
     * Begin passkey login — returns the raw JSON blob from the server.
     */
    suspend fun beginPasskeyLogin(): String {
        val resp =
            sendRequest(HttpMethod.Post, "/v1/auth/passkey/login/begin") {
                // An explicit "{}" JSON body is sent rather than no body at all.
                setEmptyJsonBody()
            }
        return resp.bodyAsText()
    }

    /**
     * Begin native passkey signup.
     */
    suspend fun beginPasskeySignup(
        nickname: String,
        ageBracket: AgeGroup?,
    ): SignupBeginResult =
        sendRequest(HttpMethod.Post, "/v1/auth/passkey/signup/begin") {
            // Native and bridge signup send the same SignupBeginRequest shape. A null ageBracket
            // is sent as a null field.
            setSignupBeginBody(nickname, ageBracket)
        }.body()

    /** Attests passkey-signup devices under [signupId]. */
    suspend fun attestPasskeySignup(
        signupId: String,
        attestations: List<String>,
    ) {
        sendRequest(HttpMethod.Post, "/v1/auth/passkey/signup/attest?signup_id=$signupId") {
            setDeviceAttestBody(attestations)
        }
    }

    /**
     * Best-effort removal of an abandoned passkey-signup reservation. Mirrors [logout]: any
     * failure is swallowed via `runCatching`.
     */
    suspend fun cancelPasskeySignup(signupId: String) {
        // This call goes around sendRequest on purpose. A non-2xx status is ignored rather than
        // raised, and runCatching absorbs thrown errors, so the caller never fails here. No body
        // or content type is sent.
        runCatching {
            httpClient
                .prepareRequest {
                    url("$baseUrl/v1/auth/passkey/signup/cancel?signup_id=$signupId")
                    method = HttpMethod.Post
                }.execute()
        }
    }

    /** Browser bridge start for passkey login on desktop. */
    suspend fun startPasskeyBridgeLogin(): BridgeAuthStart =
        sendRequest(HttpMethod.Post, "/v1/auth/passkey/bridge-login/start") {
            setBridgeLoginBody()
        }.body()

    /**
     * Browser bridge start for desktop passkey signup.
     */
    suspend fun startPasskeyBridgeSignup(
        nickname: String,
        ageBracket: AgeGroup?,
    ): BridgeAuthStart =
        sendRequest(HttpMethod.Post, "/v1/auth/passkey/bridge-signup/start") {
            setBridgeSignupBody(nickname, ageBracket)
        }.body()

    /** Reads browser bridge start info for the signed-in user. */
    suspend fun startPasskeyBridge(accessToken: String): PasskeyBridgeStart =
        sendRequest(HttpMethod.Post, "/v1/auth/passkey/bridge/start", accessToken) {
            setPasskeyBridgeBody()
        }.body()

    /** Initiates device authorization. */
    suspend fun startDeviceAuth(): DeviceStartResult =
        sendRequest(HttpMethod.Post, "/v1/auth/device/start") {
            setDeviceStartBody()
        }.body()

    /**
     * Polls the device authorization endpoint for a result.
     * @throws AuthException for any non-2xx response
     */
    suspend fun pollDeviceToken(deviceCode: String): DevicePollResult =
        sendRequest(HttpMethod.Post, "/v1/auth/device/token") {
            setDeviceCodeBody(deviceCode)
        }.body()

    /**
     * Fetches metadata for a device-link verification code.
     */
    suspend fun getDeviceLinkInfo(
        accessToken: String,
        userCode: String,
    ): DeviceLinkInfo = sendRequest(HttpMethod.Get, "/v1/me/device/$userCode", accessToken).body()

    /**
     * Approves a device linking request.
     */
    suspend fun approveDevice(
        accessToken: String,
        userCode: String,
    ) {
        sendRequest(HttpMethod.Post, "/v1/me/device/approve", accessToken) {
            setApproveDeviceBody(userCode)
        }
    }

    /**
     * Denies a device linking request.
     */
    suspend fun denyDevice(
        accessToken: String,
        userCode: String,
    ) {
        sendRequest(HttpMethod.Post, "/v1/me/device/deny", accessToken) {
            setDenyDeviceBody(userCode)
        }
    }

    /**
     * Fetches the app-version release manifest.
     */
    suspend fun getAppVersion(): AppVersionManifest = sendRequest(HttpMethod.Get, "/v1/app/version").body()

    /** Begin passkey registration — returns the raw JSON options blob from the server. */
    suspend fun beginPasskeyRegistration(accessToken: String): String {
        // Unlike the other begin calls, no body is attached. The options are returned unparsed for
        // the platform passkey API.
        val resp = sendRequest(HttpMethod.Post, "/v1/auth/passkey/register/begin", accessToken)
        return resp.bodyAsText()
    }

    /** Lists all active sessions for the authenticated user. */
    suspend fun listSessions(accessToken: String): List<SessionInfo> =
        sendRequest(HttpMethod.Get, "/v1/me/sessions", accessToken).body<SessionsResponse>()
            .sessions

    /** Revokes a specific session. */
    suspend fun revokeSession(
        accessToken: String,
        sessionId: String,
    ) {
        // The response body is not read. Success is a 2xx, and anything else throws from
        // sendRequest.
        sendRequest(HttpMethod.Delete, "/v1/me/sessions/$sessionId", accessToken)
    }

    /** Lists all passkey credentials registered for the authenticated user. */
    suspend fun listPasskeys(accessToken: String): List<PasskeyInfo> =
        sendRequest(HttpMethod.Get, "/v1/me/passkeys", accessToken).body<PasskeysResponse>()
            .passkeys

    /** Removes a specific passkey credential. */
    suspend fun deletePasskey(
        accessToken: String,
        passkeyId: String,
    ) {
        sendRequest(HttpMethod.Delete, "/v1/me/passkeys/$passkeyId", accessToken)
    }

    /**
     * Deletes the signed-in account via `DELETE /v1/me`. A non-2xx response is raised as an
     * [AuthException].
     */
    suspend fun deleteAccount(accessToken: String) {
        sendRequest(HttpMethod.Delete, "/v1/me", accessToken)
    }

    /**
     * Dev mode login — sends a dev handle, returns an [AuthResult].
     */
    suspend fun devLogin(handle: String): AuthResult =
        sendRequest(HttpMethod.Post, "/v1/auth/dev/login", accessToken = null) {
            setHandleBody(handle)
        }.body()

    /**
     * Refresh the token pair using a refresh token. Returns new tokens.
     */
    suspend fun refreshTokens(refreshToken: String): TokenBundle =
        sendRequest(HttpMethod.Post, "/v1/auth/refresh", accessToken = null) {
            // No bearer token is sent; the refresh token travels only in the JSON body.
            setRefreshBody(refreshToken)
        }.body<RefreshResponse>().tokens

    /** Clears the authenticated user's stored avatar. */
    suspend fun deleteAvatar(accessToken: String): AuthUser =
        sendRequest(HttpMethod.Delete, "/v1/me/avatar", accessToken).body<UserEnvelope>().user

    /** Clears the authenticated user's stored profile banner. */
    suspend fun deleteBanner(accessToken: String): AuthUser =
        sendRequest(HttpMethod.Delete, "/v1/me/banner", accessToken).body<UserEnvelope>().user

    /** Fetches the authenticated caller's current billing usage snapshot. */
    suspend fun getUsage(accessToken: String): UsageSnapshot =
        sendRequest(HttpMethod.Get, "/v1/usage", accessToken).body()

    /**
     * Re-fetch the authenticated caller.
     */
    suspend fun getCurrentUser(accessToken: String): AuthUser =
        sendRequest(HttpMethod.Get, "/v1/me", accessToken).body()

    /** Starts the BYOK entitlement trial. */
    suspend fun startByokTrial(accessToken: String): WireEntitlement =
        sendRequest(HttpMethod.Post, "/v1/billing/trial/byok", accessToken).body()

    /** Opens the web billing-portal session for the authenticated user. */
    suspend fun openBillingPortal(accessToken: String): WebCheckoutResult =
        sendRequest(HttpMethod.Post, "/v1/billing/web/portal", accessToken).body()

    /** Best-effort logout: any failure is swallowed via `runCatching`. */
    suspend fun logout(refreshToken: String) {
        // Like cancelPasskeySignup, this goes around sendRequest, so a rejected refresh token or
        // server error does not throw. The refresh token is sent in the body, not as a bearer
        // header.
        runCatching {
            httpClient.prepareRequest {
                url("$baseUrl/v1/auth/logout")
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                setBody(RefreshRequest(refreshToken))
            }.execute()
        }
    }

    /** Creates a web checkout for the given product. */
    suspend fun createWebCheckout(
        accessToken: String,
        product: String,
    ): WebCheckoutResult =
        sendRequest(HttpMethod.Post, "/v1/billing/web/checkout", accessToken) {
            setWebCheckoutBody(product)
        }.body()

    /** Updates the display name on the backend. */
    suspend fun updateNickname(
        accessToken: String,
        nickname: String,
    ): AuthUser =
        sendRequest(HttpMethod.Post, "/v1/me/nickname", accessToken) {
            setNicknameBody(nickname)
        }.body<UserEnvelope>().user

    /**
     * Upload a new avatar image. Body is the raw bytes with Content-Type set to
     * [contentType].
     */
    suspend fun uploadAvatar(
        accessToken: String,
        bytes: ByteArray?,
        contentType: String,
    ): AuthUser =
        sendRequest(HttpMethod.Put, "/v1/me/avatar", accessToken) {
            // The Content-Type here is the caller's string, passed through unchanged, unlike
            // uploadBanner, which always sends "image/jpeg".
            setAvatarBody(contentType, bytes)
        }.body<UserEnvelope>().user

    /**
     * Upload a custom banner image. Body is the raw bytes with Content-Type `image/jpeg`.
     */
    suspend fun uploadBanner(
        accessToken: String,
        bytes: ByteArray?,
    ): AuthUser =
        sendRequest(HttpMethod.Put, "/v1/me/banner", accessToken) {
            setBannerBody(bytes)
        }.body<UserEnvelope>().user

    /**
     * Tell the server about a user-reported peer message.
     */
    suspend fun reportMessage(
        accessToken: String,
        model: String,
        content: String,
        reason: String,
    ) {
        sendRequest(HttpMethod.Post, "/v1/report/message", accessToken) {
            setMessageReportBody(model, content, reason)
        }
    }

    /**
     * This sets only the header. Every JSON helper below calls it before setting its body.
     */
    private fun HttpRequestBuilder.setJsonContent() {
        contentType(ContentType.Application.Json)
    }

    private fun HttpRequestBuilder.setEmptyJsonBody() {
        setJsonContent()
        // The body is the literal string "{}", not a serialized object.
        setBody("{}")
    }

    /**
     * These aliases keep a named body helper per endpoint while all three send the same empty
     * object.
     */
    private fun HttpRequestBuilder.setBridgeLoginBody() = setEmptyJsonBody()

    private fun HttpRequestBuilder.setPasskeyBridgeBody() = setEmptyJsonBody()

    private fun HttpRequestBuilder.setDeviceStartBody() = setEmptyJsonBody()

    private fun HttpRequestBuilder.setSignupBeginBody(nickname: String, ageBracket: AgeGroup?) {
        setJsonContent()
        setBody(SignupBeginRequest(nickname = nickname, ageBracket = ageBracket?.wireValue))
    }

    private fun HttpRequestBuilder.setBridgeSignupBody(nickname: String, ageBracket: AgeGroup?) {
        setJsonContent()
        setBody(SignupBeginRequest(nickname = nickname, ageBracket = ageBracket?.wireValue))
    }

    private fun HttpRequestBuilder.setDeviceAttestBody(attestations: List<String>) {
        setJsonContent()
        setBody(DeviceAttestRequest(chain = attestations))
    }

    private fun HttpRequestBuilder.setDeviceCodeBody(deviceCode: String) {
        setJsonContent()
        setBody(DeviceCodeRequest(device_code = deviceCode))
    }

    private fun HttpRequestBuilder.setApproveDeviceBody(userCode: String) {
        setJsonContent()
        // The wire field name is user_code, and approve and deny send the identical shape.
        setBody(UserCodeRequest(user_code = userCode))
    }

    private fun HttpRequestBuilder.setDenyDeviceBody(userCode: String) {
        setJsonContent()
        setBody(UserCodeRequest(user_code = userCode))
    }

    private fun HttpRequestBuilder.setMessageReportBody(
        model: String,
        content: String,
        reason: String,
    ) {
        setJsonContent()
        setBody(MessageReportRequest(model = model, content = content, reason = reason))
    }

    private fun HttpRequestBuilder.setHandleBody(handle: String) {
        setJsonContent()
        setBody(HandleRequest(handle = handle))
    }

    private fun HttpRequestBuilder.setRefreshBody(refreshToken: String) {
        setJsonContent()
        setBody(RefreshRequest(refreshToken))
    }

    private fun HttpRequestBuilder.setNicknameBody(nickname: String) {
        setJsonContent()
        setBody(NicknameRequest(nickname = nickname))
    }

    private fun HttpRequestBuilder.setWebCheckoutBody(product: String) {
        setJsonContent()
        setBody(WebCheckoutRequest(product = product))
    }

    private fun HttpRequestBuilder.setAvatarBody(
        contentType: String,
        bytes: ByteArray?,
    ) {
        // The raw header is set instead of contentType(...), so any caller-supplied type string is
        // used as is.
        header(HttpHeaders.ContentType, contentType)
        setBody(bytes)
    }

    private fun HttpRequestBuilder.setBannerBody(bytes: ByteArray?) {
        header(HttpHeaders.ContentType, "image/jpeg")
        setBody(bytes)
    }
}
