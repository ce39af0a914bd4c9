package chat.noko.core.creator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ResetTaskLambda(
    private val owner: ExploreUserPager,
    private val ownerLock: ExploreUserPager.LoadParams,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The epoch check and the resets share one mutex hold, so a newer load cannot begin
        // between them.
        owner.mutex.withLock {
            // Only a load that still matches the owner's epoch may clear the loading state.
            if (owner.isSessionCurrent() && ownerLock.epoch == owner.epoch) {
                owner._loading.value = false
                owner.job = null
            }
        }
    }
}
