package chat.noko.ui.motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.Alignment

// ── Parameterised primitives ──────────────────────────────────────

/** Fade on the effects spec + vertical expand on the spatial spec. */
fun enterFadeExpand(cfg: MotionConfig): EnterTransition =
  fadeIn(animationSpec = cfg.effectsSpec()) + expandVertically(cfg.spatialSpec())

/** Fade on the effects spec + vertical shrink on the spatial spec. */
fun exitFadeShrink(cfg: MotionConfig): ExitTransition =
  fadeOut(animationSpec = cfg.effectsSpec()) + shrinkVertically(cfg.spatialSpec())

// ── Adaptive primitives ───────────────────────────────────────────
// snap() under reduced motion, default otherwise.

/** Adaptive enter: hard-cuts under reduced motion, soft fadeIn + expandVertically otherwise. */
fun enterAdaptive(cfg: MotionConfig): EnterTransition =
  if (cfg.isReducedMotion) {
    fadeIn(snap()) + expandVertically(snap())
  } else {
    // The expand here passes no spec, so it runs on the library's default spec rather than
    // cfg.spatialSpec().
    chat.noko.ui.motion.fadeIn(cfg) + expandVertically()
  }

/** Adaptive exit: hard-cuts under reduced motion, soft fadeOut + shrinkVertical otherwise. */
fun exitAdaptive(cfg: MotionConfig): ExitTransition =
  if (cfg.isReducedMotion) {
    fadeOut(snap()) + shrinkVertically(snap())
  } else {
    // As in enterAdaptive, shrinkVertically() keeps the library's default spec.
    chat.noko.ui.motion.fadeOut(cfg) + shrinkVertically()
  }

// ── Named transition specs ────────────────────────────────────────

/** Slide in from below under default motion, hard-cut under reduced motion. */
fun enterSlideVertically(cfg: MotionConfig): EnterTransition =
  if (cfg.isReducedMotion) {
    // There is no fade, so the content shows at full opacity as soon as it has its size.
    expandVertically(snap())
  } else {
    // Both tweens wait 80 ms before starting. { it } starts the slide one full content height
    // below, so content 120 px tall begins 120 px down.
    fadeIn(tween(200, 80)) +
                slideInVertically(tween(250, 80)) { it }
  }

/** Slide out downwards under default motion, hard-cut under reduced motion. */
fun exitSlideVertically(cfg: MotionConfig): ExitTransition =
  if (cfg.isReducedMotion) {
    shrinkVertically(snap())
  } else {
    // There is no delay on exit. The fade (170 ms) ends 30 ms before the slide (200 ms) reaches a
    // full height down.
    fadeOut(tween(170)) +
                slideOutVertically(tween(200)) { it }
  }

/** Fade + expand on tween, hard-cut under reduced motion. */
fun enterFadeExpandTween(cfg: MotionConfig): EnterTransition =
  if (cfg.isReducedMotion) {
    fadeIn(snap()) + expandVertically(snap())
  } else {
    fadeIn(tween(200)) +
                expandVertically(tween(200))
  }

/** Fade + shrink on tween, hard-cut under reduced motion. */
fun exitFadeShrinkTween(cfg: MotionConfig): ExitTransition =
  if (cfg.isReducedMotion) {
    fadeOut(snap()) + shrinkVertically(snap())
  } else {
    fadeOut(tween(150)) +
                shrinkVertically(tween(150))
  }

/** Fade + expand on tween, expand-only hard-cut under reduced motion. */
fun enterExpandTween(cfg: MotionConfig): EnterTransition =
  if (cfg.isReducedMotion) {
    expandVertically(snap())
  } else {
    fadeIn(tween(200)) +
                expandVertically(tween(200))
  }

/** Fade + shrink on tween, shrink-only hard-cut under reduced motion. */
fun exitShrinkTween(cfg: MotionConfig): ExitTransition =
  if (cfg.isReducedMotion) {
    shrinkVertically(snap())
  } else {
    fadeOut(tween(100)) +
                shrinkVertically(tween(100))
  }

/** Fade + expand with fast-out-slow-in easing on the expand, fade-only hard-cut under reduced motion. */
fun enterFadeOnly(cfg: MotionConfig): EnterTransition =
  if (cfg.isReducedMotion) {
    // Without an expand, the layout takes its full height at once.
    fadeIn(snap())
  } else {
    fadeIn(tween(180)) +
                expandVertically(
        tween(220, easing = FastOutSlowInEasing)
      )
  }

/** Fade + shrink with fast-out-slow-in easing on the shrink, fade-only hard-cut under reduced motion. */
fun exitFadeOnly(cfg: MotionConfig): ExitTransition =
  if (cfg.isReducedMotion) {
    fadeOut(snap())
  } else {
    // The fade (120 ms) finishes before the shrink (160 ms), so the last 40 ms collapse content
    // that is already invisible.
    fadeOut(tween(120)) +
                shrinkVertically(
        tween(160, easing = FastOutSlowInEasing)
      )
  }

/** Slide-from-bottom pane transition, hard-cut under reduced motion. */
fun enterPane(cfg: MotionConfig): EnterTransition =
  if (cfg.isReducedMotion) {
    fadeIn(snap()) + expandVertically(snap())
  } else {
    fadeIn(cfg.effectsSpec(MotionSpeed.FAST)) +
                expandVertically(cfg.spatialSpec(MotionSpeed.FAST), Alignment.Bottom) +
                slideInVertically(cfg.spatialSpec(MotionSpeed.FAST)) { it / 3 }
  }

/** Fast-out-slow-in tween spec, snap under reduced motion. */
fun fastOutSlowSpec(cfg: MotionConfig): FiniteAnimationSpec<Float> =
  if (cfg.isReducedMotion) {
    snap()
  } else {
    // 220 ms matches the expand duration in enterFadeOnly.
    tween(220, easing = FastOutSlowInEasing)
  }
