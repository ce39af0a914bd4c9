/*
 * Wraps a suspending flag handler as a plain (Boolean) -> Unit callback, where each call launches
 * onFlagRequested with the new state in the given scope, so callers never wait for it.
 */
package chat.noko.ui.media

import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun createFlagHandler(
    haptics: NokoHaptics,
    scope: CoroutineScope,
    onFlagRequested: suspend (Boolean) -> Unit,
): (Boolean) -> Unit = callback@{ newState ->
    launchFlagCallback(haptics, scope, onFlagRequested, newState)
}

private fun launchFlagCallback(
    haptics: NokoHaptics,
    scope: CoroutineScope,
    onFlagRequested: suspend (Boolean) -> Unit,
    newState: Boolean,
) {
    scope.launch { onFlagRequested(newState) }
}
