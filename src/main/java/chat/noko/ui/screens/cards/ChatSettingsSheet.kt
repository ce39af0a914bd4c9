/*
 * Draws a modal bottom sheet of chat settings that switches between pages, tracked by the
 * CharacterDraft value in `page`. The main page always lists appearance and behavior. With a chat
 * it adds CE settings, which lead on to a provider and model picker, a prompt preset list and a
 * generation editor; without a chat it adds modifiers. Every config change goes through
 * saveConfig, which validates, calls onSaveConfig and leaves any failure in saveError for the CE
 * pages to show. Back presses, dismiss requests and header arrows all step up one level, and only
 * the main page closes the sheet; ChatSettingsPageHeader draws each sub-page's arrow and title.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package chat.noko.ui.screens.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.TouchApp
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.CePromptBuilder
import chat.noko.core.SettingsStore
import chat.noko.core.platform.PlatformInfo
import chat.noko.model.CeChatConfig
import chat.noko.model.CeProviderId
import chat.noko.ui.components.ActionItem
import chat.noko.ui.components.NokoDropdownField
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.NokoModalBottomSheet
import chat.noko.ui.components.SheetContentColumn
import chat.noko.ui.components.NokoTonalActionButton
import chat.noko.ui.components.PaneBackHandler
import chat.noko.ui.components.SettingMenuGroup
import chat.noko.ui.components.positionOf
import chat.noko.ui.components.rememberNokoSheetState
import chat.noko.ui.motion.nokoFadeSizeTransition
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.screens.ce.CeGenerationEditor
import chat.noko.ui.screens.ce.CeModelListContent as CeModelPicker
import chat.noko.ui.screens.ce.presetModified
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.ai_settings_section_modifiers
import chat.noko.shared.strings.ceChatApplyFailed
import chat.noko.shared.strings.ceChatChooseProvider
import chat.noko.shared.strings.ceChatGeneration
import chat.noko.shared.strings.ceChatModified
import chat.noko.shared.strings.ceChatPromptPreset
import chat.noko.shared.strings.ceChatSettingsDesc
import chat.noko.shared.strings.ceChatUseDefault
import chat.noko.shared.strings.ceConnectionSaveSuccess
import chat.noko.shared.strings.ce_restore
import chat.noko.shared.strings.ce_settings_loading
import chat.noko.shared.strings.ce_status_owned
import chat.noko.shared.strings.ce_title
import chat.noko.shared.strings.chat_info_appearance_desc
import chat.noko.shared.strings.chat_info_behavior
import chat.noko.shared.strings.chat_info_behavior_desc
import chat.noko.shared.strings.chat_info_modifiers_desc
import chat.noko.shared.strings.common_save
import chat.noko.shared.strings.getModelConnection
import chat.noko.shared.strings.getSettingsSectionAppearance
import chat.noko.shared.strings.settings_title

/**
 * The caller owns the config and persistence: onSaveConfig reports whether a save took, and
 * onTestConfig whether a config works. When useCeSettings is true, saving is blocked: the buttons
 * that save are disabled and saveConfig reports failure without calling onSaveConfig.
 * showDefaultHint only matters on first composition, and only together with hasChat.
 */
@Composable
fun ChatSettingsSheet(
    onDismiss: () -> Unit,
    hasChat: Boolean,
    config: CeChatConfig?,
    useCeSettings: Boolean,
    hasCast: Boolean,
    onSaveConfig: suspend (CeChatConfig) -> Boolean,
    onTestConfig: suspend (CeChatConfig) -> Boolean,
    onOpenDefault: () -> Unit,
    onSaveDefault: () -> Unit,
    showDefaultHint: Boolean = false
) {
    // Held so the dismiss handler can show the sheet again after a swipe or outside tap hides it
    // on a sub-page.
    val sheetState = rememberNokoSheetState()
    // Opens straight on the CE settings page when a hint is requested for an existing chat,
    // otherwise on main. Because remember has no keys, later changes to showDefaultHint or hasChat
    // don't move the page.
    var page by remember { mutableStateOf(if (showDefaultHint && hasChat) CharacterDraft.CE_SETTINGS else CharacterDraft.MAIN) }
    val scope = rememberCoroutineScope()
    // Collected from the store's flow, so presets, connections and the default config recompose
    // the sheet whenever they change.
    val settingsState by SettingsStore.instance.settings.collectAsState()
    // Provider chosen in the model page's dropdown, used only to pick a connection; it isn't saved
    // by itself. It starts from the config or OPENROUTER and is reset to the config's provider
    // each time the model row is tapped.
    var provider by remember { mutableStateOf(config?.provider ?: CeProviderId.OPENROUTER) }
    // Set by the generation editor to take over back presses on its page
    var backOverride by remember { mutableStateOf<(() -> Unit)?>(null) }
    // Shared by the CE settings and preset pages; written by saveConfig and by the test button.
    var saveError by remember { mutableStateOf<String?>(null) }
    // Only the test button writes this, so a success message stays until a later test fails.
    var testPassed by remember { mutableStateOf(false) }
    // Resolved here during composition because stringResource can't be called from the coroutines
    // that saveConfig and the test button run in.
    val errorText = stringResource(ceChatApplyFailed(ResourceLoader.FontTag))

    // Steps up one level. Example: from CE_PRESET it goes to CE_SETTINGS, from APPEARANCE to MAIN,
    // and from MAIN it calls onDismiss.
    fun handleBack() {
        val override = backOverride
        // The generation editor's handler is checked first so it can handle back inside its own
        // page. The page check keeps a handler left over from an earlier visit from being used on
        // any other page.
        if (page == CharacterDraft.CE_GENERATION && override != null) {
            override()
            return
        }
        if (page != CharacterDraft.MAIN) {
            page = when (page) {
                CharacterDraft.CE_MODEL,
                CharacterDraft.CE_PRESET,
                CharacterDraft.CE_GENERATION -> CharacterDraft.CE_SETTINGS
                else -> CharacterDraft.MAIN
            }
            return
        }
        onDismiss()
    }

    // Validation errors show their message and stop the save before onSaveConfig is reached. Only
    // IllegalArgumentException is caught, so other exceptions from validation or onSaveConfig
    // reach the calling coroutine.
    suspend fun saveConfig(target: CeChatConfig): Boolean {
        try {
            CePromptBuilder.validateConfig(target, hasCast)
        } catch (e: IllegalArgumentException) {
            saveError = e.message
            return false
        }
        // Short-circuits: with useCeSettings true, onSaveConfig is never called, saved is false
        // and the generic error text is shown.
        val saved = !useCeSettings && onSaveConfig(target)
        if (saved) {
            saveError = null
            // Every successful save lands on CE_SETTINGS, whether it started from the model
            // picker, the preset list or the generation editor.
            page = CharacterDraft.CE_SETTINGS
        } else {
            saveError = errorText
        }
        return saved
    }

    // Always enabled, so each back press goes through handleBack rather than leaving the sheet
    // directly.
    PaneBackHandler(enabled = true, onBack = { handleBack() })
    // Dismiss requests also go through handleBack, so a swipe or outside tap steps back one page
    // instead of closing from a sub-page; the sheet has hidden itself by then, so it shows again.
    NokoModalBottomSheet(
        onDismissRequest = {
            val closing = page == CharacterDraft.MAIN
            handleBack()
            if (!closing) scope.launch { sheetState.show() }
        },
        sheetState = sheetState
    ) {
        // The body switches on `current`, not `page`, so during a transition the outgoing content
        // keeps drawing its own page.
        AnimatedContent(
            targetState = page,
            transitionSpec = nokoFadeSizeTransition(),
            label = "chat_settings_page"
        ) { current ->
            if (current == CharacterDraft.CE_GENERATION && config != null) {
                // Height is capped at 700dp so the editor can fill the sheet without growing past
                // that.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 700.dp)
                        .fillMaxHeight()
                ) {
                    // Closing returns to CE_SETTINGS, edits save through saveConfig, and the
                    // editor registers its back handler into backOverride.
                    CeGenerationEditor(
                        config,
                        { page = CharacterDraft.CE_SETTINGS },
                        { newConfig -> saveConfig(newConfig) },
                        stringResource(ceChatGeneration(ResourceLoader.FontTag)),
                        { handler -> backOverride = handler },
                        hasCast
                    )
                }
            } else if (current == CharacterDraft.CE_MODEL) {
                // The picker takes weight(1f), so it fills the height left under the header and
                // dropdown, up to the 700dp cap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 700.dp)
                        .fillMaxHeight()
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        ChatSettingsPageHeader(
                            stringResource(ceChatChooseProvider(ResourceLoader.FontTag)),
                            onBack = { page = CharacterDraft.CE_SETTINGS }
                        )
                        // Lists every provider by display name; choosing one only changes local
                        // state and the connection looked up below.
                        NokoDropdownField(
                            options = CeProviderId.entries.map { it to it.displayName },
                            selected = provider,
                            onSelect = { provider = it },
                            label = stringResource(Res.string.getModelConnection())
                        )
                    }
                    // First saved connection for the chosen provider, or null when none matches;
                    // it changes whenever the dropdown does.
                    val connection = settingsState.connections.firstOrNull { it.provider == provider }
                    // Picks made here save through saveConfig, which returns to CE_SETTINGS on
                    // success.
                    CeModelPicker(
                        config,
                        connection,
                        { newConfig -> saveConfig(newConfig) },
                        onOpenDefault,
                        Modifier.weight(1f)
                    )
                }
            } else {
                // Holds every remaining page; CE_MODEL and a CE_GENERATION with a config never
                // reach here.
                SheetContentColumn {
                    when (current) {
                        CharacterDraft.MAIN -> {
                            Text(stringResource(Res.string.settings_title), style = MaterialTheme.typography.titleLarge)
                            // Always three rows. With a chat they are CE settings, appearance and
                            // behavior; without a chat, modifiers takes the first slot.
                            val settingsItems = buildList {
                                if (hasChat) {
                                    add(ActionItem(
                                        title = stringResource(ResourceLoader.FontTag.ce_title),
                                        description = stringResource(ResourceLoader.FontTag.ce_status_owned),
                                        onClick = { page = CharacterDraft.CE_SETTINGS },
                                        leadingIcon = Icons.Rounded.Tune
                                    ))
                                }
                                if (!hasChat) {
                                    add(ActionItem(
                                        title = stringResource(Res.string.ai_settings_section_modifiers),
                                        description = stringResource(Resources.Strings.chat_info_modifiers_desc),
                                        onClick = { page = CharacterDraft.MODIFIERS },
                                        leadingIcon = Icons.Rounded.Tune
                                    ))
                                }
                                add(ActionItem(
                                    title = stringResource(Res.string.getSettingsSectionAppearance()),
                                    description = stringResource(ResourceLoader.FontTag.chat_info_appearance_desc),
                                    onClick = { page = CharacterDraft.APPEARANCE },
                                    leadingIcon = Icons.Rounded.Palette
                                ))
                                add(ActionItem(
                                    title = stringResource(ResourceLoader.FontTag.chat_info_behavior),
                                    description = stringResource(ResourceLoader.FontTag.chat_info_behavior_desc),
                                    onClick = { page = CharacterDraft.BEHAVIOR },
                                    leadingIcon = Icons.Rounded.TouchApp
                                ))
                            }
                            SettingMenuGroup(list = settingsItems)
                        }
                        CharacterDraft.CE_SETTINGS -> {
                            ChatSettingsPageHeader(
                                stringResource(ResourceLoader.FontTag.ce_title),
                                onBack = { page = CharacterDraft.MAIN }
                            )
                            // Shows the last failure from saveConfig or the test button.
                            NokoErrorText(saveError)
                            if (hasChat) {
                                Text(stringResource(ceChatSettingsDesc(ResourceLoader.FontTag)), style = MaterialTheme.typography.bodySmall)
                                if (config != null) {
                                    // Looks up the saved preset with the same id. If the config's
                                    // copy differs from it, or no saved preset has that id (preset
                                    // is null), the row is marked as modified.
                                    // The model's context limit, kept in the default's preset, doesn't count.
                                    val preset = settingsState.presets.firstOrNull { it.id == config.preset.id }
                                    // The model row copies the config's provider into the dropdown
                                    // before opening the picker, so it never starts on a provider
                                    // left over from an earlier visit. The preset row adds the
                                    // modified suffix when presetModified says the config's preset
                                    // differs from the saved one.
                                    SettingMenuGroup(list = listOf(
                                        ActionItem(
                                            title = stringResource(ceChatChooseProvider(ResourceLoader.FontTag)),
                                            description = "${config.provider.displayName} · ${config.model.displayName}",
                                            onClick = {
                                                provider = config.provider
                                                page = CharacterDraft.CE_MODEL
                                            }
                                        ),
                                        ActionItem(
                                            title = stringResource(ceChatPromptPreset(ResourceLoader.FontTag)),
                                            description = config.preset.name + if (presetModified(config.preset, preset)) " · ${stringResource(ceChatModified(ResourceLoader.FontTag))}" else "",
                                            onClick = { page = CharacterDraft.CE_PRESET }
                                        ),
                                        ActionItem(
                                            title = stringResource(ceChatGeneration(ResourceLoader.FontTag)),
                                            description = stringResource(ceChatSettingsDesc(ResourceLoader.FontTag)),
                                            onClick = { page = CharacterDraft.CE_GENERATION }
                                        )
                                    ))
                                    // Hands off to the caller's default-config flow; nothing is
                                    // saved here.
                                    NokoTonalActionButton(
                                        text = stringResource(ResourceLoader.FontTag.ce_restore),
                                        onClick = onOpenDefault,
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                    // Runs onTestConfig on the config as it is, without
                                    // onSaveConfig or validation. Success clears saveError and
                                    // shows the success text below; failure shows the generic
                                    // error.
                                    NokoTonalActionButton(
                                        text = stringResource(Resources.Strings.common_save),
                                        onClick = {
                                            scope.launch {
                                                testPassed = onTestConfig(config)
                                                saveError = if (testPassed) null else errorText
                                            }
                                        },
                                        modifier = Modifier.fillMaxWidth(),
                                        enabled = !useCeSettings
                                    )
                                    if (testPassed) {
                                        Text(stringResource(ceConnectionSaveSuccess(ResourceLoader.FontTag)), style = MaterialTheme.typography.bodySmall)
                                    }
                                } else {
                                    // A chat with no config yet gets two buttons with the same
                                    // label. The first calls onSaveDefault. The second appears
                                    // only when the store has a default config and saves it
                                    // through saveConfig, so it is validated and blocked when
                                    // useCeSettings is set.
                                    Text(stringResource(ResourceLoader.FontTag.ce_settings_loading))
                                    NokoTonalActionButton(
                                        text = stringResource(ceChatUseDefault(ResourceLoader.FontTag)),
                                        onClick = onSaveDefault
                                    )
                                    settingsState.defaultConfig?.let { defaultConfig ->
                                        NokoTonalActionButton(
                                            text = stringResource(ceChatUseDefault(ResourceLoader.FontTag)),
                                            onClick = { scope.launch { saveConfig(defaultConfig) } },
                                            enabled = !useCeSettings
                                        )
                                    }
                                }
                            }
                        }
                        // Reached only from main when there is no chat; if a chat appears while
                        // this page is open, only the header remains.
                        CharacterDraft.MODIFIERS -> {
                            ChatSettingsPageHeader(
                                stringResource(Res.string.ai_settings_section_modifiers),
                                onBack = { page = CharacterDraft.MAIN }
                            )
                            if (!hasChat) {
                                ModifiersSection(PreferenceScope.CURRENT_CHAT)
                            }
                        }
                        CharacterDraft.APPEARANCE -> {
                            ChatSettingsPageHeader(
                                stringResource(Res.string.getSettingsSectionAppearance()),
                                onBack = { page = CharacterDraft.MAIN }
                            )
                            // The appearance and behavior pages draw shared sections here with no
                            // arguments.
                            AppearanceSection()
                        }
                        CharacterDraft.BEHAVIOR -> {
                            ChatSettingsPageHeader(
                                stringResource(ResourceLoader.FontTag.chat_info_behavior),
                                onBack = { page = CharacterDraft.MAIN }
                            )
                            BehaviorSection()
                            BehaviorExtraSection()
                        }
                        // Picking a preset saves a copy of the config with only the preset
                        // replaced. Success goes back to CE_SETTINGS; a failure stays here and
                        // shows in the error text above.
                        CharacterDraft.CE_PRESET -> {
                            ChatSettingsPageHeader(
                                stringResource(ceChatPromptPreset(ResourceLoader.FontTag)),
                                onBack = { page = CharacterDraft.CE_SETTINGS }
                            )
                            NokoErrorText(saveError)
                            NokoListGroup {
                                // positionOf gets each index and the list size, so a group item
                                // knows where it sits among the presets.
                                settingsState.presets.forEachIndexed { index, item ->
                                    NokoListGroupItem(positionOf(index, settingsState.presets.size)) {
                                        NokoTonalActionButton(
                                            text = item.name,
                                            onClick = {
                                                if (config != null) {
                                                    scope.launch { saveConfig(config.copy(preset = item)) }
                                                }
                                            },
                                            modifier = Modifier.fillMaxWidth(),
                                            enabled = !useCeSettings && config != null
                                        )
                                    }
                                }
                            }
                        }
                        // CE_MODEL is always handled by the outer branch. CE_GENERATION only gets
                        // here when config is null, which leaves this column empty.
                        CharacterDraft.CE_MODEL, CharacterDraft.CE_GENERATION -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Back arrow and title in one row. The arrow is a flat icon button on platforms that ask for flat
 * header buttons, and otherwise a 44dp tonal button on the surfaceContainer color.
 */
@Composable
private fun ChatSettingsPageHeader(title: String, onBack: () -> Unit) {
    val haptics = rememberNokoHaptics()
    // Remembered so both button styles get the same lambda until haptics or onBack change.
    val onBackClick = remember(haptics, onBack) { { onBack() } }
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (PlatformInfo.usesFlatHeaderButtons()) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
            }
        } else {
            FilledTonalIconButton(
                onClick = onBackClick,
                modifier = Modifier.size(44.dp),
                colors = IconButtonDefaults.filledTonalIconButtonColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainer,
                    contentColor = MaterialTheme.colorScheme.onSurface
                )
            ) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
            }
        }
        // Fixed 4dp gap between the arrow and the title.
        Spacer(Modifier.width(4.dp))
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}
