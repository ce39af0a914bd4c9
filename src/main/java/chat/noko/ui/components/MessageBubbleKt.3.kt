/*
 * Renders pieces of a chat message bubble: an animated "X/Y" swipe indicator with previous and
 * next buttons, and the message body with inline gallery images and an optional attached image.
 * AnimatedSwipeIndicator keeps the latest non-null index callback in remembered state and hands it
 * to SwipeIndicatorRow, which turns button taps into requests for index - 1 or index + 1. Around
 * them sit a duration formatter, helpers that turn typing-dot motion values into a pixel offset
 * and a layer alpha, and small wrappers that read or write Compose state holders by value.
 */
package chat.noko.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.bubbleSwipeNext
import chat.noko.shared.strings.bubbleSwipePrevious
import chat.noko.ui.media.LocalMedia
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.NokoTypingDotMotion
import chat.noko.ui.motion.enterExpandTween
import chat.noko.ui.motion.exitShrinkTween
import chat.noko.ui.platform.NokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader

/**
 * Shows the swipe indicator row while [visible] is true, using the enter and exit transitions
 * of the current motion configuration.
 *
 * @param visible whether the indicator is shown.
 * @param index the current swipe index in [0, count).
 * @param count total number of swipe alternatives.
 * @param onIndexChange callback when the user taps prev/next.
 * @param modifier [Modifier] to be applied to this animated content.
 */
@Composable
private fun AnimatedSwipeIndicator(
    visible: Boolean,
    index: Int,
    count: Int,
    onIndexChange: ((Int) -> Unit)?,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Holds the last non-null callback so the row keeps working while it animates out.
    val callbackState = remember { mutableStateOf(onIndexChange) }
    // A null onIndexChange leaves the stored callback untouched, so the stored value is null only
    // if no composition so far has passed a callback.
    if (onIndexChange != null) {
        writeCallbackState(callbackState, onIndexChange)
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enterExpandTween(MotionConfigLocal.current),
        exit = exitShrinkTween(MotionConfigLocal.current),
    ) {
        // The row gets the stored callback, not the parameter, so taps during the exit transition
        // still report the change after the caller has passed null.
        SwipeIndicatorRow(
            index = index,
            count = count,
            onIndexChange = callbackState.value,
        )
    }
}

/** Horizontal `< X/Y >` row. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun SwipeIndicatorRow(
    index: Int,
    count: Int,
    onIndexChange: ((Int) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Both labels are used only as icon content descriptions for accessibility.
    val previousLabel = stringResource(bubbleSwipePrevious(ResourceLoader.FontTag))
    val nextLabel = stringResource(bubbleSwipeNext(ResourceLoader.FontTag))
    val buttonColors = IconButtonDefaults.iconButtonColors(
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The position is shown one-based, so index 0 with count 3 reads "1/3"; index and count
        // are printed as given, without clamping.
        Text(
            text = "${index + 1}/$count",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
            style = MaterialTheme.typography.labelSmall,
        )
        NokoToggleButtonGroup {
            // The previous button is disabled at index 0, so it never requests -1.
            customItem(
                buttonGroupContent = {
                    IconButton(
                        onClick = { onIndexChange?.invoke(index - 1) },
                        enabled = index > 0,
                        colors = buttonColors,
                    ) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = previousLabel)
                    }
                },
                menuContent = {},
            )
            // The next button is disabled once index + 1 reaches count; for example, index 2 with
            // count 3 cannot request 3.
            customItem(
                buttonGroupContent = {
                    IconButton(
                        onClick = { onIndexChange?.invoke(index + 1) },
                        enabled = index + 1 < count,
                        colors = buttonColors,
                    ) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = nextLabel)
                    }
                },
                menuContent = {},
            )
        }
    }
}

/**
 * Each branch truncates rather than rounds. 4567 gives "4.5s", 42999 gives "42s", and 125400 gives
 * "2m 5s", with seconds not zero-padded.
 */
internal fun formatDuration(ms: Long): String = when {
    ms < 10_000  -> "${(ms / 1000).toInt()}.${((ms % 1000) / 100).toInt()}s"
    ms < 60_000  -> "${(ms / 1000).toInt()}s"
    else         -> "${(ms / 60_000).toInt()}m ${((ms % 60_000) / 1000).toInt()}s"
}

/**
 * These wrappers only get or set the holder's value. A write through a MutableState setter makes
 * Compose recompose whatever read that state.
 */
private fun readFloatState(state: State<Float>): Float = state.value
private fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value
private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readVisibleState(state: MutableState<Boolean>): Boolean = state.value
private fun writeVisibleState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readExpandedState(state: MutableState<Boolean>): Boolean = state.value
private fun writeExpandedState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readTextState(state: MutableState<String>): String = state.value
/**
 * This reads MutableFloatState through floatValue, which returns a primitive Float instead of a
 * boxed one.
 */
private fun readFloatValueState(state: MutableFloatState): Float = state.floatValue
private fun readNullableFloatState(state: MutableState<Float?>): Float? = state.value
/**
 * AnimatedSwipeIndicator calls this whenever it receives a non-null callback.
 */
private fun writeCallbackState(state: MutableState<((Int) -> Unit)?>, callback: ((Int) -> Unit)?) {
    state.value = callback
}

// Moves the dot at [i] vertically by its animated offset in dp; x stays 0.
internal fun computeSwipeOffset(list: List<NokoTypingDotMotion>, i: Int, density: Density): IntOffset =
    IntOffset(0, with(density) { list[i].offsetY.value.dp.roundToPx() })

/**
 * This copies dot i's current animated alpha into the graphics layer; an i outside the list makes
 * list[i] throw.
 */
internal fun applySwipeAlpha(list: List<NokoTypingDotMotion>, i: Int, scope: GraphicsLayerScope) {
    scope.alpha = list[i].alpha.value
}

/**
 * Lays out the text with its inline images first, then the attached image below it, inside 16 dp
 * of padding.
 */
@Composable
private fun MessageBubbleBody(
    message: ChatMessage,
    personaInfo: PersonaEntry?,
    maxWidth: Dp,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Without persona info the gallery is empty, so no inline images can be matched to the
        // text.
        InlineMessageImages(
            text = message.content,
            images = personaInfo?.gallery ?: emptyList(),
            maxWidth = maxWidth,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The attached image card appears only when the message has a file name; the name is
        // wrapped in LocalMedia before display.
        message.imageFileName?.let {
            MessageImageCard(LocalMedia(it), maxWidth)
        }
    }
}

/**
 * Runs the callback at once and returns after it finishes.
 */
private fun invokeCallback(haptics: NokoHaptics, callback: () -> Unit) {
    callback()
}
