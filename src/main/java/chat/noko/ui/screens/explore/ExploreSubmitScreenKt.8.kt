/*
 * Runs the explore submission screen in two phases, switched by wizardOpen with a fade transition:
 * a source phase where a persona can be picked from a sheet, and a wizard phase that renders
 * SubmitStepContent for an integer step with a push transition. One submitState, built from
 * characterId and onSubmitted, is shared by both phases, so choices made in the source phase carry
 * into the wizard. The direction flag is always set before the step changes, so the step content
 * knows which way the move went. Back from the source phase goes through the discard guard, while
 * back inside the wizard only walks the steps.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreTagCategory
import chat.noko.ui.components.DiscardChangesGuardDialog
import chat.noko.ui.components.PersonaPickerSheet
import chat.noko.ui.components.NokoScreenScaffold as ScreenWithTitle
import chat.noko.ui.components.rememberDiscardChangesGuardState
import chat.noko.ui.motion.nokoFadeSizeTransition as nokoFadeTransition
import chat.noko.ui.motion.nokoPushTransition
import chat.noko.ui.platform.rememberNokoHaptics as rememberHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_submit_source_picker_title
import chat.noko.shared.strings.explore_submit_title

/**
 * Explore submission flow: a source picker first, then the step-by-step submit wizard.
 */
@Composable
fun ExploreSubmitScreen(
    tags: List<ExploreTagCategory>?,
    characterId: String,
    onBack: () -> Unit,
    onCreatePersona: () -> Unit,
    onSubmitted: (SubmitOutcome) -> Unit,
    tagsError: String? = null,
    onRetryTags: () -> Unit = {},
) {
    val haptics = rememberHaptics()
    val discardGuard = rememberDiscardChangesGuardState()
    // Held above the phase switch, so the draft stays the same object while the screen moves
    // between picker and wizard.
    val submitState = rememberExploreSubmitState(characterId, onSubmitted)
    val personas by rememberPersonaEntries()
    // Kept as a MutableState object rather than a delegate, so the lambdas below read and write it
    // through value.
    val showPersonaPicker = remember { mutableStateOf(false) }
    var wizardOpen by remember { mutableStateOf(false) }
    // The wizard is only closed from step 0, so reopening it always starts at the first step.
    var step by remember { mutableStateOf(0) }
    // Starts true, so the first step shown counts as a forward move.
    var navigatingForward by remember { mutableStateOf(true) }

    Surface(modifier = Modifier.fillMaxSize()) {
        // Each spec is typed to its AnimatedContent key: Boolean for the phase and Int for the
        // step.
        val phaseTransition = nokoFadeTransition<Boolean>()
        val stepTransition = nokoPushTransition<Int>()
        // While a phase change animates, the outgoing and incoming phases are both composed.
        AnimatedContent(
            targetState = wizardOpen,
            transitionSpec = phaseTransition,
            label = "explore-submit-phase",
        ) { inWizard ->
            if (!inWizard) {
                ScreenWithTitle(
                    title = stringResource(Res.string.explore_submit_title),
                    onBack = {
                        requestLeave(discardGuard, submitState.isDirty, submitState.isSubmitting, submitState, onBack)
                    },
                ) { padding ->
                    SubmitSourceContent(
                        contentPadding = padding,
                        haptics = haptics,
                        personas = personas,
                        onChoosePersona = { showPersonaPicker.value = true },
                        onContinue = { wizardOpen = true },
                        onCreatePersona = onCreatePersona,
                        state = submitState,
                    )
                }
                // Leaving with unsaved changes asks first; confirming deletes the draft's media.
                DiscardChangesGuardDialog(discardGuard, confirmCondition = false, onConfirmExit = { true }) {
                    // The media is dropped before onBack runs, so the draft is cleaned up before
                    // the screen is left.
                    submitState.discardMedia()
                    onBack()
                }
                // The sheet is shown only while this flag is true. Both the select and dismiss
                // callbacks clear it.
                if (showPersonaPicker.value) {
                    PersonaPickerSheet(
                        stringResource(Res.string.explore_submit_source_picker_title),
                        personas,
                        null,
                        { persona -> showPersonaPicker.value = false; submitState.onPersonaSelected(persona) },
                        { showPersonaPicker.value = false },
                    )
                }
            } else {
                // This back handler does not go through the discard guard. Leaving the wizard
                // returns to the source phase, where that guard applies.
                ScreenWithTitle(
                    title = stringResource(Res.string.explore_submit_title),
                    // Steps back through the wizard; leaves it from the first step.
                    onBack = {
                        navigatingForward = false
                        if (step > 0) step -= 1 else wizardOpen = false
                    },
                ) { padding ->
                    AnimatedContent(
                        targetState = step,
                        modifier = Modifier.fillMaxSize().padding(padding),
                        transitionSpec = stepTransition,
                        label = "explore-submit-step",
                    ) { currentStep ->
                        SubmitStepContent(
                            step = currentStep,
                            tags = tags,
                            tagsError = tagsError,
                            onRetryTags = onRetryTags,
                            characterId = characterId,
                            submitState = submitState,
                            haptics = haptics,
                            navigatingForward = navigatingForward,
                            onStepChange = { next ->
                                navigatingForward = next > step
                                step = next
                            },
                        )
                    }
                }
            }
        }
    }
}
