/*
 * Shows a bottom sheet where the user picks how a new scene begins. They can choose a mood and
 * have premises generated, pick one of the generated cards, type their own text, or skip. Mood,
 * the latest premise list, the loading and failure flags, the typed query and the running
 * generation job are all remembered state; generate() is the single path that runs onGenerate and
 * updates that state. The when block shows exactly one of four states: loading, failure, generate
 * prompt or premise cards. The Cancel button, dismissing the sheet and the navigation exit guard
 * all stop the same stored job.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.PersonaEntry
import chat.noko.model.api.ScenePremise
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.action_cancel
import chat.noko.shared.strings.ce_open_editor
import chat.noko.shared.strings.ce_premise_note
import chat.noko.shared.strings.scene_premise_custom_hint
import chat.noko.shared.strings.scene_premise_custom_start
import chat.noko.shared.strings.scene_premise_failed
import chat.noko.shared.strings.scene_premise_generate
import chat.noko.shared.strings.scene_premise_generate_note
import chat.noko.shared.strings.scene_premise_roll_again
import chat.noko.shared.strings.scene_premise_skip
import chat.noko.shared.strings.scene_premise_title
import chat.noko.shared.strings.scene_premise_vibe_chaos
import chat.noko.shared.strings.scene_premise_vibe_crossover
import chat.noko.shared.strings.scene_premise_vibe_everyday
import chat.noko.shared.strings.scene_premise_vibe_fused
import chat.noko.ui.platform.currentCharacterEditorContext
import chat.noko.ui.RegisterNavigationExitGuard as registerNavigationExitGuard
import chat.noko.ui.screens.ce.rememberCeEditorExit
import chat.noko.ui.theme.largeShape as LargeShape
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The "start a scene" sheet. The user can pick a mood and generate premises,
 * tap one of the generated premise cards, type their own premise, or skip.
 * Every path hands the chosen premise text (or null when skipped) to [onPremisePicked].
 */
@Composable
fun ScenePremiseSheet(
    avatars: List<PersonaEntry>,
    onGenerate: suspend (String?) -> List<ScenePremise>?,
    onPremisePicked: (String?) -> Unit,
    onDismiss: () -> Unit,
    ceMode: Boolean = false,
    visible: Boolean = true,
    busy: Boolean = false,
    errorMessage: String? = null,
    onOpenEditor: ((String) -> Unit)? = null,
) {
    val sheetState = rememberNokoSheetState()
    val scope = rememberCoroutineScope()
    // Holds the mood tag from MOODS, not the translated label, starting at "everyday"; this tag is
    // what onGenerate and onOpenEditor receive.
    var mood by remember { mutableStateOf(MOODS.first()) }
    // Null means the generate prompt is shown. Any non-null list, even an empty one, switches to
    // the card branch, so an empty result shows only Roll again and the note. If onGenerate
    // returns null, the sheet goes back to the prompt.
    var premises by remember { mutableStateOf<List<ScenePremise>?>(null) }
    var generating by remember { mutableStateOf(false) }
    // Set only when onGenerate throws something other than cancellation. It is checked before
    // premises in the when block, so a previous list stays hidden until a retry starts.
    var failed by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    // The most recently launched job, kept so that the Cancel button, dismiss and the exit guard
    // can stop it.
    var generationJob by remember { mutableStateOf<Job?>(null) }
    fun generate() {
        // Stops overlapping requests: a second tap on Roll again while one is running, or any tap
        // while the parent reports busy, does nothing.
        if (generating || busy) return
        // Both flags are set before launching, so the loading branch replaces the failure or card
        // buttons on the next recomposition.
        generating = true
        failed = false
        generationJob = scope.launch {
            try {
                // Premises are replaced only when the call returns; after a cancel or an exception
                // the previous list remains.
                premises = onGenerate(mood)
            } catch (cancelled: CancellationException) {
                // CancellationException is a subclass of Exception, so without this rethrow a
                // Cancel tap or a navigation exit would be caught below and shown as a failure.
                throw cancelled
            } catch (_: Exception) {
                failed = true
            } finally {
                // Runs on success, failure and cancellation alike, so the sheet never stays stuck
                // on the loading indicator.
                generating = false
            }
        }
    }
    // Typed text counts as unsaved work; leaving goes through this guard.
    val editorExit = rememberCeEditorExit(query.isNotBlank(), busy) { query = "" }
    // Before navigation proceeds, the guard waits for any running generation to finish cancelling,
    // so its finally block has reset the state first. With no job, onExited is called right away.
    registerNavigationExitGuard { onExited ->
        scope.launch {
            generationJob?.cancelAndJoin()
            onExited()
        }
    }
    // All the remembered state sits above this check, so hiding the sheet keeps the mood, premises
    // and typed text while it stays in composition.
    if (visible) {
        // Dismissing goes through the unsaved-text guard first. It then cancels the job without
        // waiting, unlike the exit guard, and notifies the parent.
        val dismiss = { editorExit { generationJob?.cancel(); onDismiss() } }
        NokoModalBottomSheet(
            onDismissRequest = dismiss,
            sheetState = sheetState,
        ) {
            SheetContentColumn(spacing = 12.dp) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CastAvatarStack(avatars, 28)
                    Spacer(Modifier.width(10.dp))
                    Text(stringResource(Res.string.scene_premise_title), style = MaterialTheme.typography.titleLarge)
                }
                // Labels must stay in MOODS order because the selected index comes from
                // MOODS.indexOf(mood). Changes are ignored while generating, so the highlighted
                // mood matches the request in flight.
                NokoSegmentedChoice(
                    list = listOf(
                        stringResource(Res.string.scene_premise_vibe_everyday),
                        stringResource(Res.string.scene_premise_vibe_crossover),
                        stringResource(Res.string.scene_premise_vibe_fused),
                        stringResource(Res.string.scene_premise_vibe_chaos),
                    ),
                    selectedIndex = MOODS.indexOf(mood),
                    onSelected = { if (!generating) mood = MOODS[it] },
                )
                // Shown only when the parent supplies a callback. It passes the current mood tag
                // and is disabled during generation or while busy.
                if (onOpenEditor != null) {
                    NokoTextButton(
                        text = stringResource(Res.string.ce_open_editor),
                        onClick = { onOpenEditor(mood) },
                        enabled = !generating && !busy,
                    )
                }
                NokoErrorText(errorMessage)
                // Offered only while a request runs. Cancelling leaves premises untouched, so the
                // previous cards or the prompt come back once the finally block clears generating.
                if (generating) {
                    NokoTextButton(
                        text = stringResource(Res.string.action_cancel),
                        onClick = { generationJob?.cancel() },
                    )
                }
                when {
                    // Branch order sets priority: loading beats failure, failure beats the prompt,
                    // and cards show only when none of these apply.
                    generating -> Box(
                        Modifier.fillMaxWidth().height(180.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingIndicator()
                    }
                    failed -> Column(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            stringResource(Res.string.scene_premise_failed),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        // Retries with the mood currently selected and clears failed inside
                        // generate().
                        NokoTextButton(
                            text = stringResource(Res.string.scene_premise_roll_again),
                            onClick = { generate() },
                        )
                    }
                    // The note under the button depends on ceMode. The card branch below picks its
                    // note the same way.
                    premises == null -> Column(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        NokoTonalActionButton(
                            text = stringResource(Res.string.scene_premise_generate),
                            onClick = { generate() },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Text(
                            stringResource(if (ceMode) Res.string.ce_premise_note else Res.string.scene_premise_generate_note),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    else -> {
                        val editorContext = currentCharacterEditorContext()
                        (premises ?: emptyList()).forEach { premise ->
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(enabled = !busy) {
                                        // A blank title sends the premise text alone. Otherwise
                                        // the title is prefixed, so the title "Rainy Day" with the
                                        // premise "Stuck indoors" sends "Rainy Day: Stuck
                                        // indoors".
                                        onPremisePicked(
                                            if (premise.title.isBlank()) premise.premise
                                            else "${premise.title}: ${premise.premise}"
                                        )
                                    },
                                shape = LargeShape,
                                color = MaterialTheme.colorScheme.surfaceContainer,
                            ) {
                                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    // Cards with a blank title show only the body text, matching
                                    // the text that is sent on tap.
                                    if (premise.title.isNotBlank()) {
                                        Text(premise.title, style = MaterialTheme.typography.titleSmall)
                                    }
                                    Text(
                                        premise.premise,
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    )
                                }
                            }
                        }
                        // Runs a new request with the current mood. On success it replaces the
                        // whole list and does not add to it.
                        NokoTextButton(
                            text = stringResource(Res.string.scene_premise_roll_again),
                            onClick = { generate() },
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                        // Same note as the prompt branch, dimmed to 70% alpha so it sits behind
                        // the cards.
                        Text(
                            stringResource(if (ceMode) Res.string.ce_premise_note else Res.string.scene_premise_generate_note),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // Non-blank text here is what rememberCeEditorExit treats as unsaved work; its
                // reset lambda clears this field.
                NokoTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !busy,
                    placeholder = stringResource(Res.string.scene_premise_custom_hint),
                    maxLines = 4,
                )
                // Trims before sending, so "  a duel at dawn " becomes "a duel at dawn". The
                // enabled check means a blank or whitespace-only query is never sent.
                NokoTonalActionButton(
                    text = stringResource(Res.string.scene_premise_custom_start),
                    onClick = { onPremisePicked(query.trim()) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = query.isNotBlank() && !busy,
                )
                Surface(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    shape = CircleShape,
                    color = MaterialTheme.colorScheme.surfaceContainer,
                ) {
                    // Skip sends null instead of text. Like the cards and the custom button, it is
                    // disabled while the parent is busy.
                    Text(
                        stringResource(Res.string.scene_premise_skip),
                        modifier = Modifier
                            .clickable(enabled = !busy) { onPremisePicked(null) }
                            .padding(horizontal = 20.dp, vertical = 10.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}

// Mood tags passed to onGenerate, in the same order as the segmented labels
private val MOODS = listOf("everyday", "crossover", "fused", "chaos")
