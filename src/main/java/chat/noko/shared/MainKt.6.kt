package chat.noko.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import chat.noko.ui.platform.WindowHolder
import java.awt.Frame
import java.util.Locale

private val appLocale: Locale = Locale.getDefault()

// Shell layout: bottom bar plus content, with the window insets zeroed so the content handles them itself.
@Composable
internal fun NokoTabShellScaffold(
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        bottomBar = bottomBar,
        contentWindowInsets = WindowInsets(0),
        content = content,
    )
}

@Composable
internal fun shellPreview() = NokoTabShell()

// Restores the main window if it is minimized and brings it to the foreground.
fun bringWindowToFront() {
    // Does nothing when no window has been set yet.
    val w = WindowHolder.window ?: return
    // Clears only the iconified bit, so a window that was maximized before minimizing comes back
    // maximized.
    if (w is Frame) w.extendedState = w.extendedState and Frame.ICONIFIED.inv()
    w.isVisible = true
    w.toFront()
    w.requestFocus()
}
