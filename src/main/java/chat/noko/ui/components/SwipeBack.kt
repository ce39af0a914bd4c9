package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/** Current back callback stack; null when none is provided. */
private val LocalBackStack = staticCompositionLocalOf<BackCallbackStack?> { null }

/**
 * Registers a back callback on the current [BackCallbackStack] while this call is in the
 * composition and removes it when it leaves. No-op when no stack is provided, so it is safe
 * to call from reusable components.
 *
 * [enabled] is taken when the callback is first created for a stack. [onBack] is refreshed
 * on every composition, so it may be a fresh lambda each time.
 */
@Composable
fun RegisterSwipeBack(
    enabled: Boolean,
    onBack: () -> Unit,
) {
    val stack = LocalBackStack.current ?: return
    // Keyed on stack, so the entry keeps one identity per stack and remove can find it.
    val entry = remember(stack) { BackCallbackStack.BackCallback(enabled, onBack) }
    entry.setOnBack(onBack)
    // When stack changes, the entry leaves the old stack before a new one joins.
    DisposableEffect(stack, entry) {
        stack.callbacks.add(entry)
        onDispose { stack.callbacks.remove(entry) }
    }
}
