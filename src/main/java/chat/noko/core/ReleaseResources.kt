package chat.noko.core

import kotlinx.coroutines.CoroutineScope

internal class ReleaseResources : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(span: CoroutineScope) {
        // This block finishes only after ChatStore2.ensureLoaded() has returned.
        ChatStore2.ensureLoaded()
    }
}
