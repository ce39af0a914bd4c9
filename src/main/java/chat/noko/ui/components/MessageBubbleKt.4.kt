/*
 * Compose pieces for a chat message bubble: a warning row for blocked or refused messages, a
 * reasoning header with a rotating chevron, a monospace italic reasoning card, and helpers that
 * turn Animatable or State values into offsets, scale and alpha. The composables take colors and
 * type from MaterialTheme. The helpers only read values or write GraphicsLayerScope properties, so
 * they can run inside offset or graphicsLayer lambdas.
 */
package chat.noko.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.Psychology
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import chat.noko.model.ChatMessage
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.bubbleRefusalBody
import chat.noko.shared.strings.bubbleRefusalTitle
import chat.noko.shared.strings.bubble_guard_blocked
import chat.noko.shared.strings.bubble_guard_reason
import chat.noko.shared.strings.bubble_reasoning_collapse
import chat.noko.shared.strings.bubble_reasoning_expand
import chat.noko.ui.platform.NokoHaptics
import org.jetbrains.compose.resources.stringResource

/**
 * Warning row for a message that is guard-blocked or a refusal; isRefusal picks the title text and
 * also the body text shown under it.
 */
@Composable
internal fun GuardWarningRow(
    onDismiss: (() -> Unit)?,
    haptics: NokoHaptics,
    isRefusal: Boolean,
    message: ChatMessage,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Rounded.Warning,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error,
        )
        // The weight of 1f gives this column all width left after the icon and optional close
        // button, so the button stays at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(if (isRefusal) bubbleRefusalTitle(ResourceLoader.FontTag) else Res.string.bubble_guard_blocked),
                color = MaterialTheme.colorScheme.onErrorContainer,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The second line appears only when guardReason is non-null; for a refusal the fixed
            // refusal body is shown instead of the reason, though the reason must still be present
            // for the line to appear.
            message.guardReason?.let {
                Text(
                    text = if (isRefusal) stringResource(bubbleRefusalBody(ResourceLoader.FontTag)) else stringResource(Res.string.bubble_guard_reason, it),
                    color = MaterialTheme.colorScheme.onErrorContainer.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // No close button is drawn when no dismiss callback is passed.
        if (onDismiss != null) {
            IconButton(onClick = {
                onDismiss()
            }) {
                Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Emits icon, label and chevron into the caller's Row; the chevron turns by rotation.value
 * degrees, and its description reads collapse while visible.value is true and expand otherwise.
 */
@Composable
private fun ExpandHeader(label: String, visible: MutableState<Boolean>, rotation: State<Float>, scope: RowScope) {
    Icon(imageVector = Icons.Rounded.Psychology, contentDescription = null, modifier = Modifier.size(14.dp))
    Spacer(modifier = Modifier.width(6.dp))
    Text(text = label, style = MaterialTheme.typography.labelSmall)
    Spacer(modifier = Modifier.width(2.dp))
    val expandDescription = if (visible.value) stringResource(Res.string.bubble_reasoning_collapse) else stringResource(Res.string.bubble_reasoning_expand)
    Icon(
        imageVector = Icons.Rounded.ExpandMore,
        contentDescription = expandDescription,
        modifier = Modifier
            .size(14.dp)
            .rotate(rotation.value),
    )
}

/**
 * Treats the animated value as pixels and truncates it toward zero, so 12.7 becomes 12.
 */
private fun pxOffset(offset: Animatable<Float, *>, density: Density): IntOffset {
    return IntOffset(offset.value.toInt(), 0)
}

/**
 * Treats the animated value as dp and rounds it to pixels; at density 2, 10.3 dp gives 20.6, which
 * rounds to 21.
 */
private fun dpOffset(offset: Animatable<Float, *>, density: Density): IntOffset {
    return IntOffset(with(density) { offset.value.dp.roundToPx() }, 0)
}

/**
 * Derives line height from bodySmall, so a 16sp line height becomes 18.4sp.
 */
@Composable
private fun ItalicMonospaceText(text: String) {
    val textStyle: TextStyle = MaterialTheme.typography.bodySmall
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = textStyle.copy(
            fontFamily = FontFamily.Monospace,
            fontStyle = FontStyle.Italic,
            lineHeight = textStyle.lineHeight * 1.15f,
        ),
    )
}

/**
 * Full-width rounded card with a 6dp gap above it that holds the reasoning text.
 */
@Composable
private fun AnimatedSurfaceCard(text: String, scope: AnimatedVisibilityScope) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        ItalicMonospaceText(text = text)
    }
}

/**
 * An override in value wins over the animated offset; the result is negated and moved 8dp further
 * left. With no override, offset 40f and density 2, this gives -40 - 16 = -56 px.
 */
private fun popupOffset(offset: Animatable<Float, *>, value: MutableState<Float?>, density: Density): IntOffset {
    return IntOffset((-(value.value ?: offset.value)).toInt() - with(density) { 8.dp.roundToPx() }, 0)
}

/**
 * A scaleBoost of 1 adds 4% on top of the animated scale, so scale 0.9 becomes 1.04 * 0.9 = 0.936.
 * Alpha rises 1.5 times faster than fadeProgress and is capped at 1, so 0.4 gives 0.6 and full
 * opacity comes at two thirds.
 */
private fun GraphicsLayerScope.applyScaleAndAlpha(scale: Animatable<Float, *>, fadeProgress: Float, scaleBoost: State<Float>) {
    val value = (1f + (0.04f * scaleBoost.value)) * scale.value
    scaleX = value
    scaleY = value
    alpha = (fadeProgress * 1.5f).coerceAtMost(1.0f)
}

/**
 * Marks the item visible first, then stores isExpanded as the expanded flag.
 */
private fun onSelect(haptics: NokoHaptics, visible: MutableState<Boolean>, state: MutableState<Boolean>, isExpanded: Boolean) {
    visible.value = true
    state.value = isExpanded
}

private fun setAlphaValue(value: Float, scope: GraphicsLayerScope) {
    scope.alpha = value
}

/**
 * Reads the State at the moment this runs and copies it to the layer alpha.
 */
private fun setAlphaFromState(value: State<Float>, scope: GraphicsLayerScope) {
    scope.alpha = value.value
}
