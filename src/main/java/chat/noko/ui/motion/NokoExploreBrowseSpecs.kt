package chat.noko.ui.motion

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Spec data class for the Explore browse animation. All three specs
 * are non-null — the [reduced] flag drives the branching in
 * [ExploreBrowseAnimator.play], and the animator reads the spec fields
 * only on the full-motion path.
 */
data class NokoExploreBrowseSpecs(
    val fadeOut: FiniteAnimationSpec<Float>,
    val fadeIn: FiniteAnimationSpec<Float>,
    val popIn: FiniteAnimationSpec<Float>,
    val reduced: Boolean,
)
