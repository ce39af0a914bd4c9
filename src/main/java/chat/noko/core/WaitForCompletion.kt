package chat.noko.core

import kotlinx.coroutines.CoroutineScope

internal class WaitForCompletion : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(span: CoroutineScope) {
        // The caller resumes only once CharacterMediaStore.waitUntilReady() returns or throws.
        CharacterMediaStore.waitUntilReady()
    }
}
