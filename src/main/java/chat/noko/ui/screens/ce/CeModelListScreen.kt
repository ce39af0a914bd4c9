/*
 * Shows the model list for CE connections by collecting settings, load status and auth state,
 * working out catalogue access from BYOK entitlements, and passing it all to ModelPickerList. A
 * remembered picker state fetches model pages through ApiClient after checking isCeEnabled and
 * validating the connection. A clock value tied to the auth state is bumped at each BYOK expiry,
 * so access is recomputed without user action.
 */
package chat.noko.ui.screens.ce

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.core.LoadStatus
import chat.noko.core.SettingsStore
import chat.noko.core.api.ApiClient
import chat.noko.core.api.ApiContext
import chat.noko.core.api.ceCatalogueAccess
import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.core.api.validateCeConnection
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.auth.hasActiveByok
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.api.ModelInfo
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.getString
import kotlin.time.Clock
import kotlin.time.Instant
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.getModelAccessRequired

/**
 * Model list content: sets up the settings, auth and BYOK expiry state, then
 * delegates to the model picker.
 */
@Composable
fun CeModelListContent(
    currentConfig: CeChatConfig?,
    connection: CeConnection?,
    onSetDefault: suspend (CeChatConfig) -> Boolean,
    onConnectionChange: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: Dp = 0.dp,
) {
    val libState by SettingsStore.instance.settings.collectAsState()
    val statusState by SettingsStore.instance.status.collectAsState()
    val authState by AuthManager.authState.collectAsState()
    val authUser = (authState as? AuthState.SignedIn)?.user
    // This is created again whenever authState changes, starting at the current time, and it is
    // the "now" that hasActiveByok checks entitlements against.
    val authNowKey = remember(authState) {
        mutableStateOf(
            Clock.System.now(),
        )
    }

    // Refresh the clock at each BYOK expiry so catalogue access is recomputed.
    LaunchedEffect(authState) {
        // Only "byok" entitlements with an expires_at that parses are kept; null or unparseable
        // values are dropped. Sorting ascending lets the loop wait for each expiry in turn.
        val deadlines = authUser?.entitlements.orEmpty()
            .filter { it.kind == "byok" }
            .mapNotNull { entitlement -> entitlement.expires_at?.let { runCatching { Instant.parse(it) }.getOrNull() } }
            .sorted()
        for (deadline in deadlines) {
            // Deadlines at or before the stored time have already passed, so they are skipped.
            if (deadline <= authNowKey.value) continue
            // A deadline 2 s away waits 2000 ms. The floor of 1 ms covers a deadline reached
            // between the check and the subtraction.
            delay(deadline.minus(Clock.System.now()).inWholeMilliseconds.coerceAtLeast(1L))
            // Writing this state triggers recomposition, so ceByokActive is recomputed.
            authNowKey.value = Clock.System.now()
        }
    }

    val ceByokActive =
        ceCatalogueAccess(
            authUser != null,
            hasActiveByok(authUser?.entitlements.orEmpty(), authNowKey.value),
        )

    // Without keys, one picker state and its fetch lambda are kept across recompositions. Fetching
    // fails with the localized access message when isCeEnabled is false.
    val pickerState = remember {
        ModelPickerState(
            fetchPage = { modelConnection, query, page ->
                check(isCeEnabled()) { getString(Res.string.getModelAccessRequired()) }
                validateCeConnection(modelConnection)
                val ctx = ApiContext.resolveCe(modelConnection)
                ApiClient.getCeModels(ctx, modelConnection.provider, query, page)
            },
        )
    }

    val lib = libState
    // The preset falls back in order: current config, library default, the "ce-migrated" preset,
    // then the store default.
    val preset: CePromptPreset = currentConfig?.preset
        ?: lib.defaultConfig?.preset
        ?: lib.presets.firstOrNull { it.id == "ce-migrated" }
        ?: SettingsStore.defaultPreset

    // onSetDefault short-circuits, so it returns false without calling the caller when CE is
    // disabled.
    ModelPickerList(
        filterConfig = currentConfig,
        connection = connection,
        preset = preset,
        catalogueAccess = ceByokActive,
        ready = statusState == LoadStatus.READY,
        state = pickerState,
        onConnectionChange = onConnectionChange,
        onSetDefault = { config -> isCeEnabled() && onSetDefault(config) },
        modifier = modifier,
        contentPadding = contentPadding,
    )
}

/**
 * This is true only if the provider, the normalized base URL and the model id all match.
 */
internal fun isSelectedModel(config: CeChatConfig?, connection: CeConnection, info: ModelInfo): Boolean =
    config != null &&
        config.provider == connection.provider &&
        normalizeCeBaseUrl(config.provider, config.baseUrl) == resolveCeEndpoint(connection).baseUrl &&
        config.model.id == info.id
