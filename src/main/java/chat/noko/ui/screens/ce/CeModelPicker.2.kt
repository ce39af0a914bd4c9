/*
 * Renders the model picker for a chat engine connection: a card with the configured models, a lazy
 * list of models loaded for the current connection, and a bottom sheet for entering or confirming
 * a model. The connection is checked first. Only a valid one, with both the installed list and the
 * header enabled, drives `ModelPickerState` through a `LaunchedEffect`, which resets the source
 * and then loads a page. Loaded models are shown only once the state's key and query match the
 * current connection and search. Picking a model, or asking for advanced setup, opens the sheet.
 * The shared `saving` flag blocks dismissal until a save finishes.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.core.api.validateCeConnection
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.CeProviderId
import chat.noko.model.api.ModelInfo
import chat.noko.ui.components.NokoModalBottomSheet as ModalBottomSheet
import chat.noko.ui.components.NokoSectionCard
import chat.noko.ui.components.rememberNokoSheetState
import chat.noko.ui.platform.rememberNokoHaptics
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.getModelContextRequired
import chat.noko.shared.strings.getModelIdRequired
import chat.noko.shared.strings.getModelSaveError
import chat.noko.shared.strings.getModelUnavailable

/**
 * Keeps all picker state in this composable and hands it to `modelSection`, `buildModelList` and
 * `modelPickerSheet` as values and setter lambdas. Saving goes through the caller's `onSave`,
 * whose Boolean result the sheet and list helpers receive together with the prepared error
 * messages.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun CeModelPicker(
    config: CeChatConfig?,
    connection: CeConnection?,
    promptPreset: CePromptPreset,
    showInstalledModels: Boolean,
    modelState: ModelPickerState,
    onSave: suspend (CeChatConfig) -> Boolean,
    onSaved: () -> Unit,
    modifier: Modifier = Modifier,
    footerHeight: Dp = 0.dp,
    showHeader: Boolean = true,
) {
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    // The search text is kept as a `MutableState` object so `buildModelList` can read and write it
    // directly. It has no `remember` key, so the text survives a change of connection.
    val featherlessSearchState = remember { mutableStateOf("") }
    var featherlessSearch by featherlessSearchState
    // Entry fields keyed on `connection` start fresh whenever a different connection is passed in.
    var detailModel by remember(connection) { mutableStateOf<ModelInfo?>(null) }
    var selectedModel by remember(connection) { mutableStateOf<ModelInfo?>(null) }
    var showAdvanced by remember(connection) { mutableStateOf(false) }
    var modelId by remember(connection) { mutableStateOf("") }
    var contextLength by remember(connection) { mutableStateOf("") }
    // Not keyed on `connection`, so a save that is still running keeps the sheet locked even if
    // the connection changes meanwhile.
    var saving by remember { mutableStateOf(false) }
    var saveError by remember(connection) { mutableStateOf<String?>(null) }
    val showAdvancedDialog = showAdvanced || detailModel != null
    // `stringResource` is composable, so the messages are resolved here and passed as plain
    // strings to callbacks and coroutines that cannot call it.
    val saveFailedMessage = stringResource(Res.string.getModelSaveError())
    val contextRequiredMessage = stringResource(Res.string.getModelContextRequired())
    val modelRequiredMessage = stringResource(Res.string.getModelIdRequired())
    val modelRejectedMessage = stringResource(Res.string.getModelUnavailable())
    // Only a connection that passes validation is used to load models.
    val modelConnection = remember(connection) {
        // Any exception from validation turns the result into null, which leaves `canLoadModels`
        // false and no models are loaded.
        connection?.takeIf {
            runCatching { validateCeConnection(it) }.isSuccess
        }
    }
    val canLoadModels = showInstalledModels && showHeader && modelConnection != null

    // Only Featherless sends the search to the source. Other providers always get "", so typing
    // does not reload them; their filtering happens locally in `modelsToShow`.
    val featherlessTrimmedQuery = if (connection?.provider == CeProviderId.FEATHERLESS) {
        featherlessSearch.trim()
    } else {
        ""
    }
    val featherlessConnectionKey = modelConnection?.let { ConnectionKeys.toConnectionKey(it) }
    // Keeps stale results hidden. For example, after the search changes from "ll" to "lla",
    // `modelState.query` stays "ll" until the effect updates it, so the list shows nothing instead
    // of the old matches.
    val featherlessSourceReady = canLoadModels &&
        modelState.connectionKey == featherlessConnectionKey &&
        modelState.query == featherlessTrimmedQuery

    // A change to any key cancels the running effect, including its pending delay, and starts it
    // again.
    LaunchedEffect(modelConnection, canLoadModels, featherlessTrimmedQuery) {
        // Passing null when loading is not allowed lets the state drop its source.
        modelState.updateSource(
            connection = if (canLoadModels) modelConnection else null,
            query = featherlessTrimmedQuery
        )

        if (canLoadModels) {
            // Acts as a 250 ms debounce. Each keystroke restarts the effect, so `loadNextPage`
            // runs only after typing pauses.
            if (connection?.provider == CeProviderId.FEATHERLESS) delay(250)
            modelState.loadNextPage()
        }
    }

    val loadedModels = if (featherlessSourceReady) modelState.models else emptyList()
    val activeFilter = featherlessSearch
    // Leaves out models already in the config and, for other providers, models not matching the search.
    val modelsToShow = remember(loadedModels, activeFilter, config, modelConnection) {
        loadedModels.filterNot { loadedModel ->
            (modelConnection?.let { connection ->
                isConfiguredModel(config, connection, loadedModel)
            } == true) || (
                connection?.provider != CeProviderId.FEATHERLESS &&
                    activeFilter.isNotBlank() &&
                    !loadedModel.id.contains(activeFilter.trim(), ignoreCase = true) &&
                    !loadedModel.displayName.contains(activeFilter.trim(), ignoreCase = true)
            )
        }
    }

    // Ignored while saving, so a save in progress cannot be interrupted. `modelId` and
    // `contextLength` are left as they are; selecting a model overwrites them.
    fun dismissModelEntry() {
        if (saving) return
        showAdvanced = false
        detailModel = null
        saveError = null
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NokoSectionCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            modelSection(
                config = config,
                onModelInfo = { selectedModel = it }
            )
        }

        // `weight(1f)` gives the list whatever height the card leaves. The bottom padding clears
        // the footer, so a 56 dp footer gives 72 dp.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = footerHeight + 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // `onModelSelect` sets `detailModel`, which opens the sheet with the model's id filled
            // in, an empty context length and no error.
            buildModelList(
                canLoadModels = canLoadModels,
                modelsToShow = modelsToShow,
                featherlessSourceReady = featherlessSourceReady,
                modelState = modelState,
                showHeader = showHeader,
                showInstalledModels = showInstalledModels,
                onSaved = onSaved,
                modelConnection = modelConnection,
                showAdvancedDialog = showAdvancedDialog,
                connection = connection,
                saving = saving,
                haptic = haptics,
                onAdvancedSetupClick = { showAdvanced = true },
                onModelSelect = { model ->
                    detailModel = model
                    modelId = model.id
                    contextLength = ""
                    saveError = null
                },
                promptPreset = promptPreset,
                featherlessSearch = featherlessSearchState,
                config = config,
                modelRejectedMessage = modelRejectedMessage,
                saveFailedMessage = saveFailedMessage,
                scope = scope,
                onSave = onSave,
                onModelInfo = { selectedModel = it }
            )
        }
    }

    if (showAdvancedDialog) {
        // Rejects any move to Hidden while `saving` is true, so a swipe-down during a save has no
        // effect.
        val sheetState = rememberNokoSheetState(
            confirmValueChange = { value -> value != SheetValue.Hidden || !saving }
        )
        // Both dismissal paths, the sheet's own request and the sheet content's `onDismiss`, go
        // through `dismissModelEntry`, so both respect the saving lock.
        ModalBottomSheet(
            onDismissRequest = ::dismissModelEntry,
            sheetState = sheetState,
            content = {
                modelPickerSheet(
                    showAdvanced = showAdvanced,
                    modelId = modelId,
                    onModelIdChange = {
                        modelId = it
                        saveError = null
                    },
                    contextLength = contextLength,
                    onContextChange = {
                        contextLength = it
                        saveError = null
                    },
                    saveError = saveError,
                    modelRequiredMessage = modelRequiredMessage,
                    loadedModels = loadedModels,
                    detailModel = detailModel,
                    modelConnection = modelConnection,
                    config = config,
                    contextRequiredMessage = contextRequiredMessage,
                    promptPreset = promptPreset,
                    canLoadModels = canLoadModels,
                    modelRejectedMessage = modelRejectedMessage,
                    saveFailedMessage = saveFailedMessage,
                    scope = scope,
                    onSave = onSave,
                    saving = saving,
                    onSavingChange = { saving = it },
                    onSaveErrorChange = { saveError = it },
                    onDismiss = ::dismissModelEntry,
                    onModelInfo = { selectedModel = it }
                )
            }
        )
    }

    // The information sheet is driven only by `selectedModel`, independent of the entry sheet.
    // Closing it sets the value back to null.
    selectedModel?.let { modelInfo ->
        CeModelInformationSheet(modelInfo) { selectedModel = null }
    }
}
