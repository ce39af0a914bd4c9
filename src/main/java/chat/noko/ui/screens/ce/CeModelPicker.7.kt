/*
 * Builds the model picker sheet for a chat: a titled sheet wraps a panel that shows either a field
 * for a hand-typed model id or the chosen model, then a context length field, error text and
 * confirm/back actions. The caller owns every MutableState holder and passes it down unchanged, so
 * both composables read and write the same state. Text edits go through updateModelId and
 * updateContextLength. The buttons hand the whole set of holders, plus the connection, config,
 * chat id and preset, to confirmModelEntry or dismissModelEntry.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.api.ModelInfo
import chat.noko.ui.components.NokoDialogActions
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoSheet
import chat.noko.ui.components.NokoTextField
import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_back
import chat.noko.shared.strings.getModelApply
import chat.noko.shared.strings.getModelContextHelp
import chat.noko.shared.strings.getModelContextLimit
import chat.noko.shared.strings.getModelId
import chat.noko.shared.strings.getModelManual

// Titled section of the model picker; the title depends on whether the model id is typed in by hand.
@Composable
private fun ColumnScope.ModelPickerSheet(
    showManualEntry: MutableState<Boolean>,
    manualModelId: MutableState<String>,
    contextLength: MutableState<String>,
    errorMessage: MutableState<String>,
    connectionId: String,
    models: List<ModelInfo>,
    selectedModel: MutableState<ModelInfo?>,
    connection: CeConnection,
    config: CeChatConfig,
    chatId: String,
    preset: CePromptPreset?,
    confirmEnabled: Boolean,
    currentModelId: String,
    defaultModelId: String,
    scope: CoroutineScope,
    onConfigChange: (CeChatConfig, String) -> Unit,
    isSaving: MutableState<Boolean>,
    infoModel: MutableState<ModelInfo?>,
) {
    // Reading showManualEntry.value here makes the title recompose and switch between the manual
    // and apply strings whenever the mode flips.
    NokoSheet(
        stringResource(
            if (showManualEntry.value) Res.string.getModelManual() else Res.string.getModelApply()
        ),
    ) {
        // Arguments are positional and in a different order from this function's own parameters,
        // so they must match ModelPickerPanel's parameter list exactly.
        ModelPickerPanel(
            manualModelId,
            contextLength,
            showManualEntry,
            errorMessage,
            connectionId,
            models,
            selectedModel,
            connection,
            config,
            chatId,
            preset,
            confirmEnabled,
            currentModelId,
            defaultModelId,
            scope,
            onConfigChange,
            isSaving,
            infoModel,
        )
    }
}

// Either a field for a hand-typed model id or the selected model, then the context length field,
// the error text and the confirm/back actions.
@Composable
private fun ColumnScope.ModelPickerPanel(
    manualModelId: MutableState<String>,
    contextLength: MutableState<String>,
    showManualEntry: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    connectionId: String,
    models: List<ModelInfo>,
    selectedModel: MutableState<ModelInfo?>,
    connection: CeConnection,
    config: CeChatConfig,
    chatId: String,
    preset: CePromptPreset?,
    confirmEnabled: Boolean,
    currentModelId: String,
    defaultModelId: String,
    scope: CoroutineScope,
    onConfigChange: (CeChatConfig, String) -> Unit,
    isSaving: MutableState<Boolean>,
    infoModel: MutableState<ModelInfo?>,
) {
    // Only one of the two branches is composed, so in manual mode selectedModel is never read.
    if (showManualEntry.value) {
        // The field is disabled while isSaving is true, so the id can't change during a save.
        NokoTextField(
            value = manualModelId.value,
            onValueChange = { updateModelId(manualModelId, it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSaving.value,
            placeholder = stringResource(Res.string.getModelId()),
            singleLine = true,
        )
    } else {
        // Outside manual mode a model must already be selected; if selectedModel holds null here,
        // the !! throws a NullPointerException during composition.
        val model = selectedModel.value!!
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the summary all the width left over, which keeps the info button
            // pinned at the row's end.
            modelSummary(model, Modifier.weight(1f))
            // The button hands this model and the infoModel holder to selectModel.
            ModelInfoButton(model) { selectModel(model, infoModel) }
        }
    }
    // The number keyboard is only a hint to the input method; the value is still held as a String
    // in contextLength.
    NokoTextField(
        value = contextLength.value,
        onValueChange = { updateContextLength(contextLength, it) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !isSaving.value,
        placeholder = stringResource(Res.string.getModelContextLimit()),
        supportingText = stringResource(Res.string.getModelContextHelp()),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
    // This line appears in both modes, so an error stays visible until errorMessage is changed.
    NokoErrorText(errorMessage.value)
    // The arguments are confirm label, back label, confirm action, back action and the enabled
    // flag, and isSaving also drives the loading indicator.
    NokoDialogActions(
        stringResource(Res.string.getModelApply()),
        stringResource(Resources.Strings.common_back),
        {
            // confirmEnabled is passed here as well as to the buttons, so the confirm logic also
            // receives the flag.
            confirmModelEntry(
                connectionId,
                models,
                connection,
                config,
                chatId,
                showManualEntry,
                manualModelId,
                errorMessage,
                selectedModel,
                contextLength,
                preset,
                confirmEnabled,
                currentModelId,
                defaultModelId,
                scope,
                isSaving,
                onConfigChange,
            )
        },
        { dismissModelEntry(isSaving, showManualEntry, selectedModel, errorMessage) },
        confirmEnabled,
        isLoading = isSaving.value,
    )
}

private fun clearSelectedModel(selectedModel: MutableState<ModelInfo?>) {
    // After this call the panel must be in manual mode, because the non-manual branch dereferences
    // selectedModel with !!.
    selectedModel.value = null
}

// The haptics handle is not needed here; the callback simply runs.
private fun invokeCallback(haptics: NokoHaptics, callback: () -> Unit) {
    callback()
}
