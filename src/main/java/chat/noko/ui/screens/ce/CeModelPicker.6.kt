/*
 * Shows a modal bottom sheet for choosing a preset's chat model, either from a paged catalogue
 * held in ModelPickerState or by typing a model id and an optional context length. Remembered
 * local state holds the entry mode, typed text, error and selection. ModelPickerControls edits
 * that state, and each catalogue row sets selectedModel before calling the shared submit lambda.
 * Submit resolves a model, skips it if it is already current, checks the context length and then
 * calls saveModel or sets an error. Below the list, status rows follow the catalogue's load state,
 * and a button fetches further pages through loadMore.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.api.ModelInfo
import chat.noko.ui.components.NokoTonalActionButton
import chat.noko.ui.components.groupPosition
import chat.noko.ui.platform.LocalNokoHaptics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.getModelContextRequired
import chat.noko.shared.strings.getModelIdRequired
import chat.noko.shared.strings.getModelLoadMore

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CeModelPicker(
    preset: CePromptPreset,
    connection: CeConnection?,
    config: CeChatConfig,
    catalogueState: ModelPickerState,
    onDismiss: () -> Unit,
    onSave: (CeChatConfig, ModelInfo) -> Unit,
) {
    // This scope is shared by the error row's retry and the load-more button. Because it comes
    // from rememberCoroutineScope, those loads are cancelled when the sheet leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()
    val haptics = LocalNokoHaptics.current
    val models = catalogueState.models

    var validating by remember { mutableStateOf(false) }
    var manualEntry by remember { mutableStateOf(false) }
    var manualModelId by remember { mutableStateOf("") }
    var contextLengthText by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var selectedModel by remember { mutableStateOf<ModelInfo?>(null) }
    var showInfo by remember { mutableStateOf<ModelInfo?>(null) }

    val useCatalog = !manualEntry
    // Without a connection the catalogue rows still render from models, but no loading, empty,
    // error or load-more rows are added.
    val catalogueRequested = connection != null

    // The messages are resolved here during composition because stringResource is composable and
    // cannot be called from inside submit.
    val modelIdRequiredMessage = stringResource(Res.string.getModelIdRequired())
    val contextLengthRequiredMessage = stringResource(Res.string.getModelContextRequired())

    // Keep the sheet open while a model is being validated.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { it != SheetValue.Hidden || !validating },
    )

    val submit: () -> Unit = submit@{
        val model: ModelInfo
        if (manualEntry) {
            val id = manualModelId.trim()
            if (id.isBlank()) {
                error = modelIdRequiredMessage
                return@submit
            }
            // If the typed id matches a catalogue entry, that entry is reused with its metadata.
            // Otherwise a ModelInfo is built from the id alone.
            model = models.firstOrNull { it.id == id } ?: ModelInfo(id)
        } else {
            model = selectedModel!!
        }
        // Picking the model that is already in use does nothing: there is no save and no error.
        if (connection != null && isCurrentModel(config, connection, model)) {
            return@submit
        }
        // Unparsable or out-of-range text, such as "abc" or a number too large for Int, yields
        // null. Blank text also yields null but is accepted.
        val contextOverride = contextLengthText.trim().toIntOrNull()
        // A custom context length is optional, but when given it must be positive.
        if (contextLengthText.isBlank() || contextOverride != null && contextOverride > 0) {
            // The model needs a known context length, either from the catalogue or entered by hand.
            if ((model.contextLength ?: 0) > 0 || contextOverride != null && contextOverride > 0) {
                // For example, empty text with a catalogue contextLength of 8192 saves with a null
                // override. Text "4096" on a model with no context length saves with 4096. Text
                // "0" fails the outer check and shows the error.
                saveModel(model, contextOverride)
            } else {
                error = contextLengthRequiredMessage
            }
        } else {
            error = contextLengthRequiredMessage
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        LazyColumn {
            item(key = "controls") {
                ModelPickerControls(
                    preset = preset,
                    connection = connection,
                    useCatalog = useCatalog,
                    validating = validating,
                    haptics = haptics,
                    manualEntry = manualEntry,
                    onManualEntryChange = { manualEntry = it },
                    manualModelId = manualModelId,
                    onManualModelIdChange = { manualModelId = it },
                    contextLength = contextLengthText,
                    onContextLengthChange = { contextLengthText = it },
                    error = error,
                    onSubmit = submit,
                )
            }
            if (useCatalog) {
                item(key = "catalogue_header") { CatalogueHeader() }
                // Rows are keyed by model id so Compose can match each row across reloads and
                // appended pages.
                itemsIndexed(models, key = { _, model -> model.id }) { index, model ->
                    val enabled = !validating && model.availableOnCurrentPlan != false
                    val position = groupPosition(index, models.size)
                    // A click both selects and submits, so there is no separate confirm step for
                    // catalogue picks.
                    CatalogueModelRow(
                        model,
                        enabled,
                        position,
                        { selectedModel = model; submit() },
                        { showInfo = model },
                    )
                }
                // A status row appears only once a load has finished, either loaded or failed,
                // with nothing in flight; otherwise a loading row is shown if a catalogue was requested.
                if (catalogueRequested && !catalogueState.isLoading
                    && (catalogueState.isLoaded || catalogueState.error != null || catalogueState.hasFailed)
                ) {
                    // An empty-state row is shown only for a successful load that returned no
                    // models. A successful non-empty load adds no status row.
                    if (catalogueState.error == null && !catalogueState.hasFailed) {
                        if (models.isEmpty()) {
                            item(key = "empty") { CatalogueEmpty() }
                        }
                    } else {
                        item(key = "catalogue_error") {
                            CatalogueError(catalogueState, scope, enabled = !validating)
                        }
                    }
                } else if (catalogueRequested) {
                    item(key = "loading") { CatalogueLoading() }
                }
                // Load more appears only after a successful load that returned a cursor for a
                // further page, and it is hidden while a load is running.
                if (catalogueRequested && catalogueState.isLoaded && !catalogueState.isLoading
                    && catalogueState.error == null && !catalogueState.hasFailed
                    && catalogueState.nextCursor != null
                ) {
                    item(key = "more") {
                        NokoTonalActionButton(
                            stringResource(Res.string.getModelLoadMore()),
                            { scope.launch { catalogueState.loadMore() } },
                            Modifier.fillMaxWidth().padding(top = 14.dp),
                            enabled = !validating,
                        )
                    }
                }
            }
        }
    }
}
