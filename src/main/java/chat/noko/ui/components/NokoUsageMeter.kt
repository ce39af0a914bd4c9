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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.MotionSpeed

/**
 * Usage meter: icon, label and status on one line, the fill bar below and an optional secondary
 * line. A null [progress] shows the bar as indeterminate; [error] colours it as exhausted,
 * [critical] as nearly so. With [reduceMotion] the fill jumps instead of animating.
 */
@Composable
fun NokoUsageMeter(
    icon: ImageVector,
    label: String,
    progress: Float?,
    reduceMotion: Boolean = false,
    error: Boolean = false,
    critical: Boolean = false,
    statusText: String? = null,
    secondaryText: String? = null,
    modifier: Modifier = Modifier,
) {
    val color = when {
        error -> MaterialTheme.colorScheme.error
        critical -> MaterialTheme.colorScheme.tertiary
        else -> MaterialTheme.colorScheme.primary
    }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
            Text(label, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            if (statusText != null) {
                Text(statusText, style = MaterialTheme.typography.labelMedium, color = color)
            }
        }
        if (progress == null) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = color)
        } else {
            val fill by animateFloatAsState(
                targetValue = progress.coerceIn(0f, 1f),
                animationSpec = if (reduceMotion) snap() else MotionConfigLocal.current.effectsSpec(MotionSpeed.SLOW),
                label = "usageFill",
            )
            NokoUsageBar(progress = { fill }, color = color)
        }
        if (secondaryText != null) {
            Text(
                secondaryText,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** A plain determinate usage bar, read from [progress] (0 to 1) at draw time. */
@Composable
fun NokoUsageBar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: androidx.compose.ui.graphics.Color = MaterialTheme.colorScheme.primary,
) {
    LinearProgressIndicator(progress = progress, modifier = modifier.fillMaxWidth(), color = color)
}
