/*
 * Defines a decaying wiggle of offsets and a composable that builds a reject-shake controller. The
 * offsets swing to alternate sides and shrink before returning to zero. The controller is created
 * once per coroutine scope. It reads haptics through updated state, so a reject always calls the
 * current haptics. Its reduced-motion flag is pushed again after every composition.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import chat.noko.ui.platform.rememberNokoHaptics

/** Shake wiggle offsets over 400 ms. */
internal val shakeSpec: KeyframesSpec<Float> =
    keyframes {
        durationMillis = 400
        // Sign flips every 50 ms while the amplitude steps down 18, 14, 8, 4, settling at 0 at 400
        // ms.
        0f at 0
        -18f at 50
        18f at 100
        -14f at 150
        14f at 200
        -8f at 250
        8f at 300
        -4f at 350
        0f at 400
    }

/** Remembers a [RejectShakeController] bound to the composition's coroutine scope. */
@Composable
internal fun rememberShakeController(): RejectShakeController {
    val scope = rememberCoroutineScope()
    // The remembered onReject lambda reads this state, so it uses the latest haptics instead of
    // the first ones captured.
    val hapticsState = rememberUpdatedState(rememberNokoHaptics())
    val reducedMotion = MotionConfigLocal.current.isReducedMotion
    val controller =
        remember(scope) {
            RejectShakeController(
                scope = scope,
                onReject = { hapticsState.value.contextClick() },
                reducedMotion = reducedMotion,
            )
        }
    // remember keys only on scope, so later reduced-motion changes reach the existing controller
    // only through this call.
    SideEffect { controller.setReducedMotion(reducedMotion) }
    return controller
}
