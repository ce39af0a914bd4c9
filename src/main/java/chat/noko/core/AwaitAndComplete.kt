package chat.noko.core

import kotlinx.coroutines.CoroutineScope

// Publishes the result of flushPending() to the shared state holder.
internal class AwaitAndComplete : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(span: CoroutineScope) {
        // flushPending() finishes before pendingState receives its result, never a partial one.
        AppPreferences.pendingState.b(AppPreferences.flushPending())
    }
}
