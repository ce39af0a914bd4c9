/*
 * Turns a model the user picks into a new chat config, checks it and saves it as the default, and
 * also lays out the provider picker above the model list. The composable keeps the selected
 * provider in a shared MutableState, looks up the matching connection in settings, and passes a
 * save lambda of the same shape selectModel expects to the list overload. selectModel reports its
 * progress and errors through MutableStates owned by the caller. Its validating flag is set before
 * the save coroutine starts and is cleared in that coroutine's finally block, so picks made during
 * a save are ignored.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.CeConfigValidator
import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.CeProviderId
import chat.noko.model.api.ModelInfo
import chat.noko.shared.strings.Res
import chat.noko.ui.components.NokoDropdownField
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.getModelConnection

private fun getTextInput(state: MutableState<String>): String = state.value

private fun setTextInput(state: MutableState<String>, s: String) {
    state.value = s
}

private fun isValidating(state: MutableState<Boolean>): Boolean = state.value

private fun setValidating(state: MutableState<Boolean>, z1: Boolean) {
    state.value = z1
}

private fun getValidationError(state: MutableState<String?>): String? = state.value

private fun setValidationError(state: MutableState<String?>, s: String?) {
    state.value = s
}

// Builds a config for the chosen model, validates it locally and then saves it in the background.
internal fun selectModel(
    preset: CePromptPreset,
    connection: CeConnection?,
    selectionEnabled: Boolean,
    config: CeChatConfig?,
    unavailableOnPlanMessage: String,
    saveFailedMessage: String,
    scope: CoroutineScope,
    validatingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    saveConfig: suspend (CeChatConfig) -> Boolean,
    pendingModelState: MutableState<ModelInfo?>,
    showContextDialogState: MutableState<Boolean>,
    info: ModelInfo,
    contextLimit: Int? = preset.generation.contextLimitTokens
) {
    // Without a connection there is no provider or base URL to build a config from, so the pick is
    // silently dropped.
    if (connection == null) {
        return
    }
    // The pick is also dropped while selection is disabled, while an earlier save is still
    // running, or when isConfiguredModel holds for this model.
    if (selectionEnabled && !isValidating(validatingState) && !isConfiguredModel(config, connection, info)) {
        // Only an explicit false blocks the pick; a null plan status passes through.
        if (info.availableOnCurrentPlan == false) {
            setValidationError(errorState, unavailableOnPlanMessage)
            return
        }
        // The saved model has availableOnCurrentPlan reset to null, so the plan status at pick
        // time is not stored. The preset stays the same except for its context limit, which
        // becomes contextLimit and defaults to the preset's own value.
        val newConfig = CeChatConfig(
            connection.provider,
            normalizeCeBaseUrl(connection.provider, connection.baseUrl),
            info.copy(availableOnCurrentPlan = null),
            preset.copy(generation = preset.generation.copy(contextLimitTokens = contextLimit))
        )
        // Validation runs synchronously before any coroutine. A null exception message falls back
        // to saveFailedMessage.
        try {
            CeConfigValidator.validate(newConfig)
        } catch (e: IllegalArgumentException) {
            setValidationError(errorState, e.message ?: saveFailedMessage)
            return
        }
        // The flag is set before launch, so a repeat call made before the coroutine runs is
        // already rejected by the check above. Any stale error is cleared.
        setValidating(validatingState, true)
        setValidationError(errorState, null)
        scope.launch {
            try {
                // A false result from saveConfig counts as failure and shows the generic message,
                // just like a thrown error.
                if (saveConfig(newConfig)) {
                    setPendingModel(pendingModelState, null)
                    setContextDialogVisible(showContextDialogState, false)
                } else {
                    setErrorMessage(errorState, saveFailedMessage)
                }
            } catch (e: CancellationException) {
                // The exception is rethrown so that cancelling the scope stops the coroutine
                // instead of showing an error.
                throw e
            } catch (e: Exception) {
                val message = if (e is IllegalArgumentException) {
                    e.message ?: saveFailedMessage
                } else {
                    userErrorMessage(e)
                }
                setErrorMessage(errorState, message)
            } finally {
                // Clearing the flag in finally covers success, failure and cancellation alike, so
                // later picks are never left blocked.
                setValidationInProgress(validatingState, false)
            }
        }
    }
}

@Composable
internal fun CeModelListContent(
    providers: List<Pair<CeProviderId, String>>,
    selectedProviderState: MutableState<CeProviderId>,
    onSaved: () -> Unit,
    onConfigureProvider: (CeProviderId) -> Unit,
    settingsState: State<*>,
    padding: PaddingValues
) {
    Column(
        Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())
    ) {
        val onProviderSelected = remember(selectedProviderState) {
            { id: CeProviderId -> selectedProviderState.value = id }
        }
        NokoDropdownField(
            providers,
            getSelectedProviderId(selectedProviderState),
            onProviderSelected,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            label = stringResource(Res.string.getModelConnection())
        )
        // connection is null when settings hold no connection for the selected provider.
        val defaultConfig = getSettings(settingsState).defaultConfig
        val connection = getSettings(settingsState).connections.firstOrNull {
            it.provider == getSelectedProviderId(selectedProviderState)
        }
        // Success means only SaveResult.SUCCESS from SettingsStore, and onSaved runs only then.
        // The lambda is keyed on onSaved, so it is rebuilt when the callback changes.
        val onSaveConfig = remember<suspend (CeChatConfig) -> Boolean>(onSaved) {
            { config ->
                val saved = SettingsStore.getInstance().saveDefaultConfig(config) == SaveResult.SUCCESS
                if (saved) {
                    onSaved()
                }
                saved
            }
        }
        // The provider is read when the lambda runs, not when it is composed, so it follows later
        // dropdown changes.
        val onConfigure = remember(onConfigureProvider, selectedProviderState) {
            { onConfigureProvider(getSelectedProviderId(selectedProviderState)) }
        }
        // weight(1f) gives the list the column height left below the dropdown. The bottom inset
        // adds the scaffold's bottom padding to LocalBottomContentPadding.
        CeModelListContent(
            defaultConfig,
            connection,
            onSaveConfig,
            onConfigure,
            Modifier.weight(1f),
            padding.calculateBottomPadding() + LocalBottomContentPadding.current
        )
    }
}
