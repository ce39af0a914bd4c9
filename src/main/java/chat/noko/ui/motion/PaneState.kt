/*
 * Tracks opacity, stacking order and scale for a fixed set of panes that cross-fade when the
 * selected pane changes. selectPane saves each pane's current alpha into weights, picks a fade
 * mode, and resets progress and settleProgress to 0. Those two values then move toward 1, and
 * paneAlpha and paneScale blend from them. animateWithSpecs and animateToPane both run under one
 * MutatorMutex, so a newer call cancels one still running.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope

@Stable
class PaneState(
  initialPane: Int,
  initialPosition: Float,
  private val paneCount: Int,
  private val translucentPane: Int
) {
  private val mutator = MutatorMutex()

  /**
   * Alpha of each pane when the last switch began. It is a plain array, not Compose state, so
   * readers only recompose through progress.
   */
  private val weights = FloatArray(paneCount)
  /**
   * These are ordering keys, not opacities. raiseToTop assigns ever-growing values above 1, so the
   * pane raised most recently has the largest value.
   */
  private val zOrders = mutableStateListOf<Float>()
  private var topZOrder = 1f

  private var position = initialPosition
  var progress by mutableFloatStateOf(1f)
  var settleProgress by mutableFloatStateOf(1f)
  private var startScale by mutableFloatStateOf(1f)
  var currentPane by mutableIntStateOf(initialPane)
    private set
  private var animating by mutableStateOf(false)

  init {
    repeat(paneCount) { index ->
      zOrders.add(if (index == initialPane) 1f else 0f)
    }
    weights[initialPane] = 1f
  }

  /**
   * Example: the current pane is not animating, with start 0.3 and progress 0.5, giving 0.3 + 0.7
   * * 0.5 = 0.65. Another pane while animating, with start 0.8 and progress 0.25, gives 0.8 * 0.75
   * = 0.6. Non-animating non-current panes hold their start until progress reaches 1, then drop to
   * 0.
   */
  fun paneAlpha(index: Int): Float {
    val progress = progress
    val start = weights[index]
    return if (index == currentPane) {
      if (animating || progress >= 1f) {
        1f
      } else {
        start + (1f - start) * progress
      }
    } else {
      if (animating) {
        start * (1f - progress)
      } else {
        if (progress >= 1f) {
          0f
        } else {
          start
        }
      }
    }
  }

  fun getZOrder(index: Int): Float = zOrders[index]

  fun paneScale(index: Int): Float = if (index == currentPane) {
    startScale + (1f - startScale) * settleProgress
  } else {
    1f
  }

  fun clearWeight(index: Int) {
    weights[index] = 0f
  }

  private fun raiseToTop(index: Int) {
    // Skipping a pane already on top keeps repeated selects from growing topZOrder.
    if (zOrders[index] == topZOrder) return
    zOrders[index] = ++topZOrder
  }

  fun selectPane(index: Int, targetPosition: Float) {
    // Fold the current progress into the weights before switching panes.
    for (i in 0 until paneCount) {
      weights[i] = paneAlpha(i)
    }
    val previousPane = currentPane
    // Example: leaving a non-translucent pane at position 2 for target 1 fades the old pane out
    // over a fully opaque new pane.
    animating = index == translucentPane ||
      (previousPane != translucentPane && targetPosition < position)
    // A pane at or below 0.01 starts its scale at 0.92. paneScale then rises to 0.96 at
    // settleProgress 0.5 and to 1 at settleProgress 1.
    startScale = if ((!animating || index == translucentPane) && weights[index] <= 0.01f) {
      0.92f
    } else {
      1.0f
    }
    // When animating, the previous pane is raised last so it stays above the new pane while
    // fading.
    raiseToTop(index)
    if (animating) {
      raiseToTop(previousPane)
    }
    currentPane = index
    position = targetPosition
    progress = 0f
    settleProgress = 0f
  }

  suspend fun animateWithSpecs(
    index: Int,
    targetPosition: Float,
    visualSpec: FiniteAnimationSpec<Float>,
    coalescedSpec: FiniteAnimationSpec<Float>,
  ) = mutator.mutate {
    // Reselecting the current pane only moves position, leaving weights and progress untouched.
    if (index != currentPane) {
      selectPane(index, targetPosition)
    } else {
      position = targetPosition
    }
    coroutineScope {
      ProgressAnimationLambda(this@PaneState, visualSpec, coalescedSpec).invoke(this)
    }
  }

  suspend fun animateToPane(index: Int, targetPosition: Float) = mutator.mutate {
    // Jumps with no fade: a one-hot weights array and progress of 1 make paneAlpha return 1 for
    // index and 0 elsewhere.
    repeat(paneCount) { weights[it] = if (it == index) 1f else 0f }
    animating = false
    raiseToTop(index)
    currentPane = index
    position = targetPosition
    progress = 1f
    settleProgress = 1f
    startScale = 1f
  }
}
