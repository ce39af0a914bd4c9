/*
 * Shows a centered app mark, tinted to the background's content color, that wobbles by rotating
 * with a startup progress value. A separate centered screen shows an initialization failure.
 * NokoStartupHost creates one progress animatable and provides it through a composition local.
 * Every NokoStartupScreen beneath the host reads that shared value instead of starting its own.
 * describeThrowable turns an exception into a short one-line message.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.MarkDrawables
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.jitterCurve
import chat.noko.ui.motion.rememberStartupProgress
import org.jetbrains.compose.resources.painterResource
import chat.noko.shared.strings.Res

/** Startup animation progress provided by [NokoStartupHost]; null outside of it. */
private val LocalStartupAnimatable = compositionLocalOf<Animatable<Float, AnimationVector1D>?> { null }

private val LogoSize: Dp = 120.dp

@Composable
fun NokoStartupHost(content: @Composable () -> Unit) {
    // The progress is remembered at the host. A startup screen that leaves and re-enters
    // composition under it therefore continues from the same value instead of restarting.
    val animatable = rememberStartupProgress()
    CompositionLocalProvider(LocalStartupAnimatable provides animatable) {
        content()
    }
}

@Composable
fun NokoStartupScreen(modifier: Modifier = Modifier) {
    // Without a host, the screen runs its own startup animation.
    val animatable = LocalStartupAnimatable.current ?: rememberStartupProgress()
    val reducedMotion = MotionConfigLocal.current.isReducedMotion

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(MarkDrawables.getMarkDrawable(Res.drawable)),
            contentDescription = null,
            modifier = Modifier
                .size(LogoSize)
                .graphicsLayer {
                    // The animatable is read inside the graphicsLayer block, so each animation
                    // frame redraws only this layer without recomposing the Image. With reduced
                    // motion, the logo stays upright at 0 degrees whatever the progress.
                    rotationZ = if (reducedMotion) 0f else jitterCurve(animatable.value)
                },
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
        )
    }
}

/**
 * The message is cut to its first 200 characters. A null message or class name prints as "null",
 * so an exception with no message gives, for example, "IllegalStateException: null".
 */
fun describeThrowable(e: Throwable): String =
    "${e::class.simpleName}: ${e.message?.take(200)}"

@Composable
fun NokoInitFailedScreen(message: String) {
    Box(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The caller's message starts on its own line below the fixed label.
        NokoErrorText("Init failed:\n$message")
    }
}
