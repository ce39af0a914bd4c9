/*
 * Draws a usage meter: a header row of icon, label and optional secondary text, then a progress
 * bar, then an optional status line. One colour, chosen from the error and critical flags, tints
 * both the icon and the bar. A known progress is clamped and animated with animateFloatAsState, at
 * a speed taken from the app's motion configuration, and is then handed to NokoUsageBar as a
 * lambda.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.MotionSpeed

/**
 * A labelled usage bar. [progress] null shows an indeterminate bar; [error] and [critical] colour
 * it as over and near the limit; [secondaryText] sits beside the label, [statusText] under the bar.
 * The fill animates to a new [progress] unless [reduceMotion] is set.
 */
@Composable
fun NokoUsageMeter(
    icon: ImageVector,
    label: String,
    progress: Float?,
    enabled: Boolean = true,
    error: Boolean = false,
    critical: Boolean = false,
    secondaryText: String? = null,
    statusText: String? = null,
    modifier: Modifier = Modifier,
    reduceMotion: Boolean = false,
) {
    // error wins over critical, so with both set the meter uses the error colour; with neither set
    // it uses the primary colour.
    val color = when {
        error -> MaterialTheme.colorScheme.error
        critical -> MaterialTheme.colorScheme.tertiary
        else -> MaterialTheme.colorScheme.primary
    }
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A disabled meter greys only its icon; the bar keeps the state colour.
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = if (enabled) color else MaterialTheme.colorScheme.onSurfaceVariant)
            // weight(1f) lets the label take the free width, which pushes secondaryText to the end
            // of the row.
            Text(label, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            if (secondaryText != null) Text(secondaryText, style = MaterialTheme.typography.bodySmall)
        }
        if (progress == null) {
            LinearProgressIndicator(Modifier.fillMaxWidth(), color = color)
        } else {
            // The target is clamped to 0..1, so 1.3 shows a full bar and -0.2 an empty one. With
            // reduceMotion, snap() makes the bar jump straight to the new value.
            val fill by animateFloatAsState(
                targetValue = progress.coerceIn(0f, 1f),
                animationSpec = if (reduceMotion) snap() else MotionConfigLocal.current.effectsSpec(MotionSpeed.SLOW),
                label = "usageFill",
            )
            // Passing { fill } rather than the plain value lets the bar read the animated state
            // each time it is drawn.
            NokoUsageBar(progress = { fill }, color = color)
        }
        if (statusText != null) {
            Text(statusText, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A plain determinate usage bar, read from [progress] (0 to 1) at draw time. */
@Composable
fun NokoUsageBar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    LinearProgressIndicator(progress = progress, modifier = modifier.fillMaxWidth(), color = color)
}
