/*
 * Builds the generation-settings editor for a chat config. The entry screen watches the settings
 * store, pins the first default config that is ready, and then either shows a fallback page or
 * passes that config to the editor. The editor owns a draft made from the config's preset and
 * compares it with the first draft to see if anything changed. It validates the draft on every
 * recomposition, and on save it turns the draft back into a preset, checks it again, and calls the
 * given save function in a coroutine. The fields composable holds no state: each edit sends a
 * copied draft to onDraftChange, and every close path goes through a discard guard whose handler
 * is published to the host while the editor is shown.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import chat.noko.core.CePromptBuilder
import chat.noko.core.LoadStatus
import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.model.CeChatConfig
import chat.noko.model.CeProviderId
import chat.noko.model.CeReasoningEffort
import chat.noko.model.CeReasoningMode
import chat.noko.model.api.ModelInfo
import chat.noko.ui.components.NokoTonalActionButton as ActionButton
import chat.noko.ui.components.NokoErrorText as InlineError
import chat.noko.ui.components.NokoSectionCard as ModifierSection
import chat.noko.ui.components.NokoDropdownField
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoPill
import chat.noko.ui.components.NokoTextField
import chat.noko.ui.components.NokoScreenScaffold as ScaffoldHost
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.platform.rememberNokoHaptics

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.ai_settings_reply_length_auto
import chat.noko.shared.strings.ai_settings_reply_length_long
import chat.noko.shared.strings.ai_settings_reply_length_short
import chat.noko.shared.strings.ceChatModified
import chat.noko.shared.strings.ceGenerationAddStop
import chat.noko.shared.strings.ceGenerationArliHint
import chat.noko.shared.strings.ceGenerationChooseModel
import chat.noko.shared.strings.ceGenerationContextHint
import chat.noko.shared.strings.ceGenerationContextLimit
import chat.noko.shared.strings.ce_generation_reasoning_note_custom
import chat.noko.shared.strings.ce_generation_reasoning_note_none
import chat.noko.shared.strings.ce_generation_save_failed
import chat.noko.shared.strings.common_save
import chat.noko.shared.strings.getGenerationContextUnknown
import chat.noko.shared.strings.getGenerationEffort
import chat.noko.shared.strings.getGenerationEffortHigh
import chat.noko.shared.strings.getGenerationEffortLow
import chat.noko.shared.strings.getGenerationEffortMedium
import chat.noko.shared.strings.getGenerationEffortUnset
import chat.noko.shared.strings.getGenerationFeatherlessHint
import chat.noko.shared.strings.getGenerationFrequency
import chat.noko.shared.strings.getGenerationIncompatible
import chat.noko.shared.strings.getGenerationInvalidConfiguration
import chat.noko.shared.strings.getGenerationKnownContext
import chat.noko.shared.strings.getGenerationKnownOutput
import chat.noko.shared.strings.getGenerationLibraryReasoningHint
import chat.noko.shared.strings.getGenerationLimits
import chat.noko.shared.strings.getGenerationMaxOutput
import chat.noko.shared.strings.getGenerationMode
import chat.noko.shared.strings.getGenerationModelSupport
import chat.noko.shared.strings.getGenerationOff
import chat.noko.shared.strings.getGenerationOn
import chat.noko.shared.strings.getGenerationOpenrouterHint
import chat.noko.shared.strings.getGenerationOrcaHint
import chat.noko.shared.strings.getGenerationPresence
import chat.noko.shared.strings.getGenerationProviderDefault
import chat.noko.shared.strings.getGenerationReasoning
import chat.noko.shared.strings.getGenerationRemoveStop
import chat.noko.shared.strings.getGenerationReplyLength
import chat.noko.shared.strings.getGenerationSampling
import chat.noko.shared.strings.getGenerationStopNumber
import chat.noko.shared.strings.getGenerationStops
import chat.noko.shared.strings.getGenerationStopsHint
import chat.noko.shared.strings.getGenerationStructureActions
import chat.noko.shared.strings.getGenerationStructureActionsHint
import chat.noko.shared.strings.getGenerationTemperature
import chat.noko.shared.strings.getGenerationTitle
import chat.noko.shared.strings.getGenerationTopP
import chat.noko.shared.strings.getGenerationTrimEmojis
import chat.noko.shared.strings.getGenerationTrimEmojisHint
import chat.noko.shared.strings.getGenerationUnsetHint

/**
 * Generation settings for the default chat config. Until a default config is
 * available, a simple fallback page is shown instead of the editor.
 */
@Composable
fun CeGenerationScreen(onBack: () -> Unit) {
    // Both flows are collected as Compose state, so any change to the settings or the load status
    // recomposes this screen.
    val settings by SettingsStore.instance.settings.collectAsState()
    val status by SettingsStore.instance.status.collectAsState()

    // Pin the first loaded default so later settings changes don't swap the
    // config under the editor.
    var pinnedConfig by remember { mutableStateOf<CeChatConfig?>(null) }
    // Once a config is pinned it always wins. Before that, the default is used only when status is
    // READY. For example, if the store is still loading and settings already holds a default,
    // config is null and the fallback page is shown.
    val config = pinnedConfig ?: settings.defaultConfig.takeIf { status == LoadStatus.READY }
    if (pinnedConfig == null && config != null) {
        // SideEffect stores the pin after the composition succeeds instead of writing state during
        // composition. This same composition already uses the local config, so the editor appears
        // on the first ready frame.
        SideEffect { pinnedConfig = config }
    }

    // The editor needs a configured default provider/model; without one, keep
    // a simple Back-to-Settings fallback.
    if (config == null) {
        // The fallback page keeps the same title and back action as the editor, so leaving works
        // the same way in both states.
        ScaffoldHost(
            title = stringResource(Res.string.getGenerationTitle()),
            onBack = onBack,
        ) { innerPadding ->
            SettingsScrollColumn(innerPadding) {
                // The empty-state hint appears only for statuses that showsSetupHint accepts; for
                // other statuses the page is blank under the title.
                if (showsSetupHint(status)) {
                    NokoEmptyState(
                        message = stringResource(ceGenerationChooseModel(ResourceLoader.FontTag)),
                        icon = Icons.Rounded.Tune,
                    )
                }
            }
        }
        // Returning early keeps the editor from composing without a config.
        return
    }
    // The save callback counts as successful only when the store returns SaveResult.SUCCESS. Any
    // other result makes the editor show its save-failed message and stay open.
    CeGenerationEditor(
        config = config,
        onBack = onBack,
        onSave = { c -> SettingsStore.instance.saveDefaultConfig(c) == SaveResult.SUCCESS },
        title = stringResource(Res.string.getGenerationTitle()),
    )
}

/**
 * Edits the preset of [config] and saves it through [onSave]. While shown,
 * [onChange] receives the close handler; it receives null when the editor leaves.
 */
@Composable
fun CeGenerationEditor(
    config: CeChatConfig,
    onBack: () -> Unit,
    onSave: suspend (CeChatConfig) -> Boolean,
    title: String? = null,
    onChange: ((() -> Unit)?) -> Unit = {},
    hasCast: Boolean = false,
) {
    // remember has no key here, so baseConfig stays fixed to the first config passed in. Later
    // config arguments are ignored while this editor stays in composition.
    val baseConfig = remember { config }
    // initialDraft is the reference for the dirty check and the value the discard reset restores,
    // so it must not be recomputed.
    val initialDraft = remember { CeGenerationDraft.fromPreset(baseConfig.preset) }
    var draft by remember { mutableStateOf(initialDraft) }
    // While saving is true, the fields and the Save button are disabled, which stops a second save
    // from starting during the coroutine.
    var saving by remember { mutableStateOf(false) }
    // This holds a resource rather than text, and stringResource resolves it at composition time.
    var saveErrorRes by remember { mutableStateOf<StringResource?>(null) }
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()

    // Only settings.presets is read here. It is used to find the stored preset whose id matches
    // the draft's preset.
    val settings by SettingsStore.instance.settings.collectAsState()

    // This runs again on each recomposition. A non-null result both disables Save and is shown as
    // the first inline error.
    val validationError = draft.validate(baseConfig.provider, baseConfig.model, hasCast)
    // The check uses the draft's equality with the initial draft. Changing a field and then typing
    // the old value back makes the editor clean again.
    val dirty = draft != initialDraft

    // Closing with unsaved changes goes through the discard guard, which may
    // reset the draft before the close action runs.
    val discardGuard = rememberDiscardGuard(dirty, saving) {
        // The reset puts back the initial draft and clears any save error, so a discarded session
        // leaves no stale message behind.
        draft = initialDraft
        saveErrorRes = null
    }
    // Reading onBack through State means the latest callback runs, even from a save coroutine that
    // started before a later recomposition.
    val currentClose = rememberUpdatedState(onBack)
    val requestClose: () -> Unit = { discardGuard { currentClose.value() } }
    // Holding onSave in State lets the coroutine call the current save function instead of the one
    // that was captured at click time.
    val currentSave = rememberUpdatedState(onSave)
    // Holding onChange in State lets both the effect and its onDispose reach the current host
    // callback without restarting the effect when it changes.
    val onChangeCallback = rememberUpdatedState(onChange)

    // The effect is keyed on requestClose. When a new handler is produced, the old effect's
    // onDispose sends null first, then the new handler is sent, so between them the host briefly
    // holds null.
    DisposableEffect(requestClose) {
        onChangeCallback.value(requestClose)
        onDispose {
            onChangeCallback.value(null)
        }
    }

    // The system back gesture uses the same guarded close as the toolbar's back action.
    BackHandlerHost(active = true, onBack = requestClose)

    ScaffoldHost(
        title = title ?: stringResource(Res.string.getGenerationTitle()),
        onBack = requestClose,
    ) { innerPadding ->
        SettingsScrollColumn(innerPadding) {
            // The pill shows when the draft differs from the stored preset with the same id. If
            // the draft cannot be turned into a preset, or no stored preset has that id, it counts
            // as modified.
            // The model's context limit, kept in the default's preset, doesn't count.
            val presetModified = draft.applyTo(baseConfig.preset)?.let { preset ->
                presetModified(preset, settings.presets.firstOrNull { it.id == preset.id })
            } ?: true

            ModifierSection {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A weight with fill = false lets a long provider name give up space, so the
                    // Modified pill stays on the row.
                    Text(
                        providerDisplayName(baseConfig.provider),
                        modifier = Modifier.weight(1f, fill = false),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // presetModified is computed just above, so the pill also appears when the
                    // draft cannot be applied to the preset.
                    if (presetModified) {
                        NokoPill(
                            text = stringResource(ceChatModified(ResourceLoader.FontTag)),
                            containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                            contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                        )
                    }
                }
                // The model id is shown as raw text, not through a string resource.
                HelpText(baseConfig.model.id)
                HelpText(
                    stringResource(Res.string.getGenerationUnsetHint()),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // Each field edit also clears the save error, so an old failure message disappears as
            // soon as the user changes something.
            CeGenerationFields(
                draft = draft,
                providerId = baseConfig.provider,
                model = baseConfig.model,
                enabled = !saving,
                onDraftChange = {
                    draft = it
                    saveErrorRes = null
                },
            )

            // The validation error is shown above the save error, and each line renders nothing
            // while its value is null.
            InlineError(validationError?.let { stringResource(it) })
            InlineError(saveErrorRes?.let { stringResource(it) })

            Button(
                onClick = save@{
                    // If the draft cannot be applied to the base preset, the click ends here with
                    // no message.
                    val preset = draft.applyTo(baseConfig.preset) ?: return@save
                    val candidate = baseConfig.copy(preset = preset)
                    // Validation runs again with the same inputs as the enabled check, so a click
                    // that arrives after the draft changed cannot save an invalid draft.
                    if (draft.validate(baseConfig.provider, baseConfig.model, hasCast) != null) return@save
                    // validateConfig reports problems by throwing. runCatching turns any throw
                    // into one generic invalid-configuration error and drops the exception's
                    // details.
                    if (runCatching { CePromptBuilder.validateConfig(candidate, hasCast) }.isFailure) {
                        saveErrorRes = Res.string.getGenerationInvalidConfiguration()
                        return@save
                    }
                    // saving is set before the launch, so the button and the fields are disabled
                    // in the very next frame.
                    saving = true
                    saveErrorRes = null
                    // This scope belongs to the editor's composition, so leaving the editor
                    // cancels a save that is still running.
                    scope.launch {
                        try {
                            // On success the editor closes through currentClose, not requestClose.
                            // This skips the discard guard even though the draft is still dirty at
                            // that point.
                            if (currentSave.value(candidate)) {
                                currentClose.value()
                            } else {
                                saveErrorRes = Res.string.ce_generation_save_failed
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so the coroutine can actually cancel,
                            // instead of showing a save failure on the way out.
                            throw e
                        } catch (e: Exception) {
                            // Any other exception from the save callback is treated like a false
                            // result.
                            saveErrorRes = Res.string.ce_generation_save_failed
                        } finally {
                            // finally resets saving after success, failure and cancellation alike.
                            saving = false
                        }
                    }
                },
                shapes = ButtonDefaults.shapes(),
                modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
                enabled = !saving && validationError == null,
            ) {
                // The label receives the saving flag, so the button's content shows progress while
                // the coroutine runs.
                ProgressButtonLabel(stringResource(Resources.Strings.common_save), saving)
            }
        }
    }
}

/** Field, number, and list UI for the generation settings page. */
@Composable
fun CeGenerationFields(
    draft: CeGenerationDraft,
    providerId: CeProviderId?,
    model: ModelInfo?,
    enabled: Boolean,
    onDraftChange: (CeGenerationDraft) -> Unit,
) {
    val haptics = rememberNokoHaptics()

    ModifierSection {
        Text(
            stringResource(Res.string.getGenerationSampling()),
            style = MaterialTheme.typography.titleMedium,
        )
        HelpText(stringResource(Res.string.getGenerationModelSupport()))
        // Number fields keep the raw text in the draft. Parsing and range checks happen only in
        // validate and applyTo, not here.
        CeNumberField(
            label = Res.string.getGenerationTemperature(),
            value = draft.temperature,
            enabled = enabled,
            onChange = { onDraftChange(draft.copy(temperature = it)) },
        )
        CeNumberField(
            label = Res.string.getGenerationTopP(),
            value = draft.topP,
            enabled = enabled,
            onChange = { onDraftChange(draft.copy(topP = it)) },
        )
        CeNumberField(
            label = Res.string.getGenerationFrequency(),
            value = draft.frequencyPenalty,
            enabled = enabled,
            onChange = { onDraftChange(draft.copy(frequencyPenalty = it)) },
        )
        CeNumberField(
            label = Res.string.getGenerationPresence(),
            value = draft.presencePenalty,
            enabled = enabled,
            onChange = { onDraftChange(draft.copy(presencePenalty = it)) },
        )
    }

    ModifierSection {
        Text(
            stringResource(Res.string.getGenerationLimits()),
            style = MaterialTheme.typography.titleMedium,
        )
        // integer = true only switches the keyboard to numbers; it does not filter what can be
        // typed.
        CeNumberField(
            label = Res.string.getGenerationMaxOutput(),
            value = draft.maxOutput,
            enabled = enabled,
            integer = true,
            onChange = { onDraftChange(draft.copy(maxOutput = it)) },
        )
        // The context limit field is the only number field with help text. Its value is stored in
        // the draft like the others.
        CeNumberField(
            label = ceGenerationContextLimit(ResourceLoader.FontTag),
            value = draft.contextLimit,
            enabled = enabled,
            integer = true,
            help = stringResource(ceGenerationContextHint(ResourceLoader.FontTag)),
            onChange = { onDraftChange(draft.copy(contextLimit = it)) },
        )
        // Model limits are shown only when the model reports a positive value.
        if (model != null) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // A context length that is null, zero or negative shows the unknown-context text.
                // For example, contextLength 0 gives the unknown line rather than a known-context
                // line.
                val contextText = model.contextLength?.takeIf { it > 0 }?.let { cap ->
                    stringResource(Res.string.getGenerationKnownContext(), cap)
                }
                HelpText(contextText ?: stringResource(Res.string.getGenerationContextUnknown()))
                // Unlike the context line, no output line is shown at all when maxCompletionTokens
                // is null, zero or negative.
                model.maxCompletionTokens?.takeIf { it > 0 }?.let { cap ->
                    HelpText(stringResource(Res.string.getGenerationKnownOutput(), cap))
                }
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                stringResource(Res.string.getGenerationStops()),
                style = MaterialTheme.typography.titleSmall,
            )
            HelpText(stringResource(Res.string.getGenerationStopsHint()))
        }
        // Each field captures its own index. Edits replace only that position and removal filters
        // it out, so duplicate stop strings are handled separately and later stops shift down and
        // renumber.
        draft.stops.forEachIndexed { index, stop ->
            NokoTextField(
                value = stop,
                onValueChange = { text ->
                    onDraftChange(draft.copy(stops = draft.stops.mapIndexed { i, s -> if (i == index) text else s }))
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = stringResource(Res.string.getGenerationStopNumber(), index + 1),
                trailingIcon = {
                    IconButton(
                        onClick = {
                            onDraftChange(draft.copy(stops = draft.stops.filterIndexed { i, _ -> i != index }))
                        },
                        shapes = IconButtonDefaults.shapes(),
                        enabled = enabled,
                    ) {
                        Icon(
                            Icons.Rounded.Close,
                            contentDescription = stringResource(Res.string.getGenerationRemoveStop(), index + 1),
                        )
                    }
                },
            )
        }
        // The button appends an empty stop. It is enabled while there are fewer than 4 stops, so 3
        // stops allow one more and 4 disable it.
        ActionButton(
            text = stringResource(ceGenerationAddStop(ResourceLoader.FontTag)),
            onClick = { onDraftChange(draft.copy(stops = draft.stops + "")) },
            enabled = enabled && draft.stops.size < 4,
            icon = Icons.Rounded.Add,
        )
    }

    ModifierSection {
        Text(
            stringResource(Res.string.getGenerationReasoning()),
            style = MaterialTheme.typography.titleMedium,
        )
        // CUSTOM offers only the provider default, ORCAROUTER offers provider default and ON, and
        // every other provider, including null, offers all modes. For example, CUSTOM with the
        // draft set to OFF lists PROVIDER_DEFAULT and OFF, with OFF marked incompatible.
        val supportedModes = when (providerId) {
            CeProviderId.CUSTOM -> listOf(CeReasoningMode.PROVIDER_DEFAULT)
            CeProviderId.ORCAROUTER -> listOf(CeReasoningMode.PROVIDER_DEFAULT, CeReasoningMode.ON)
            else -> CeReasoningMode.entries.toList()
        }
        // The current mode stays selectable even if the provider doesn't
        // support it; it is then marked as unsupported.
        val modeOptions = (supportedModes + draft.reasoning).distinct().map { mode ->
            val label = stringResource(
                when (mode) {
                    CeReasoningMode.PROVIDER_DEFAULT -> Res.string.getGenerationProviderDefault()
                    CeReasoningMode.OFF -> Res.string.getGenerationOff()
                    CeReasoningMode.ON -> Res.string.getGenerationOn()
                }
            )
            // An unsupported mode keeps its own label, wrapped in the incompatible string, so it
            // can still be seen and selected.
            mode to if (mode in supportedModes) {
                label
            } else {
                stringResource(Res.string.getGenerationIncompatible(), label)
            }
        }
        NokoDropdownField(
            items = modeOptions,
            selected = draft.reasoning,
            onValueChange = { mode -> onDraftChange(draft.copy(reasoning = mode)) },
            enabled = enabled,
            label = stringResource(Res.string.getGenerationMode()),
        )

        // Providers without effort support only list the currently selected
        // effort, marked as unsupported.
        val effortSupported = providerId != CeProviderId.CUSTOM && providerId != CeProviderId.FEATHERLESS
        // The unset option is always first. For example, FEATHERLESS with effort MEDIUM lists
        // unset and MEDIUM marked incompatible, while FEATHERLESS with no effort lists only unset.
        val effortOptions = buildList<Pair<CeReasoningEffort?, String>> {
            add(null to stringResource(Res.string.getGenerationEffortUnset()))
            for (effort in CeReasoningEffort.entries) {
                // For providers without effort support, every effort except the current one is
                // skipped, so the current choice cannot vanish from the list.
                if (!effortSupported && effort != draft.effort) continue
                val label = stringResource(
                    when (effort) {
                        CeReasoningEffort.LOW -> Res.string.getGenerationEffortLow()
                        CeReasoningEffort.MEDIUM -> Res.string.getGenerationEffortMedium()
                        CeReasoningEffort.HIGH -> Res.string.getGenerationEffortHigh()
                    }
                )
                add(
                    effort to if (effortSupported) {
                        label
                    } else {
                        stringResource(Res.string.getGenerationIncompatible(), label)
                    }
                )
            }
        }
        NokoDropdownField(
            items = effortOptions,
            selected = draft.effort,
            onValueChange = { effort -> onDraftChange(draft.copy(effort = effort)) },
            enabled = enabled,
            label = stringResource(Res.string.getGenerationEffort()),
        )
        // This when is a value over a nullable enum, so it must cover null and every provider.
        // Adding a provider requires a new branch here.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            HelpText(
                stringResource(
                    when (providerId) {
                        null -> Res.string.ce_generation_reasoning_note_none
                        CeProviderId.CUSTOM -> Res.string.ce_generation_reasoning_note_custom
                        CeProviderId.ORCAROUTER -> Res.string.getGenerationOrcaHint()
                        CeProviderId.OPENROUTER -> Res.string.getGenerationOpenrouterHint()
                        CeProviderId.FEATHERLESS -> Res.string.getGenerationFeatherlessHint()
                        CeProviderId.ARLIAI -> ceGenerationArliHint(ResourceLoader.FontTag)
                    }
                )
            )
            // The library reasoning hint is shown for every provider, below the provider-specific
            // note.
            HelpText(stringResource(Res.string.getGenerationLibraryReasoningHint()))
        }
    }

    ModifierSection {
        // The draft stores the raw keys "auto", "short" and "long"; only the displayed labels are
        // localized.
        val lengthOptions = listOf(
            "auto" to stringResource(Res.string.ai_settings_reply_length_auto),
            "short" to stringResource(Res.string.ai_settings_reply_length_short),
            "long" to stringResource(Res.string.ai_settings_reply_length_long),
        )
        NokoDropdownField(
            items = lengthOptions,
            selected = draft.replyLength,
            onValueChange = { length -> onDraftChange(draft.copy(replyLength = length)) },
            enabled = enabled,
            label = stringResource(Res.string.getGenerationReplyLength()),
        )
        // Each toggle writes one boolean into a copied draft, which flows into the same dirty and
        // validation checks as the text fields.
        SettingToggleRow(
            title = stringResource(Res.string.getGenerationTrimEmojis()),
            subtitle = stringResource(Res.string.getGenerationTrimEmojisHint()),
            checked = draft.trimEmojis,
            onCheckedChange = { checked -> onDraftChange(draft.copy(trimEmojis = checked)) },
            enabled = enabled,
        )
        SettingToggleRow(
            title = stringResource(Res.string.getGenerationStructureActions()),
            subtitle = stringResource(Res.string.getGenerationStructureActionsHint()),
            checked = draft.structureActions,
            onCheckedChange = { checked -> onDraftChange(draft.copy(structureActions = checked)) },
            enabled = enabled,
        )
    }
}

/** A labeled numeric field bound to the raw string. */
@Composable
private fun CeNumberField(
    label: StringResource,
    value: String,
    enabled: Boolean,
    integer: Boolean = false,
    help: String? = null,
    onChange: (String) -> Unit,
) {
    // The label is resolved here, so callers pass a StringResource rather than finished text.
    val labelText = stringResource(label)
    NokoTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = labelText,
        supportingText = help,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (integer) KeyboardType.Number else KeyboardType.Decimal,
        ),
        singleLine = true,
    )
}
