/*
 * Builds a HoldMotionState tied to the current composition. It routes pulses and confirmation to
 * haptics and releases the state when it leaves the composition.
 */
package chat.noko.ui.motion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.MotionDurationScale
import chat.noko.ui.platform.rememberNokoHaptics

@Composable
fun rememberNokoHoldState(
    source: MutableInteractionSource,
    canHold: () -> Boolean,
    onConfirm: () -> Unit,
): HoldMotionState {
    val scope = rememberCoroutineScope()
    // rememberUpdatedState lets the long-lived state always call the newest canHold and onConfirm
    // without being recreated when those lambdas change.
    val latestCanHold = rememberUpdatedState(canHold)
    val latestOnConfirm = rememberUpdatedState(onConfirm)
    val haptics = rememberUpdatedState(rememberNokoHaptics())
    val platformReducedMotion = rememberUpdatedState(MotionConfigLocal.current.isReducedMotion)
    // A MotionDurationScale of 0 in the scope's context is treated the same as platform reduced
    // motion.
    val durationScale = scope.coroutineContext[MotionDurationScale.Key]
    val state = remember(scope, source) {
        HoldMotionState(
            scope = scope,
            interactionSource = source,
            canHold = { latestCanHold.value() },
            reducedMotion = { platformReducedMotion.value || durationScale?.scaleFactor == 0f },
            onPulse = { haptics.value.tick() },
            onConfirm = {
                haptics.value.mediumTap()
                latestOnConfirm.value()
            },
        )
    }
    // Disposal cancels any running hold and its press interaction.
    DisposableEffect(state) { onDispose { state.release() } }
    return state
}
