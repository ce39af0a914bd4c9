/*
 * Renders one step of the Explore submission flow from a shared ExploreSubmitState, showing a
 * modifier overlay, the chosen hub section's editor or the full SubmitScreen. SubmitStepContent
 * does the work in a fixed order. On every step but 0 it refreshes the quality sample. A modifier
 * being edited then takes priority, then an open section on step 0, and otherwise the regular
 * screen is shown with the avatar crop overlay drawn over it. StepState and SectionState wrap a
 * callback and state fields as MutableState, so SubmitScreen can write a step or a section choice
 * while the writes go to the screen's own handlers.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import chat.noko.core.creator.SlopAnalyzer
import chat.noko.model.ExploreTagCategory
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.errorGeneric
import chat.noko.shared.strings.file_picker_too_large
import chat.noko.ui.components.CustomModifierFlow
import chat.noko.ui.components.EditorScaffold
import chat.noko.ui.components.MediaSelection
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.rememberAvatarCropFlow
import chat.noko.ui.components.rememberCustomModifierFlow
import chat.noko.ui.components.sectionTitle
import chat.noko.ui.platform.NokoHaptics
import org.jetbrains.compose.resources.stringResource

/** A step index whose writes go to the screen's step change. */
private class StepState(private val current: Int, private val onChange: (Int) -> Unit) : MutableState<Int> {
    /**
     * Reads return the index fixed at construction, and a write never changes it: it only calls
     * onChange, so the new step appears once the caller recomposes and builds a new instance.
     */
    override var value: Int
        get() = current
        set(next) { onChange(next) }
    override fun component1(): Int = value
    /**
     * The setter from destructuring writes through value, so it also reaches onChange.
     */
    override fun component2(): (Int) -> Unit = { value = it }
}

/** A section choice whose writes open that section's editor. */
private class SectionState(private val state: ExploreSubmitState) : MutableState<MediaSelection> {
    override var value: MediaSelection
        get() = state.selection.value
        set(next) {
            // Choosing a section also clears the previous section error and sets sectionOpen,
            // which makes SubmitStepContent show that section's editor in place of the hub on step
            // 0.
            state.selection.value = next
            state.sectionError.value = ""
            state.sectionOpen.value = true
        }
    override fun component1(): MediaSelection = value
    override fun component2(): (MediaSelection) -> Unit = { value = it }
}

/** The editor of the chosen hub section; its back returns to the Customize step. */
@Composable
private fun SubmitSectionEditor(state: ExploreSubmitState, modifierFlow: CustomModifierFlow, haptics: NokoHaptics) {
    // Both messages are resolved once here and handed to SubmitScreenContent as plain strings.
    val tooLarge = stringResource(Res.string.file_picker_too_large)
    val failed = stringResource(Res.string.errorGeneric)
    // Back only sets sectionOpen to false, which returns SubmitStepContent to the hub; the third
    // argument is an empty callback.
    EditorScaffold(sectionTitle(state.selection.value), { state.sectionOpen.value = false }, {}) {
        SubmitScreenContent(
            state.draft, modifierFlow, haptics, state.scope, state.filePicker, state.draft.images, state.media,
            tooLarge, failed, state.avatar, state.wallpaper, state.sectionError, state.selection.value,
        )
        // The error shows only while sectionError is non-empty, and choosing a section through
        // SectionState resets it to empty.
        if (state.sectionError.value.isNotEmpty()) NokoErrorText(state.sectionError.value)
    }
}

@Composable
internal fun AnimatedContentScope.SubmitStepContent(
    step: Int,
    tags: List<ExploreTagCategory>?,
    tagsError: String?,
    onRetryTags: () -> Unit,
    characterId: String,
    submitState: ExploreSubmitState,
    haptics: NokoHaptics,
    navigatingForward: Boolean,
    onStepChange: (Int) -> Unit,
) {
    val state = submitState
    // Cropped avatar bytes go straight into the shared avatar state; the crop overlay is drawn at
    // the very end so it sits above the screen.
    val cropFlow = rememberAvatarCropFlow { bytes -> state.avatar.value = bytes }
    if (step != 0) {
        // The review reads the quality report of the description, personality and first message.
        LaunchedEffect(step) {
            // Quality is set to null before the new sample is assigned, so a report from an
            // earlier step is not kept while joinSample runs; keying on step reruns this on each
            // step change.
            state.quality.value = null
            state.quality.value = SlopAnalyzer.joinSample(arrayOf(state.draft.description, state.draft.personality, state.draft.greeting))
        }
    }
    // The flow is remembered over the draft's modifiers; when its Overlay() reports an edit in
    // progress, the early return skips the section editor, the screen and the crop overlay.
    val modifierFlow = rememberCustomModifierFlow(state.draft.modifiers)
    // A modifier being edited covers the step; a section row opened from the hub shows its editor.
    if (modifierFlow.Overlay()) return
    // The section editor replaces only step 0, the hub; on later steps an open section flag is
    // ignored.
    if (step == 0 && state.sectionOpen.value) {
        SubmitSectionEditor(state, modifierFlow, haptics)
        return
    }
    // A fresh StepState and SectionState are built on each recomposition, so they read the current
    // step and selection; the same draft object fills several separate parameters.
    SubmitScreen(
        step, state.draft, haptics, cropFlow, tags, tagsError, onRetryTags, state.tags, state.draft.modifiers,
        state.draft.images, StepState(step, onStepChange), state.draft.altGreetings, state.withinLimits, state.isSubmitting, state.saveLocally,
        state.media, state::submit, state.wallpaper, state.avatar, SectionState(state), state.draft, state.draft, state.quality,
        state.draft, state.draft, state.draft, state.draft, state.draft, state.draft, state.overruns, state.extraGreetings, state.error,
        state.alreadyLocal, state.phase,
    )
    cropFlow.Overlay()
}
