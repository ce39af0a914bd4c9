/*
 * Two Compose screens manage the CE prompt presets held in SettingsStore: a library list that
 * opens a preset by id, or a new one with null, and an editor for one preset. The editor keeps two
 * copies in local state. `base` is the last saved value and `edit` is the working copy; the screen
 * counts as dirty when they differ or when the preset is new. Dirty gates Save, Duplicate and Use
 * as default, and it feeds the exit check. Every store write raises `saving`, runs in the
 * composition's coroutine scope, maps its SaveResult to an optional error resource, and returns to
 * the library only when no error comes back. BlockCard edits one block and hands a changed copy
 * upward, where the list callbacks rebuild `edit.blocks` by index.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.CePromptBuilder
import chat.noko.core.LoadStatus
import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.model.CeChatConfig
import chat.noko.model.CePromptBlock
import chat.noko.model.CePromptPlacement
import chat.noko.model.CePromptPreset
import chat.noko.model.CePromptRole
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.ceEditorAddBlock
import chat.noko.shared.strings.ceEditorAfterHistory
import chat.noko.shared.strings.ceEditorBeforeHistory
import chat.noko.shared.strings.ceEditorBlockContent
import chat.noko.shared.strings.ceEditorBlockEnabled
import chat.noko.shared.strings.ceEditorBlockName
import chat.noko.shared.strings.ceEditorBlocksTitle
import chat.noko.shared.strings.ceEditorCopyName
import chat.noko.shared.strings.ceEditorDefaultDeleteBlocked
import chat.noko.shared.strings.ceEditorDefaultNeedsModel
import chat.noko.shared.strings.ceEditorDeleteBlock
import chat.noko.shared.strings.ceEditorDeleteTitle
import chat.noko.shared.strings.ceEditorDuplicateBlock
import chat.noko.shared.strings.ceEditorDuplicatePreset
import chat.noko.shared.strings.ceEditorLibraryNotice
import chat.noko.shared.strings.ceEditorLibraryTitle
import chat.noko.shared.strings.ceEditorMacrosHint
import chat.noko.shared.strings.ceEditorMoveDown
import chat.noko.shared.strings.ceEditorMoveUp
import chat.noko.shared.strings.ceEditorNamesRequired
import chat.noko.shared.strings.ceEditorNewBlockName
import chat.noko.shared.strings.ceEditorPlacement
import chat.noko.shared.strings.ceEditorPresetName
import chat.noko.shared.strings.ceEditorPresetTitle
import chat.noko.shared.strings.ceEditorRole
import chat.noko.shared.strings.ceEditorRoleAssistant
import chat.noko.shared.strings.ceEditorRoleSystem
import chat.noko.shared.strings.ceEditorRoleUser
import chat.noko.shared.strings.ceEditorStarterReadOnly
import chat.noko.shared.strings.ceEditorUnknownMacros
import chat.noko.shared.strings.ceEditorUseDefault
import chat.noko.shared.strings.common_save
import chat.noko.ui.components.ActionItem
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.NokoSectionCard
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.NokoTextField
import chat.noko.ui.components.PaneBackHandler
import chat.noko.ui.components.SettingMenuGroup
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.components.SettingsChoice
import chat.noko.ui.components.SettingsScrollColumn
import java.util.UUID
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** CE ▸ Preset: the prompt preset library; [onOpenPrompt] opens a preset, or a new one with null. */
@Composable
fun PromptsScreen(
    onBack: () -> Unit,
    onOpenPrompt: (String?) -> Unit,
) {
    // Both flows are collected as Compose state, so the list redraws when presets are added,
    // renamed or deleted, and when the store's load status changes.
    val state by SettingsStore.instance.settings.collectAsState()
    val status by SettingsStore.instance.status.collectAsState()
    NokoScreenScaffold(stringResource(ceEditorLibraryTitle(ResourceLoader.FontTag)), onBack) { padding ->
        SettingsScrollColumn(padding) {
            // When CeStoreReady returns false, only what it draws is shown; the notice, the preset
            // list and the new-preset button are all skipped.
            if (!CeStoreReady(status)) return@SettingsScrollColumn
            CeSupportingText(stringResource(ceEditorLibraryNotice(ResourceLoader.FontTag)))
            // The note is read once, outside the map. Only the row whose id matches
            // SettingsStore.defaultPreset shows it; every other row gets an empty subtitle.
            val starterNote = stringResource(ceEditorStarterReadOnly(ResourceLoader.FontTag))
            SettingMenuGroup(
                state.presets.map { preset ->
                    ActionItem(
                        preset.name,
                        if (preset.id == SettingsStore.defaultPreset.id) starterNote else "",
                        { onOpenPrompt(preset.id) },
                    )
                },
            )
            // Passing null asks PromptEditScreen for a new preset rather than one from the list.
            FilledTonalButton(
                onClick = { onOpenPrompt(null) },
                shapes = ButtonDefaults.shapes(),
                modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
                content = CePromptSingletons.lambdaRowText,
            )
        }
    }
}

/**
 * CE ▸ Preset ▸ edit: name and blocks of one preset, saved through [PresetCallLambda] and deleted
 * through [PresetIdCallLambda]. A null [promptId] starts a new preset from the starter's blocks;
 * the starter itself is read-only.
 */
@Composable
fun PromptEditScreen(
    promptId: String?,
    onBack: () -> Unit,
) {
    val state by SettingsStore.instance.settings.collectAsState()
    val status by SettingsStore.instance.status.collectAsState()
    val title = stringResource(ceEditorPresetTitle(ResourceLoader.FontTag))
    // The editor needs the loaded preset list. Until the store is READY, only the status view is
    // composed, so PromptEditor's remembered state never starts from an unloaded list.
    if (status != LoadStatus.READY) {
        NokoScreenScaffold(title, onBack) { padding ->
            SettingsScrollColumn(padding) { CeStoreReady(status) }
        }
        return
    }
    // With a null promptId, stored is also null, which means a new preset. An id with no match in
    // the list, for example one deleted elsewhere, falls into the next branch.
    val stored = promptId?.let { id -> state.presets.firstOrNull { it.id == id } }
    if (promptId != null && stored == null) {
        // A stale id shows only the scaffold. It doesn't fall through to PromptEditor, which would
        // treat the null stored as a request for a brand-new preset.
        NokoScreenScaffold(title, onBack, content = CePromptSingletons.lambdaPadding)
        return
    }
    // Here stored is null only when promptId was null.
    PromptEditor(stored, onBack)
}

/**
 * Holds the working state for one preset. readOnly is true only for the starter preset. A new
 * preset begins as a copy of the starter with a fresh UUID and an empty name, so it never carries
 * the starter's id.
 */
@Composable
private fun PromptEditor(stored: CePromptPreset?, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val readOnly = stored?.id == SettingsStore.defaultPreset.id
    // Both remembers are keyed on stored?.id. Opening a different preset resets base and edit, but
    // a store update to the same preset keeps unsaved edits. For a new preset the key stays null,
    // so one generated UUID is kept across recompositions.
    var base by remember(stored?.id) {
        mutableStateOf(stored ?: SettingsStore.defaultPreset.copy(id = UUID.randomUUID().toString(), name = ""))
    }
    var edit by remember(stored?.id) { mutableStateOf(base) }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<StringResource?>(null) }
    // A new preset is always dirty, so Save is enabled before any change. The empty-named starter
    // copy then stops at the blank-name check instead of being saved.
    val dirty = edit != base || stored == null
    // For the read-only starter the exit check never sees unsaved work. onDiscard resets the
    // working copy to the last saved value.
    val requestExit = rememberCeEditorExit(dirty = dirty && !readOnly, saveInFlight = saving, onDiscard = { edit = base })
    // Remembered on requestExit and onBack, so the same lambda is handed to both the back handler
    // and the scaffold's back action.
    val onBackRequest = remember(requestExit, onBack) { { requestExit(onBack) } }
    PaneBackHandler(true, onBack = onBackRequest)
    val newBlockName = stringResource(ceEditorNewBlockName(ResourceLoader.FontTag))
    // This is formatted from the stored name, or from an empty string for a new preset. It is read
    // during composition because click handlers can't call stringResource; only preset duplication
    // uses it.
    val copyName = stringResource(ceEditorCopyName(ResourceLoader.FontTag), stored?.name.orEmpty())
    // Delete, duplicate and use-as-default write the store, then return to the library.
    fun write(op: suspend () -> SaveResult) {
        // Setting saving before launch disables every control that checks !saving right away, so a
        // second tap can't start another write.
        saving = true
        scope.launch {
            try {
                error = runWriteAndMapError(op)
                if (error == null) onBack()
            } finally {
                saving = false
            }
        }
    }

    NokoScreenScaffold(stringResource(ceEditorPresetTitle(ResourceLoader.FontTag)), onBackRequest) { padding ->
        SettingsScrollColumn(padding) {
            if (readOnly) {
                CeSupportingText(stringResource(ceEditorStarterReadOnly(ResourceLoader.FontTag)))
            }
            // Each keystroke clears the error, so a stale names-required message doesn't stay up
            // while the user fixes the name.
            NokoTextField(
                value = edit.name,
                onValueChange = { edit = edit.copy(name = it); error = null },
                modifier = Modifier.fillMaxWidth(),
                enabled = !readOnly && !saving,
                label = stringResource(ceEditorPresetName(ResourceLoader.FontTag)),
                singleLine = true,
            )
            Text(stringResource(ceEditorBlocksTitle(ResourceLoader.FontTag)), style = MaterialTheme.typography.titleMedium)
            // Each callback captures the block's index in the current list and rebuilds blocks
            // from the latest edit. Duplicate inserts the copy at index + 1 with a fresh id, so it
            // lands right after its source. A null move callback makes BlockCard omit that button:
            // with three blocks, index 0 gets no up button, index 2 no down button, and index 1
            // gets both.
            edit.blocks.forEachIndexed { index, block ->
                BlockCard(
                    block = block,
                    enabled = !readOnly && !saving,
                    onChange = { changed ->
                        edit = edit.copy(blocks = edit.blocks.mapIndexed { i, b -> if (i == index) changed else b })
                        error = null
                    },
                    onDelete = { edit = edit.copy(blocks = edit.blocks.filterIndexed { i, _ -> i != index }) },
                    // Blocks are sent in list order; the first can't move up nor the last down.
                    onMoveUp = { edit = edit.copy(blocks = edit.blocks.swapped(index, index - 1)) }.takeIf { index > 0 },
                    onMoveDown = { edit = edit.copy(blocks = edit.blocks.swapped(index, index + 1)) }
                        .takeIf { index < edit.blocks.lastIndex },
                    onDuplicate = { name ->
                        val copy = block.copy(id = UUID.randomUUID().toString(), name = name)
                        edit = edit.copy(blocks = edit.blocks.toMutableList().apply { add(index + 1, copy) })
                    },
                )
            }
            // Adding blocks, Save and Delete exist only for editable presets. The starter keeps
            // only Duplicate and Use as default.
            if (!readOnly) {
                NokoTextButton(
                    stringResource(ceEditorAddBlock(ResourceLoader.FontTag)),
                    {
                        // New blocks are appended as an empty system block placed before history.
                        // Their name comes from newBlockName, which was read during composition
                        // because this click handler can't resolve strings.
                        edit = edit.copy(
                            blocks = edit.blocks + CePromptBlock(
                                id = UUID.randomUUID().toString(),
                                name = newBlockName,
                                role = CePromptRole.SYSTEM,
                                placement = CePromptPlacement.BEFORE_HISTORY,
                                content = "",
                            ),
                        )
                    },
                    enabled = !saving,
                )
                // For editable presets the error sits just above Save. The starter shows its error
                // at the end of the form instead.
                NokoErrorText(error?.let { stringResource(it) })
                // Save is enabled only when dirty and not saving. An unchanged stored preset can't
                // be re-saved.
                Button(
                    onClick = {
                        // The store refuses blank names; say so instead of a failed save.
                        if (edit.name.isBlank() || edit.blocks.any { it.name.isBlank() }) {
                            // For example, a preset named "Tone" whose only block name is spaces
                            // stops here. No write starts and saving stays false.
                            error = ceEditorNamesRequired(ResourceLoader.FontTag)
                            return@Button
                        }
                        val toSave = edit.copy(name = edit.name.trim())
                        saving = true
                        scope.launch {
                            try {
                                // Only the preset name is trimmed before saving; block names are
                                // saved exactly as typed.
                                error = runWriteAndMapError { PresetCallLambda(toSave)() }
                                if (error == null) {
                                    // base and edit are resynced to the saved value before onBack.
                                    // onBack is called directly, not through requestExit.
                                    base = toSave
                                    edit = toSave
                                    onBack()
                                }
                            } finally {
                                saving = false
                            }
                        }
                    },
                    shapes = ButtonDefaults.shapes(),
                    modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
                    enabled = !saving && dirty,
                ) {
                    // CeButtonLabel gets the saving flag alongside the label text.
                    CeButtonLabel(stringResource(Resources.Strings.common_save), saving)
                }
                // Delete is offered only for a preset that already exists in the store.
                if (stored != null) {
                    NokoTextButton(
                        stringResource(ceEditorDeleteTitle(ResourceLoader.FontTag)),
                        delete@{
                            // The store keeps the default's preset; say why instead of a failed save.
                            if (SettingsStore.instance.settings.value.defaultConfig?.preset?.id == stored.id) {
                                // The default's preset id is read from the store's current value
                                // at click time. If it matches this preset, the delete is refused
                                // with this message and nothing is written.
                                error = ceEditorDefaultDeleteBlocked(ResourceLoader.FontTag)
                                return@delete
                            }
                            // On success, write returns to the library, which no longer lists this
                            // preset.
                            write { PresetIdCallLambda(SettingsStore.instance, stored)() }
                        },
                        Modifier.fillMaxWidth(),
                        enabled = !saving,
                        destructive = true,
                    )
                }
            }
            // Duplicate and Use as default work from the stored preset, not the edits, so both
            // stay disabled while there are unsaved changes. Both are also offered for the
            // read-only starter.
            if (stored != null) {
                // The copy gets a fresh UUID and copyName. Its blocks keep their own ids, because
                // only the preset is copied with new values.
                NokoTextButton(
                    stringResource(ceEditorDuplicatePreset(ResourceLoader.FontTag)),
                    { write { PresetCallLambda(stored.copy(id = UUID.randomUUID().toString(), name = copyName))() } },
                    Modifier.fillMaxWidth(),
                    enabled = !saving && !dirty,
                )
                NokoTextButton(
                    stringResource(ceEditorUseDefault(ResourceLoader.FontTag)),
                    {
                        // With no default config, the message is shown and nothing is written.
                        // Otherwise the default is rewritten with this preset through withPreset,
                        // which keeps the default's own context limit.
                        val default = SettingsStore.instance.settings.value.defaultConfig
                        if (default == null) error = ceEditorDefaultNeedsModel(ResourceLoader.FontTag)
                        else write { ChatConfigCallLambda(SettingsStore.instance, default.withPreset(stored))() }
                    },
                    Modifier.fillMaxWidth(),
                    enabled = !saving && !dirty,
                )
                // The starter has no Save row, so any error from Use as default is shown here.
                // Editable presets already show it above Save.
                if (readOnly) NokoErrorText(error?.let { stringResource(it) })
            }
        }
    }
}

/**
 * A stateless editor for one block. Each control sends onChange a copy of block with one field
 * replaced, and the parent writes that copy into edit at this block's index. When enabled is
 * false, the fields are disabled rather than hidden.
 */
@Composable
private fun BlockCard(
    block: CePromptBlock,
    enabled: Boolean,
    onChange: (CePromptBlock) -> Unit,
    onDelete: () -> Unit,
    onMoveUp: (() -> Unit)?,
    onMoveDown: (() -> Unit)?,
    onDuplicate: (String) -> Unit,
) {
    // The controls run top to bottom: name, role, placement, content with the macro warning, the
    // enabled toggle, then the action buttons.
    NokoSectionCard(Modifier.fillMaxWidth()) {
        NokoTextField(
            value = block.name,
            onValueChange = { onChange(block.copy(name = it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = stringResource(ceEditorBlockName(ResourceLoader.FontTag)),
            singleLine = true,
        )
        // Each pair maps an enum value to its label, and the first item is what comes back through
        // onChange. Role has three options, placement has two.
        SettingsChoice(
            listOf(
                CePromptRole.SYSTEM to stringResource(ceEditorRoleSystem(ResourceLoader.FontTag)),
                CePromptRole.USER to stringResource(ceEditorRoleUser(ResourceLoader.FontTag)),
                CePromptRole.ASSISTANT to stringResource(ceEditorRoleAssistant(ResourceLoader.FontTag)),
            ),
            block.role,
            { onChange(block.copy(role = it)) },
            enabled = enabled,
            label = stringResource(ceEditorRole(ResourceLoader.FontTag)),
        )
        SettingsChoice(
            listOf(
                CePromptPlacement.BEFORE_HISTORY to stringResource(ceEditorBeforeHistory(ResourceLoader.FontTag)),
                CePromptPlacement.AFTER_HISTORY to stringResource(ceEditorAfterHistory(ResourceLoader.FontTag)),
            ),
            block.placement,
            { onChange(block.copy(placement = it)) },
            enabled = enabled,
            label = stringResource(ceEditorPlacement(ResourceLoader.FontTag)),
        )
        NokoTextField(
            value = block.content,
            onValueChange = { onChange(block.copy(content = it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = stringResource(ceEditorBlockContent(ResourceLoader.FontTag)),
            supportingText = stringResource(ceEditorMacrosHint(ResourceLoader.FontTag)),
        )
        // Keys fillTemplate won't replace are sent as written; saving stays allowed.
        val unresolved = CePromptBuilder.findPlaceholders(block.content)
        // findPlaceholders reruns on every recomposition of this card. Its keys appear
        // comma-separated on a line below the message, for example two keys as "a, b".
        if (unresolved.isNotEmpty()) {
            NokoErrorText(stringResource(ceEditorUnknownMacros(ResourceLoader.FontTag)) + "\n" + unresolved.joinToString(", "))
        }
        // Turning a block off keeps it in the preset; only its enabled flag changes.
        SettingToggleRow(
            title = stringResource(ceEditorBlockEnabled(ResourceLoader.FontTag)),
            checked = block.enabled,
            onCheckedChange = { onChange(block.copy(enabled = it)) },
            enabled = enabled,
        )
        // While the card is disabled (the starter, or a save in flight), the move, duplicate and
        // delete buttons aren't drawn at all.
        if (enabled) {
            // Formatted from the block's current name, so a block renamed "Intro" duplicates under
            // the copy name built from "Intro".
            val copyName = stringResource(ceEditorCopyName(ResourceLoader.FontTag), block.name)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The parent passes null for an impossible move, and no button is drawn for it.
                onMoveUp?.let { NokoTextButton(stringResource(ceEditorMoveUp(ResourceLoader.FontTag)), it) }
                onMoveDown?.let { NokoTextButton(stringResource(ceEditorMoveDown(ResourceLoader.FontTag)), it) }
                NokoTextButton(stringResource(ceEditorDuplicateBlock(ResourceLoader.FontTag)), { onDuplicate(copyName) })
            }
            // Delete removes the block from the working copy at once; the store changes only on
            // Save.
            NokoTextButton(stringResource(ceEditorDeleteBlock(ResourceLoader.FontTag)), onDelete, destructive = true)
        }
    }
}

/** The list with the blocks at [from] and [to] trading places. */
private fun List<CePromptBlock>.swapped(from: Int, to: Int): List<CePromptBlock> =
    toMutableList().also { it[from] = this[to]; it[to] = this[from] }

/**
 * The default with [preset] as its preset. The context limit entered with the model is kept in the
 * default's preset and stays with the default; without one, the preset's own limit applies.
 */
internal fun CeChatConfig.withPreset(preset: CePromptPreset): CeChatConfig = copy(
    preset = preset.copy(
        generation = preset.generation.copy(
            contextLimitTokens = this.preset.generation.contextLimitTokens ?: preset.generation.contextLimitTokens,
        ),
    ),
)

/**
 * Whether a chat's [preset] differs from the library's [stored] copy of it (null when none has its
 * id). The model's context limit, which the default carries in its preset, is no preset change.
 */
internal fun presetModified(preset: CePromptPreset, stored: CePromptPreset?): Boolean =
    stored?.copy(generation = stored.generation.copy(contextLimitTokens = preset.generation.contextLimitTokens)) != preset
