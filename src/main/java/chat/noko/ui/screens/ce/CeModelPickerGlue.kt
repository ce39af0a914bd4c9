/*
 * Maps the model picker's calls onto shared components, stores and state holders. ModelPickerList
 * forwards to CeModelPicker under renamed parameters, and small accessors read or write
 * MutableState values. buildModelList lays out the lazy list: a header item, a manual-entry
 * button, catalogue rows and one footer chosen from the ModelPickerState. The header item keeps
 * its own states (reload flag, picked model, manual id, context text), which modelPickerHeader
 * mutates; raising the reload flag refetches the catalogue. modelPickerSheet collects a typed id
 * or a picked model plus a context limit, checks them and saves through selectModel, with
 * StateView turning the sheet's callbacks into the MutableState arguments selectModel takes.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Keyboard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.core.SettingsStore
import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.CeProviderId
import chat.noko.model.CeSettingsState
import chat.noko.model.api.ModelInfo
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.action_cancel
import chat.noko.shared.strings.getModelApply
import chat.noko.shared.strings.getModelContextHelp
import chat.noko.shared.strings.getModelContextLimit
import chat.noko.shared.strings.getModelContextRequired
import chat.noko.shared.strings.getModelId
import chat.noko.shared.strings.getModelManual
import chat.noko.ui.components.NokoDialogActions
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoListGroupItemPadding
import chat.noko.ui.components.NokoTextField
import chat.noko.ui.components.NokoTonalActionButton
import chat.noko.ui.components.SheetContentColumn
import chat.noko.ui.components.positionOf
import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

// Glue of the CE model picker (CeModelPicker.kt/.2–.5, CeModelListScreen.kt/.2): the pieces its files call under
// names that stand nowhere else, filled from the callers.

/** The model list of the CE models page: the inline picker of CeModelPicker.2. */
@Composable
internal fun ModelPickerList(
    filterConfig: CeChatConfig?,
    connection: CeConnection?,
    preset: CePromptPreset,
    catalogueAccess: Boolean,
    ready: Boolean,
    state: ModelPickerState,
    onConnectionChange: () -> Unit,
    onSetDefault: suspend (CeChatConfig) -> Boolean,
    modifier: Modifier = Modifier,
    contentPadding: Dp = 0.dp,
) = CeModelPicker(
    config = filterConfig,
    connection = connection,
    promptPreset = preset,
    showInstalledModels = catalogueAccess,
    modelState = state,
    onSave = onSetDefault,
    onSaved = onConnectionChange,
    modifier = modifier,
    footerHeight = contentPadding,
    showHeader = ready,
)

/** Signed in with an active byok entitlement (read at call time). */
internal fun isCeEnabled(): Boolean =
    AuthManager.authState.value is AuthState.SignedIn && AuthManager.hasActiveByokEntitlement

/**
 * Gives the same answer as isSelectedModel for the same arguments, under the name the picker
 * calls.
 */
internal fun isConfiguredModel(config: CeChatConfig?, connection: CeConnection, info: ModelInfo): Boolean =
    isSelectedModel(config, connection, info)

/** The connection with its base URL in normalized form. */
internal fun resolveCeEndpoint(connection: CeConnection): CeConnection =
    connection.copy(baseUrl = normalizeCeBaseUrl(connection.provider, connection.baseUrl))

/**
 * Lets callers reach the connection's toConnectionKey extension as a member call; the result is
 * the CeCatalogueKey of that connection.
 */
internal object ConnectionKeys {
    fun toConnectionKey(connection: CeConnection): CeCatalogueKey = connection.toConnectionKey()
}

/**
 * Returns SettingsStore.instance, reached through the getInstance() call form.
 */
internal fun SettingsStore.Companion.getInstance(): SettingsStore = SettingsStore.instance

/** Extra bottom padding of a screen's list (the shell's overlays); none on desktop unless provided. */
internal val LocalBottomContentPadding = compositionLocalOf { 0.dp }

/**
 * A null or blank message falls back to the exception's simple class name, so
 * IllegalStateException("") gives "IllegalStateException"; a class with no simple name, such as an
 * anonymous one, gives an empty string.
 */
internal fun userErrorMessage(e: Throwable): String = e.message?.takeIf { it.isNotBlank() } ?: e::class.simpleName.orEmpty()

/**
 * Returns the kit's list-group item padding, the same value as the contentPadding the sections
 * use.
 */
internal fun getContentPadding() = NokoListGroupItemPadding

/**
 * Draws the text in the theme's onSurfaceVariant colour; the style defaults to bodySmall when none
 * is passed.
 */
@Composable
internal fun SupportingText(text: String, style: TextStyle = MaterialTheme.typography.bodySmall) =
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)

internal fun invokeAction(haptics: NokoHaptics, action: () -> Unit) = haptics.onClick(action)

// State accessors the picker files call.
internal fun getSelectedProviderId(state: MutableState<CeProviderId>): CeProviderId = state.value
/**
 * The cast throws unless the state holds a non-null CeSettingsState, so only states holding one
 * may be passed here.
 */
internal fun getSettings(state: State<*>): CeSettingsState = state.value as CeSettingsState
/**
 * Each setter below writes state.value directly, so readers of that state recompose as with any
 * Compose state write.
 */
internal fun setPendingModel(state: MutableState<ModelInfo?>, value: ModelInfo?) { state.value = value }
internal fun setContextDialogVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setErrorMessage(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setValidationInProgress(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isLoading(state: MutableState<Boolean>): Boolean = state.value
internal fun getText(state: MutableState<String>): String = state.value
internal fun updateSearchText(state: MutableState<String>, value: String) { state.value = value }
internal fun getError(state: MutableState<String?>): String? = state.value
internal fun setText(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setModelInfo(state: MutableState<ModelInfo?>, value: ModelInfo?) { state.value = value }
/**
 * Performs the same write as setModelInfo.
 */
internal fun updateModelInfo(state: MutableState<ModelInfo?>, value: ModelInfo?) { state.value = value }
internal fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun updateText(state: MutableState<String>, value: String) { state.value = value }

/**
 * Read-only aliases over ModelPickerState's loading and error for callers that use the names
 * isLoading and errorMessage.
 */
internal val ModelPickerState.isLoading: Boolean get() = loading
internal val ModelPickerState.errorMessage: String? get() = error

/** ModelSubmitAction's name for [selectModel]. */
internal fun validateModel(
    preset: CePromptPreset, connection: CeConnection?, selectionEnabled: Boolean, config: CeChatConfig?,
    unavailableOnPlanMessage: String, saveFailedMessage: String, scope: CoroutineScope, validatingState: MutableState<Boolean>,
    errorState: MutableState<String?>, saveConfig: suspend (CeChatConfig) -> Boolean, pendingModelState: MutableState<ModelInfo?>,
    showContextDialogState: MutableState<Boolean>, info: ModelInfo,
) = selectModel(preset, connection, selectionEnabled, config, unavailableOnPlanMessage, saveFailedMessage, scope,
    validatingState, errorState, saveConfig, pendingModelState, showContextDialogState, info)

/** A MutableState view over a value the caller holds elsewhere. */
private class StateView<T>(private val read: () -> T, private val write: (T) -> Unit) : MutableState<T> {
    // Every get calls read and every set calls write, and nothing is cached. A read lambda such as
    // { saving } returns the value it captured in the composition that built the view.
    override var value: T
        get() = read()
        set(v) = write(v)
    // Destructuring gives the current value and the writer itself, so val (v, set) = view works as
    // it does for mutableStateOf.
    override fun component1(): T = value
    override fun component2(): (T) -> Unit = write
}

/** The current-model section of CeModelPicker.2: [modelSection] reporting the model whose info is asked for. */
@Composable
internal fun ColumnScope.modelSection(config: CeChatConfig?, onModelInfo: (ModelInfo) -> Unit) {
    // Holds the model whose details modelSection asks for; it is null between requests.
    val asked = remember { mutableStateOf<ModelInfo?>(null) }
    modelSection(config, asked, this)
    // Keyed on the asked value: a newly set model is reported once to onModelInfo and then
    // cleared. Clearing relaunches the effect with null, which does nothing, so asking again for
    // the same model fires again.
    LaunchedEffect(asked.value) {
        asked.value?.let { onModelInfo(it); asked.value = null }
    }
}

/**
 * The list of CeModelPicker.2: header (connection, access/storage hints, search and reload), the manual-entry
 * button, the catalogue rows, and the paging/empty/error footer.
 */
internal fun LazyListScope.buildModelList(
    canLoadModels: Boolean,
    modelsToShow: List<ModelInfo>,
    featherlessSourceReady: Boolean,
    modelState: ModelPickerState,
    showHeader: Boolean,
    showInstalledModels: Boolean,
    onSaved: () -> Unit,
    modelConnection: CeConnection?,
    showAdvancedDialog: Boolean,
    connection: CeConnection?,
    saving: Boolean,
    haptic: NokoHaptics,
    onAdvancedSetupClick: () -> Unit,
    onModelSelect: (ModelInfo) -> Unit,
    promptPreset: CePromptPreset,
    featherlessSearch: MutableState<String>,
    config: CeChatConfig?,
    modelRejectedMessage: String,
    saveFailedMessage: String,
    scope: CoroutineScope,
    onSave: suspend (CeChatConfig) -> Boolean,
    onModelInfo: (ModelInfo) -> Unit,
) {
    item(key = "header") {
        // Remembered once and then overwritten with the latest saving on each recomposition of the
        // item, so the header reads the current flag through a stable State.
        val savingState = remember { mutableStateOf(saving) }.also { it.value = saving }
        // resetFormState raises this flag: the catalogue of the current source is fetched again from page 1.
        val reload = remember { mutableStateOf(false) }
        // Rebuilt whenever modelState.error changes, so a new load error replaces any message the
        // header set locally; while the error stays the same, local changes are kept.
        val error = remember(modelState.error) { mutableStateOf(modelState.error) }
        // Header-owned holders passed as selectionState, detailState and fetchState; they live
        // only while the header item stays composed.
        val picked = remember { mutableStateOf<ModelInfo?>(null) }
        val manualId = remember { mutableStateOf("") }
        val contextText = remember { mutableStateOf("") }
        LaunchedEffect(reload.value) {
            // Ignores the false value, including the reset at the end of this effect.
            if (!reload.value) return@LaunchedEffect
            // The query is read before the source is cleared and is passed to both updateSource
            // calls, so the search text survives the reload.
            val query = modelState.query
            modelState.updateSource(null, query)
            // Without canLoadModels the source stays cleared and no page is requested.
            if (canLoadModels) {
                modelState.updateSource(modelConnection, query)
                modelState.loadNextPage()
            }
            // Lowering the flag relaunches this effect, which returns at once; the header can then
            // raise the flag again for the next reload.
            reload.value = false
        }
        // The arguments travel under other names: reload goes in as listState, savingState as
        // loading, manualId as detailState and contextText as fetchState.
        modelPickerHeader(
            storageReady = showHeader,
            hasAccess = showInstalledModels,
            onManageAccess = onSaved,
            connection = modelConnection,
            hideStatus = showAdvancedDialog,
            activeConnection = connection,
            loading = savingState,
            enabled = canLoadModels,
            haptics = haptic,
            listState = reload,
            selectionState = picked,
            detailState = manualId,
            fetchState = contextText,
            preset = promptPreset,
            error = error,
            searchText = featherlessSearch,
        )
    }
    // The manual-entry button appears only with a connection, with installed-model access and with
    // the header ready. It stays disabled while saving.
    if (modelConnection != null && showInstalledModels && showHeader) {
        item(key = "manual") {
            NokoTonalActionButton(
                stringResource(Res.string.getModelManual()),
                onAdvancedSetupClick,
                Modifier.fillMaxWidth().padding(top = 12.dp),
                enabled = !saving,
                icon = Icons.Rounded.Keyboard,
            )
        }
    }
    // Without canLoadModels the list ends after the header and manual button, with no label, rows
    // or footer.
    if (!canLoadModels) return
    // The label item is added only above a non-empty list.
    if (modelsToShow.isNotEmpty()) item(key = "label", content = ModelListSingletons.labelLambda)
    // Rows are keyed by model id, so ids in modelsToShow must be unique, or the lazy list rejects
    // the duplicate key. No row is ever marked selected, and clicks are ignored while saving.
    itemsIndexed(modelsToShow, key = { _, model -> model.id }) { index, model ->
        CeCatalogueModelRow(
            info = model,
            isSelected = false,
            position = positionOf(index, modelsToShow.size),
            onClick = { if (!saving) onModelSelect(model) },
            onInfoClick = { onModelInfo(model) },
        )
    }
    when {
        // The branches are tested in order. A source that is not ready, or a page in flight, shows
        // only the loading separator even when there is an error or no models. When none of the
        // four holds, no footer is added.
        !featherlessSourceReady || modelState.loading -> item(key = "loading", content = ModelListSingletons.separatorLambda)
        // The retry item gets its own saving state, refreshed on each recomposition in the same
        // way as the header's.
        modelState.error != null -> item(key = "more") {
            loadMoreItem(modelState, scope, remember { mutableStateOf(saving) }.also { it.value = saving })
        }
        // The empty state tests the pager's modelState.models, not modelsToShow.
        modelState.models.isEmpty() -> item(key = "empty", content = ModelListSingletons.emptyStateLambda)
        // The effect is keyed on the page token, so each new nextPage triggers one load, and
        // recomposing with the same token does not fetch again.
        modelState.nextPage != null && !modelState.exhausted -> item(key = "next") {
            // The end of the list was reached: the next page is fetched.
            LaunchedEffect(modelState.nextPage) { modelState.loadNextPage() }
            // The separator lambda is invoked directly inside this item's scope and serves as the
            // paging indicator.
            ModelListSingletons.separatorLambda(this)
        }
    }
}

/**
 * The entry sheet of CeModelPicker.2: the model id typed by hand ([showAdvanced]) or the picked catalogue model,
 * an optional context length, apply, which saves through [selectModel] (busy while it saves), and cancel ([onDismiss]).
 */
@Composable
internal fun ColumnScope.modelPickerSheet(
    showAdvanced: Boolean,
    modelId: String,
    onModelIdChange: (String) -> Unit,
    contextLength: String,
    onContextChange: (String) -> Unit,
    saveError: String?,
    modelRequiredMessage: String,
    loadedModels: List<ModelInfo>,
    detailModel: ModelInfo?,
    modelConnection: CeConnection?,
    config: CeChatConfig?,
    contextRequiredMessage: String,
    promptPreset: CePromptPreset,
    canLoadModels: Boolean,
    modelRejectedMessage: String,
    saveFailedMessage: String,
    scope: CoroutineScope,
    onSave: suspend (CeChatConfig) -> Boolean,
    saving: Boolean,
    onSavingChange: (Boolean) -> Unit,
    onSaveErrorChange: (String?) -> Unit,
    onModelInfo: (ModelInfo) -> Unit,
    onDismiss: () -> Unit,
) {
    // The texts as last typed, read by Use model: a click in the frame of the last keystroke runs before they come back.
    val typed = remember { arrayOf(modelId, contextLength) }
    // Manual entry takes the manual title; a picked catalogue model takes the apply title.
    SheetContentColumn(title = stringResource(if (showAdvanced) Res.string.getModelManual() else Res.string.getModelApply())) {
        // Three layouts: the id field for manual entry, the summary row for a picked model, or no
        // model row when neither applies.
        if (showAdvanced) {
            // typed[0] is updated before the callback, so the apply click sees this keystroke.
            NokoTextField(
                value = modelId,
                onValueChange = { typed[0] = it; onModelIdChange(it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !saving,
                placeholder = stringResource(Res.string.getModelId()),
                singleLine = true,
            )
        } else if (detailModel != null) {
            // The summary takes the remaining width through weight, with the info button at the
            // row's end.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                CeModelSummary(detailModel, Modifier.weight(1f))
                CeModelInformationButton(detailModel) { onModelInfo(detailModel) }
            }
        }
        // The context field shows in every layout. The number keyboard does not limit what can be
        // typed; the check happens on apply.
        NokoTextField(
            value = contextLength,
            onValueChange = { typed[1] = it; onContextChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !saving,
            placeholder = stringResource(Res.string.getModelContextLimit()),
            supportingText = stringResource(Res.string.getModelContextHelp()),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        NokoErrorText(saveError)
        NokoDialogActions(
            primaryText = stringResource(Res.string.getModelApply()),
            secondaryText = stringResource(Res.string.action_cancel),
            onPrimaryClick = apply@{
                // Reads the typed copies, not the parameters, which may still hold the previous
                // frame's text.
                val (modelId, contextLength) = typed
                val model = if (showAdvanced) {
                    // The id is trimmed, so "  gpt  " becomes "gpt".
                    val id = modelId.trim()
                    // An empty or all-space id shows modelRequiredMessage and stops without
                    // saving.
                    if (id.isEmpty()) return@apply onSaveErrorChange(modelRequiredMessage)
                    // A catalogue entry with that id brings its known context length.
                    loadedModels.firstOrNull { it.id == id } ?: ModelInfo(id)
                } else {
                    // Without a picked model, apply returns without saving and without setting an
                    // error.
                    detailModel ?: return@apply
                }
                // Blank keeps the preset's limit; anything else must be a positive number.
                val limit = if (contextLength.isBlank()) {
                    // A blank field uses the preset's generation context limit.
                    promptPreset.generation.contextLimitTokens
                } else {
                    // " 4096 " gives 4096. "0", "-5", "4k" or a value beyond Int range such as
                    // "99999999999" all fail, show contextRequiredMessage and save nothing.
                    contextLength.trim().toIntOrNull()?.takeIf { it > 0 } ?: return@apply onSaveErrorChange(contextRequiredMessage)
                }
                // The current model typed again is saved too, so its new context limit is kept.
                selectModel(
                    promptPreset, modelConnection, true, config?.takeIf { it.model.id != model.id }, modelRejectedMessage, saveFailedMessage, scope,
                    StateView({ saving }, onSavingChange), StateView({ saveError }, onSaveErrorChange), onSave,
                    StateView({ null }, {}), StateView({ false }, {}), model, limit,
                )
            },
            onSecondaryClick = onDismiss,
            isPrimaryEnabled = !saving && modelConnection != null,
            isSingle = saving,
        )
    }
}
