/*
 * Provides a full-screen Compose editor for one CustomModifier block, plus a remembered
 * CustomModifierFlow that reads a caller's list. The screen keeps a working copy in a
 * MutableState, seeded once from the given modifier. Form fields send each edit through a
 * length-checked handler that replaces the state with a copied modifier, and a preview renders the
 * current copy. Saving hands the working copy to onSave. Closing, whether by the back action or by
 * navigation, first passes through a discard guard that compares the copy against the untouched
 * original.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.BlockStyle
import chat.noko.model.CustomModifier
import chat.noko.model.MAX_MODIFIER_EXAMPLE_CHARS
import chat.noko.model.MAX_MODIFIER_INSTRUCTION_CHARS
import chat.noko.model.MAX_MODIFIER_LABEL_CHARS
import chat.noko.model.MAX_MODIFIER_PROMPT_CHARS
import chat.noko.model.MessageBlock
import chat.noko.model.acceptsEdit
import chat.noko.model.isValidBlockTag
import chat.noko.model.promptInstruction
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.media.rememberMarkdown as MarkdownText
import chat.noko.ui.platform.CharacterEditorContext
import chat.noko.ui.platform.currentCharacterEditorContext
import chat.noko.ui.RegisterNavigationExitGuard as registerNavigationExitGuard
import chat.noko.ui.components.MessageBlocks as renderBlocks
import chat.noko.ui.components.NokoTextField as FormTextField
import chat.noko.ui.components.NokoSegmentedChoice as OptionSelector
import chat.noko.ui.components.NokoTextButton as ActionButton
import chat.noko.ui.theme.mediumShape
import kotlin.enums.EnumEntries
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.character_blocks_example
import chat.noko.shared.strings.character_blocks_example_hint
import chat.noko.shared.strings.character_blocks_example_too_long
import chat.noko.shared.strings.character_blocks_instruction
import chat.noko.shared.strings.character_blocks_instruction_hint
import chat.noko.shared.strings.character_blocks_label
import chat.noko.shared.strings.character_blocks_preview_reply
import chat.noko.shared.strings.character_blocks_preview_sample
import chat.noko.shared.strings.character_blocks_screen_title_edit
import chat.noko.shared.strings.character_blocks_screen_title_new
import chat.noko.shared.strings.character_blocks_style
import chat.noko.shared.strings.character_blocks_style_chip
import chat.noko.shared.strings.character_blocks_style_quote
import chat.noko.shared.strings.character_blocks_style_thought
import chat.noko.shared.strings.common_delete
import chat.noko.shared.strings.explore_submit_preview_title

/** Remembers a [CustomModifierFlow] that always reads the latest [list]. */
@Composable
fun rememberCustomModifierFlow(list: MutableList<CustomModifier>): CustomModifierFlow {
    // rememberUpdatedState lets the flow, created once by the keyless remember below, still read
    // whichever list the latest recomposition passed in.
    val state = rememberUpdatedState(list)
    return remember { CustomModifierFlow(modifiersProvider = { currentModifiers(state) }) }
}

// -- Single-block editor screen --

/** Full-screen editor for one inline block. Shared by the new + edit flows. */
@Composable
private fun CustomModifierScreen(modifier: CustomModifier, isNew: Boolean, onClose: () -> Unit, onSave: (CustomModifier) -> Unit, onDelete: (() -> Unit)?) {
    // Keyless remember seeds the working copy only on first composition, so a later change to the
    // modifier parameter does not reset edits; the parameter itself stays the baseline for change
    // checks and restores.
    val state = remember { mutableStateOf(modifier) }
    val guard = rememberDiscardChangesGuardState()
    val instruction = currentModifier(state).instruction
    val example = currentModifier(state).example
    // Recomputed only when instruction or example change; edits to other fields reuse the cached
    // result.
    val promptTooLong = remember(instruction, example) {
        currentModifier(state).promptInstruction().length > MAX_MODIFIER_PROMPT_CHARS
    }
    // Save needs a valid tag, a non-blank label and instruction, and a prompt within
    // MAX_MODIFIER_PROMPT_CHARS; the example may stay blank.
    val canSave = isValidBlockTag(currentModifier(state).tag) && !currentModifier(state).label.isBlank() && !currentModifier(state).instruction.isBlank() && !promptTooLong
    // On a navigation exit, commitThen runs onClose and then the navigation continuation, but only
    // once the guard lets the discard go ahead.
    registerNavigationExitGuard { commitThen(onClose, guard, modifier, state, it) }
    // The back action uses commitChange, so it hits the same unsaved-change check as navigation.
    EditorScaffold(stringResource(if (isNew) ResourceLoader.FontTag.character_blocks_screen_title_new else ResourceLoader.FontTag.character_blocks_screen_title_edit), { commitChange(onClose, guard, modifier, state) }, { CustomModifierActions(onSave, canSave, state, this) }, { CustomModifierForm(promptTooLong, onDelete, state, this) })
    // Confirming the exit puts the original modifier back into the working copy before returning
    // true.
    DiscardChangesGuardDialog(guard, confirmCondition = false, onConfirmExit = {
        // Restore the pristine modifier.
        updateModifier(state, modifier)
        true
    })
}

/** The editor overlay of [CustomModifierFlow]: a create when [isCreate], else an edit. */
@Composable
internal fun showCustomModifierScreen(modifier: CustomModifier, isCreate: Boolean, onExit: () -> Unit, onSave: (CustomModifier) -> Unit, onDelete: (() -> Unit)?) =
    CustomModifierScreen(modifier, isCreate, onExit, onSave, onDelete)

@Composable
fun blockStyleLabel(style: BlockStyle): String {
    // The when covers all three BlockStyle values with no else, so a new style will not compile
    // until it gets a label here.
    val resource = when (style) {
        BlockStyle.QUOTE -> ResourceLoader.FontTag.character_blocks_style_quote
        BlockStyle.CHIP -> ResourceLoader.FontTag.character_blocks_style_chip
        BlockStyle.THOUGHT -> ResourceLoader.FontTag.character_blocks_style_thought
    }
    return stringResource(resource)
}

@Composable
private fun BlockPreview(modifier: CustomModifier) {
    val sample = stringResource(ResourceLoader.FontTag.character_blocks_preview_sample)
    val reply = stringResource(ResourceLoader.FontTag.character_blocks_preview_reply)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Text(stringResource(Res.string.explore_submit_preview_title), style = MaterialTheme.typography.titleSmall)
        Surface(modifier = Modifier.fillMaxWidth(), shape = mediumShape, color = MaterialTheme.colorScheme.background) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A sample reply bubble sits above the block so the block is seen in a chat-like
                // context.
                Surface(shape = mediumShape, color = MaterialTheme.colorScheme.surfaceVariant) { Text(MarkdownText(reply), modifier = Modifier.padding(12.dp), style = MaterialTheme.typography.bodyLarge) }
                // Blank fields fall back to placeholders so the preview never renders empty. For
                // example, with example "" and instruction "Speak softly", the block body shows
                // "Speak softly"; if both are blank, it shows the sample string.
                val tag = modifier.tag.ifBlank { "tag" }
                val sequence = modifier.example.ifBlank { modifier.instruction }.ifBlank { sample }
                // The definition is copied with the same fallback tag so the rendered block and
                // its definition share one tag.
                renderBlocks(listOf(MessageBlock(tag, sequence)), listOf(modifier.copy(tag = tag)), 280.dp)
            }
        }
    }
}

@Composable
private fun CustomModifierActions(onSave: (CustomModifier) -> Unit, enabled: Boolean, state: MutableState<CustomModifier>, scope: RowScope) {
    val editorContext = currentCharacterEditorContext()
    // Save passes the current working copy to onSave; the button is enabled only when canSave held
    // at composition.
    TextButton(onClick = { notifyModifier(editorContext, onSave, state) }, enabled = enabled, content = CustomModifierFlowLambdas.textLambda)
}

@Composable
private fun CustomModifierForm(promptTooLong: Boolean, onDelete: (() -> Unit)?, state: MutableState<CustomModifier>, scope: ColumnScope) {
    val current = currentModifier(state)
    BlockPreview(current)
    val label = currentModifier(state).label
    val labelText = stringResource(ResourceLoader.FontTag.character_blocks_label)
    val onLabel = { text: String -> onLabelChange(state, text) }
    FormTextField(label, onLabel, Modifier.fillMaxWidth(), label = labelText, singleLine = true)
    val instruction = currentModifier(state).instruction
    val instructionLabel = stringResource(ResourceLoader.FontTag.character_blocks_instruction)
    val instructionHint = stringResource(ResourceLoader.FontTag.character_blocks_instruction_hint)
    val onInstruction = { text: String -> onInstructionChange(state, text) }
    FormTextField(instruction, onInstruction, Modifier.fillMaxWidth().heightIn(min = 120.dp), label = instructionLabel, supportingText = instructionHint)
    val example = currentModifier(state).example
    val exampleLabel = stringResource(ResourceLoader.FontTag.character_blocks_example)
    // When the combined prompt is too long, the example field's hint switches to the too-long
    // message and the field shows an error. This happens even if the instruction is what pushed it
    // over.
    val exampleHint = stringResource(if (promptTooLong) ResourceLoader.FontTag.character_blocks_example_too_long else ResourceLoader.FontTag.character_blocks_example_hint)
    val onExample = { text: String -> onExampleChange(state, text) }
    FormTextField(example, onExample, Modifier.fillMaxWidth().heightIn(min = 120.dp), label = exampleLabel, supportingText = exampleHint, isError = promptTooLong)
    Text(stringResource(ResourceLoader.FontTag.character_blocks_style), style = MaterialTheme.typography.labelLarge)
    val states = BlockStyle.entries
    // The selected segment is the style's position in BlockStyle.entries; onStyle maps an index
    // back through the same entries, so both sides share one order.
    val indexOf = states.indexOf(currentModifier(state).style)
    val list = states.map { blockStyleLabel(it) }
    val onStyle = { index: Int -> onStyleSelected(states, state, index) }
    OptionSelector(list, indexOf, onStyle)
    // The delete button appears only when a delete callback was supplied.
    onDelete?.let {
        ActionButton(stringResource(Resources.Strings.common_delete), it, Modifier.fillMaxWidth(), destructive = true)
    }
}

// -- state accessors --

private fun currentModifier(state: MutableState<CustomModifier>) = state.value

private fun currentModifiers(state: State<MutableList<CustomModifier>>) = state.value

/**
 * Returns Unit after assigning, so it can serve as an expression body and as the restore step
 * above.
 */
private fun updateModifier(state: MutableState<CustomModifier>, modifier: CustomModifier) = Unit.also { state.value = modifier }

// -- close helpers (ask before discarding unsaved changes) --

private fun commitChange(onClose: () -> Unit, guard: DiscardChangesGuardState, modifier: CustomModifier, state: MutableState<CustomModifier>) = commitIfChanged(guard, modifier, state, onClose)

/**
 * After the guard allows the discard, this closes the editor first and then continues the
 * navigation.
 */
private fun commitThen(onClose: () -> Unit, guard: DiscardChangesGuardState, modifier: CustomModifier, state: MutableState<CustomModifier>, next: () -> Unit) = commitIfChanged(guard, modifier, state) { invokeBoth(onClose, next) }

/**
 * Runs first, then second, in that order.
 */
private fun invokeBoth(first: () -> Unit, second: () -> Unit) = Unit.also {
    first()
    second()
}

/**
 * Changed means the working copy is not equal to the original. Typing a character and deleting it
 * again therefore counts as unchanged. The flag goes to the guard with busy fixed to false.
 */
private fun commitIfChanged(guard: DiscardChangesGuardState, modifier: CustomModifier, state: MutableState<CustomModifier>, onDiscard: () -> Unit) = guard.requestDiscard(currentModifier(state) != modifier, busy = false, onDiscard = onDiscard)

// -- event handlers --

private fun notifyModifier(editorContext: CharacterEditorContext, onSave: (CustomModifier) -> Unit, state: MutableState<CustomModifier>) = onSave(currentModifier(state))

/**
 * acceptsEdit compares the new text with the old label against the limit. A rejected edit leaves
 * the state untouched, so the field keeps showing the previous text.
 */
private fun onLabelChange(state: MutableState<CustomModifier>, text: String) {
    if (acceptsEdit(text, currentModifier(state).label, MAX_MODIFIER_LABEL_CHARS)) {
        updateModifier(state, currentModifier(state).copy(label = text))
    }
}

/**
 * Same rule as the label, using the instruction limit. The prompt-length check is separate and
 * does not block typing.
 */
private fun onInstructionChange(state: MutableState<CustomModifier>, text: String) {
    if (acceptsEdit(text, currentModifier(state).instruction, MAX_MODIFIER_INSTRUCTION_CHARS)) {
        updateModifier(state, currentModifier(state).copy(instruction = text))
    }
}

/**
 * Same rule again with the example limit. An accepted edit can still make the prompt too long,
 * which disables save rather than rejecting the text.
 */
private fun onExampleChange(state: MutableState<CustomModifier>, text: String) {
    if (acceptsEdit(text, currentModifier(state).example, MAX_MODIFIER_EXAMPLE_CHARS)) {
        updateModifier(state, currentModifier(state).copy(example = text))
    }
}

/**
 * The index must lie within BlockStyle.entries. The selector's labels are built from those same
 * entries, so each index maps to the style it showed.
 */
private fun onStyleSelected(states: EnumEntries<BlockStyle>, state: MutableState<CustomModifier>, index: Int) = updateModifier(state, currentModifier(state).copy(style = states[index]))
