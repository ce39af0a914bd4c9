package chat.noko.ui.components.streaming

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextGeometricTransform
import chat.noko.ui.components.nokoBg
import chat.noko.ui.media.rememberMarkdown
import chat.noko.ui.motion.rememberStreamingReveal

// Streaming assistant text: renders the progressively revealed part of
// [text] as Markdown and, while the reveal is behind the source, fades
// and stretches the newest characters.
//
// The cached render text and the animation flag are only refreshed
// while the composition local flag is set; otherwise the last values
// are kept.
@Suppress("FunctionName")
@Composable
fun StreamingTextSlideUp(
    text: String,
    animate: Boolean,
    modifier: Modifier = Modifier,
    style: TextStyle,
) {
    val paneBackEnabled = nokoBg.current
    val revealed = rememberStreamingReveal(text)
    val renderCache = remember { mutableStateOf(revealed) }
    // Computed only at first composition; after that it changes only through the assignment below,
    // so it keeps its last value while the flag is off.
    val wasAnimating = remember { mutableStateOf(animate && revealed.length < text.length) }
    if (paneBackEnabled) {
        wasAnimating.value = animate && revealed.length < text.length
        // A marker at the reveal tip may be an opening one whose closing half is not revealed yet,
        // so it is dropped before the Markdown render.
        renderCache.value = if (wasAnimating.value) stripMarkerSuffix(revealed) else revealed
    }
    val annotated = rememberMarkdown(renderCache.value)
    val baseColor = MaterialTheme.colorScheme.onSurface

    // Keyed on the animation flag so the tail styling is removed when the reveal catches up or
    // animation is turned off.
    val styled = remember(annotated, wasAnimating.value, baseColor) {
        if (!wasAnimating.value || annotated.isEmpty()) return@remember annotated
        // Sweep over the last SWEEP_LEN characters: the newest character
        // is the most transparent and the most stretched; the effect
        // ramps down linearly toward the start of the sweep.
        val n = annotated.length
        val SWEEP_LEN = 12
        val sweepStart = (n - SWEEP_LEN).coerceAtLeast(0)
        // Example: n = 20 gives sweepStart = 8 and sweepLen = 12. At i = 19, alpha is 0.1 and
        // scaleX is 1.18. At i = 8, alpha is about 0.925 and scaleX about 1.015.
        val sweepLen = (n - sweepStart).coerceAtLeast(1)

        // Alpha drop at the newest character.
        val ADDED_ALPHA = 0.9f
        // Extra horizontal scale at the newest character.
        val SCALE_GAIN = 0.18f
        buildAnnotatedString {
            append(annotated)
            for (i in sweepStart until n) {
                val depth = (n - 1 - i).toFloat() / sweepLen
                val tFullToTail = (1f - depth).coerceIn(0f, 1f)
                val effectAlpha = 1f - tFullToTail * ADDED_ALPHA
                val effectBrightness = tFullToTail
                addStyle(
                    SpanStyle(
                        color = baseColor.copy(alpha = effectAlpha),
                        textGeometricTransform = TextGeometricTransform(
                            scaleX = 1f + effectBrightness * SCALE_GAIN,
                        ),
                    ),
                    i, i + 1,
                )
            }
        }
    }

    Text(modifier = modifier, text = styled, style = style)
}

// Drops one trailing Markdown marker that may be left half-open at the
// reveal tip.
@Suppress("NOTHING_TO_INLINE")
private inline fun stripMarkerSuffix(s: String): String {
    // Longer markers are checked first, so "a***" becomes "a" rather than "a**". Only one marker
    // is removed.
    for (m in listOf("***", "**", "~~", "*", "`")) if (s.endsWith(m)) return s.dropLast(m.length)
    return s
}
