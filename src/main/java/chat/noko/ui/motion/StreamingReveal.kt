package chat.noko.ui.motion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import chat.noko.ui.components.nokoBg
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns the part of [fullText] revealed so far. When the local flag is off the full
 * text is shown immediately.
 */
@Composable
public fun rememberStreamingReveal(fullText: String): String {
    // Whether the reveal animates at all.
    val animates = nokoBg.current
    // Without animation the text starts fully revealed, with no empty first frame.
    val hasRevealed = remember { mutableStateOf(!animates) }
    val shownText = remember { mutableStateOf(if (animates) "" else fullText) }
    val currentText = rememberUpdatedState(fullText)

    LaunchedEffect(animates) {
        // Not animating: mark the text as fully revealed.
        if (!animates) {
            hasRevealed.value = true
            return@LaunchedEffect
        }
        // Catch up to the current text without animating.
        if (hasRevealed.value) {
            shownText.value = currentText.value
            hasRevealed.value = false
        }
        // Fractional reveal progress, kept across emissions.
        // The reveal restarts on every change of the target text.
        val revealProgress = Ref.FloatRef()
        // Progress starts at the shown length, so the reveal continues from what is already
        // visible.
        revealProgress.element = shownText.value.length.toFloat()
        val target = snapshotFlow { currentText.value }
        // collectLatest cancels the running reveal whenever the target text changes.
        val speed = Ref.FloatRef()
        target.collectLatest { TypewriterEffect.play(it, revealProgress, shownText, speed) }
    }

    // The live fullText exposes any target length change in the same pass.
    val done = !animates || (hasRevealed.value || shownText.value.length > fullText.length)
    return if (done) fullText else shownText.value
}
