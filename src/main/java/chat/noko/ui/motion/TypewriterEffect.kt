/*
 * Reveals text progressively across animation frames by writing growing prefixes into
 * displayedText until charPosition reaches the text length. charPosition and speed are refs owned
 * by the caller, so progress and momentum carry over between calls. If the text is now shorter
 * than the position, the position is clamped and the full text is shown at once.
 */
package chat.noko.ui.motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import kotlin.jvm.internal.Ref

internal object TypewriterEffect {

    suspend fun play(
        text: String,
        charPosition: Ref.FloatRef,
        displayedText: MutableState<String>,
        speed: Ref.FloatRef,
    ) {
        val targetLength = text.length
        if (charPosition.element > targetLength) {
            charPosition.element = targetLength.toFloat()
            displayedText.value = text
        }
        val lastFrameNs = Ref.LongRef()
        val lastVisible = Ref.IntRef().apply {
            element = displayedText.value.length
        }

        while (charPosition.element < targetLength) {
            withFrameMillis { frameNs ->
                val dtMs = if (lastFrameNs.element == 0L) 16f else (frameNs - lastFrameNs.element).toFloat()
                lastFrameNs.element = frameNs

                // Speed eases toward a target that grows with the number of characters still hidden.
                val remaining = targetLength - charPosition.element
                // With 520 characters hidden the target is 1 character per ms. At 16 ms frames the
                // response is 0.12, so a speed starting at 0 becomes 0.12 and advances 1.92
                // characters.
                val targetSpeed = remaining / 520f
                val response = (0.12f * (dtMs / 16f)).coerceAtMost(1f)
                speed.element += (targetSpeed - speed.element) * response
                val advance = speed.element * dtMs
                // The clamp lands the last frame exactly on the length, which ends the loop.
                charPosition.element = (charPosition.element + advance).coerceAtMost(targetLength.toFloat())
                val nextVisible = charPosition.element.toInt()
                // The state is written only when the whole-character count changes, so fractional
                // progress builds no new substring.
                if (nextVisible != lastVisible.element) {
                    lastVisible.element = nextVisible
                    displayedText.value = text.substring(0, nextVisible)
                }
            }
        }
    }
}
