package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import chat.noko.core.creator.SlopAnalyzer
import chat.noko.model.ExploreTagCategory
import chat.noko.ui.components.rememberAvatarCropFlow
import chat.noko.ui.platform.NokoHaptics

/** A step index whose writes go to the screen's step change. */
private class StepState(private val current: Int, private val onChange: (Int) -> Unit) : MutableState<Int> {
    override var value: Int
        get() = current
        set(next) { onChange(next) }
    override fun component1(): Int = value
    override fun component2(): (Int) -> Unit = { value = it }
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
    val cropFlow = rememberAvatarCropFlow { bytes -> state.avatar.value = bytes }
    if (step != 0) {
        // The review reads the quality report of the description, personality and first message.
        LaunchedEffect(step) {
            state.quality.value = null
            state.quality.value = SlopAnalyzer.joinSample(arrayOf(state.draft.personality, state.draft.scenario, state.draft.exampleDialogue))
        }
    }
    SubmitScreen(
        step, state.draft, haptics, cropFlow, tags, tagsError, onRetryTags, state.tags, state.draft.modifiers,
        state.draft.images, StepState(step, onStepChange), state.draft.tags, true, state.isSubmitting, state.saveLocally,
        state.media, state::submit, state.wallpaper, state.avatar, state.selection, state.draft, state.draft, state.quality,
        state.draft, state.draft, state.draft, state.draft, state.draft, state.draft, emptyList(), 0, state.error,
        state.alreadyLocal, state.phase,
    )
    cropFlow.Overlay()
}
