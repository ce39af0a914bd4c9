package chat.noko.core

import kotlinx.coroutines.CoroutineScope

internal class WaitForCompletion : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(span: CoroutineScope) {
        // The caller resumes only once MediaAssetStore2.waitUntilReady() returns or throws.
        MediaAssetStore2.waitUntilReady()
    }
}
