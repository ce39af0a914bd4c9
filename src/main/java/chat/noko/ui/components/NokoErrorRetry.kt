/*
 * Renders a centered error panel with a burst-shaped icon badge, the caller's message and a
 * full-width retry button. Pressing the button stamps the current time into SharedLong and then
 * calls onRetry. When a later panel enters composition within 30 seconds of that stamp, it clears
 * the stamp and shakes, marking that the retry failed. An optional timer calls onRetry without
 * stamping, so automatic retries never cause a shake.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.ui.motion.rememberShakeController
import chat.noko.ui.platform.rememberNokoHaptics
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import kotlin.time.Clock
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_retry

/** Time of the last manual retry in epoch milliseconds, shared by every retry panel; 0 when none is pending. */
private object SharedLong {
    /**
     * The panel that shakes resets this to 0, so one stamp is used up by the first panel that
     * checks it.
     */
    var value: Long = 0L
}

@Composable
fun NokoErrorRetry(
    text: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    timeoutMillis: Long? = null,
    enabled: Boolean = true,
) {
    val shake = rememberShakeController()
    // Keyed on Unit, so the check runs once when this panel enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Shake when the error comes back shortly after a manual retry.
        val now = Clock.System.now().toEpochMilliseconds()
        // With no pending stamp the value is 0, so the difference is the full epoch time and no
        // shake happens. For example, a retry at 1_000_000 and a panel at 1_004_000 give 4_000,
        // which is under 30_000, so it shakes.
        if (now - SharedLong.value < 30_000) {
            SharedLong.value = 0L
            shake.reject()
        }
    }
    // The timer exists only while enabled is true. If enabled turns false, the effect leaves
    // composition and its delay is cancelled before onRetry runs. A changed timeoutMillis does not
    // restart a running delay.
    if (timeoutMillis != null && enabled) {
        LaunchedEffect(Unit) {
            delay(timeoutMillis)
            onRetry()
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.widthIn(max = 360.dp).padding(24.dp).then(shake.offsetModifier),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.size(96.dp).clip(MaterialShapes.SoftBurst.toShape())
                    .background(MaterialTheme.colorScheme.errorContainer),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Rounded.CloudOff,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = MaterialTheme.colorScheme.onErrorContainer,
                )
            }
            Text(text = text, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
            rememberNokoHaptics()
            Button(
                onClick = { SharedLong.value = Clock.System.now().toEpochMilliseconds(); onRetry() },
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = enabled,
                shapes = ButtonDefaults.shapes(),
            ) { Text(stringResource(Resources.Strings.common_retry)) }
        }
    }
}
