package chat.noko.core.api

import chat.noko.core.AppPreferences
import chat.noko.core.LoadStatus
import chat.noko.core.SettingsStore
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.platform.AppConfig
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Resolves the inference target and builds the matching session.
 *
 * [admit] decides between hosted and CE inference; the [resolveHosted] / [resolveCe] helpers
 * build the concrete [ApiClient.ApiSession] for callers that go through Ktor.
 */
object ApiContext {

    suspend fun resolveHosted(): ApiClient.ApiSession {
        if (AuthManager.authState.value is AuthState.SignedIn) {
            // A signed-in user with no obtainable token gets a 401 instead of falling through to
            // the debug session token.
            val token = AuthManager.getFreshAccessToken()
                ?: throw ApiException("Sign in again to use Orbit.", 401)
            return ApiClient.configureHosted(token, "${AppConfig.getTrimmedBaseUrl()}/v1/inference")
        }
        // Without a signed-in account only debug builds may fall back to the configured session token.
        if (!AppConfig.isDebug || (AppConfig.isReady && AppConfig.sessionToken.isBlank())) {
            error("Sign in to use Orbit.")
        }
        return ApiClient.configureHosted(
            AppConfig.sessionToken,
            AppConfig.buildTag.ifBlank { "${AppConfig.getTrimmedBaseUrl()}/v1/inference" },
        )
    }

    suspend fun resolveCe(connection: CeConnection): ApiClient.ApiSession {
        val ceEnabled = AppPreferences.ceHideRefererFlow.first()
        return ApiClient.configureCe(connection, ceEnabled)
    }

    fun admit(
        ceModeEnabled: Boolean?,
        config: CeChatConfig?,
    ): InferenceTarget = when (ceModeEnabled) {
        false -> InferenceTarget.Hosted
        true -> {
            val settings = SettingsStore.instance
            val connections = settings.settings.value.connections
            // Takes the first saved connection whose provider matches. With a null config or no
            // match, connection is null and requireCeTarget decides.
            val connection = connections.firstOrNull { it.provider == config?.provider }
            val signedIn = AuthManager.authState.value is AuthState.SignedIn
            requireCeTarget(
                config,
                connection,
                signedIn,
                AuthManager.hasActiveByokEntitlement,
                settings.status.value == LoadStatus.READY,
            )
        }
        // Null means the settings have not loaded, so fail rather than guess between hosted and
        // CE.
        null -> error("Chat settings have not loaded. Open OrbitChat CE settings to retry.")
    }

    /**
     * Opens the chat stream for an admitted [target]: the hosted endpoint, or the CE connection
     * the gate returned.
     */
    suspend fun openStream(target: InferenceTarget, request: PreparedChatRequest): Flow<StreamEvent> {
        val session = when (target) {
            InferenceTarget.Hosted -> resolveHosted()
            is InferenceTarget.Ce -> resolveCe(target.connection)
        }
        return ApiClient.stream(session, request)
    }
}
