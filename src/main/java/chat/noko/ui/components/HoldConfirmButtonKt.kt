/*
 * Renders an error-coloured button backed by a hold state built from a shared interaction source,
 * a canHold check and onConfirm, while Space, Enter or NumPadEnter and the accessibility click
 * call onAction directly. The outer Box owns focus, key handling, semantics and the pointer
 * listener. The inner Button cannot take focus and reports its presses into the same interaction
 * source. The hold state is released, and any pending key forgotten, whenever holding becomes
 * impossible: disabling, loss of focus, or a pointer down while holding is not allowed. While a
 * press is reported, the button shows a ring driven by the hold state's pulse.
 */
package chat.noko.ui.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonShapes
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.LocalFlag
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.rememberNokoHoldState
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.dialogHoldAccessibility
import chat.noko.shared.strings.dialogHoldAction
import chat.noko.shared.strings.dialogHoldHint
import chat.noko.shared.strings.dialogHoldProgress

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun NokoHoldConfirmButton(
    label: String,
    onConfirm: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shapes: ButtonShapes = ButtonDefaults.shapes(),
) {
    val windowInfo = LocalWindowInfo.current
    val localFlag = LocalFlag.current
    // Holding is only possible while enabled, not flagged and the window has focus.
    val holdEnabled = enabled && !localFlag && windowInfo.isWindowFocused
    // Held as state so the long-lived pointerInput coroutine and the click lambdas read the
    // current value rather than the one captured when they were created.
    val canHold by rememberUpdatedState(holdEnabled)
    // Lets the key and semantics handlers always call the latest onAction passed by the caller.
    val currentOnAction by rememberUpdatedState(onAction)
    val interactionSource = remember { MutableInteractionSource() }
    val reducedMotion = MotionConfigLocal.current.isReducedMotion
    val holdActionLabel = stringResource(Res.string.dialogHoldAction, label)
    // The canHold lambda checks window focus again at call time, because holdEnabled is only
    // recomputed on recomposition.
    val holdState = rememberNokoHoldState(
        source = interactionSource,
        canHold = { canHold && windowInfo.isWindowFocused },
        onConfirm = onConfirm,
    )

    val focusRequester = remember { FocusRequester() }
    var focused by remember { mutableStateOf(false) }
    // Null means no activation key is pending. Otherwise it holds the key whose key-up may run the
    // action.
    var pressedKey by remember { mutableStateOf<Key?>(null) }

    val actionContentDescription = stringResource(Res.string.dialogHoldAccessibility)
    val actionHint = stringResource(Res.string.dialogHoldHint)
    val actionProgress = stringResource(Res.string.dialogHoldProgress)

    // SideEffect runs after each applied recomposition. Once holding is disabled, this cancels a
    // hold in progress and drops the pending key, so a later key-up cannot fire onAction.
    SideEffect {
        if (!holdEnabled) {
            holdState.release()
            pressedKey = null
        }
    }

    Box(
        modifier = modifier
            .heightIn(min = 56.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { state ->
                if (focused && !state.isFocused) {
                    holdState.release()
                    pressedKey = null
                }
                focused = state.isFocused
            }
            .onPreviewKeyEvent { event ->
                if (event.key != Key.Spacebar && event.key != Key.Enter && event.key != Key.NumPadEnter) {
                    // Other keys are not consumed and travel on to other handlers.
                    return@onPreviewKeyEvent false
                }
                // Keyboard activation runs the action when the pressed key is released.
                when (event.type) {
                    KeyEventType.KeyDown -> {
                        if (focused && canHold) {
                            // Starting a keyboard activation cancels the hold state, so only the
                            // keyboard path acts on this press.
                            holdState.release()
                            // Auto-repeat and a second activation key do not replace the first
                            // one. For example, after Space down and then Enter down, pressedKey
                            // stays Space, Enter up is ignored, and only Space up runs the action.
                            if (pressedKey == null) {
                                pressedKey = event.key
                            }
                        }
                    }

                    KeyEventType.KeyUp -> {
                        if (pressedKey == event.key) {
                            pressedKey = null
                            if (focused && canHold) {
                                // Focus and canHold are checked again on release, so the action is
                                // skipped if either was lost while the key was held.
                                currentOnAction()
                            }
                        }
                    }
                }
                // Key-down and key-up for all three activation keys are consumed, even when
                // nothing was recorded.
                true
            }
            .focusable(holdEnabled, interactionSource)
            .clearAndSetSemantics {
                role = Role.Button
                text = AnnotatedString(holdActionLabel)
                stateDescription = if (holdState.isPressed) actionProgress else actionHint
                progressBarRangeInfo = ProgressBarRangeInfo(holdState.pulse, 0f..1f)
                if (!holdEnabled) disabled()
                onClick(
                    label = actionContentDescription,
                ) {
                    // Returning false reports that the click was not handled while holding is
                    // unavailable.
                    if (canHold) {
                        holdState.release()
                        currentOnAction()
                        true
                    } else {
                        false
                    }
                }
            }
            .pointerInput(holdState) {
                awaitEachGesture {
                    // requireUnconsumed = false still sees downs that the Button's own handling
                    // consumes. Each holdable down moves focus to the Box, so the key and focus
                    // handlers apply.
                    awaitFirstDown(requireUnconsumed = false)
                    if (canHold) {
                        focusRequester.requestFocus()
                    } else {
                        holdState.release()
                    }
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // A plain tap runs nothing here. The pointer behaviour comes only through
        // holdState.modifier and the shared interaction source.
        Button(
            onClick = { },
            shapes = shapes,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .then(holdState.modifier)
                .focusProperties { canFocus = false },
            enabled = holdEnabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.error,
                contentColor = MaterialTheme.colorScheme.onError,
            ),
            interactionSource = interactionSource,
        ) {
            if (holdState.isPressed) {
                CircularWavyProgressIndicator(
                    progress = { holdState.pulse },
                    modifier = Modifier.size(24.dp),
                    color = LocalContentColor.current,
                    trackColor = LocalContentColor.current.copy(alpha = 0.24f),
                    amplitude = {
                        return@CircularWavyProgressIndicator if (reducedMotion) {
                            0f
                        } else {
                            WavyProgressIndicatorDefaults.indicatorAmplitude(it)
                        }
                    },
                    waveSpeed = if (reducedMotion) {
                        0.dp
                    } else {
                        WavyProgressIndicatorDefaults.CircularWavelength
                    },
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = holdActionLabel,
                modifier = Modifier.weight(1f, false),
                textAlign = TextAlign.Center,
            )
        }
    }
}
