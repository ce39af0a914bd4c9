/*
 * Waits for AuthManager to publish a sign-in generation other than the owner's expected one, then
 * takes the owner's mutex, which ResetTaskLambda also holds while clearing the loading state.
 */
package chat.noko.core.creator

import chat.noko.core.auth.AuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal class CollectAuthLambda(private val owner: ExploreUserPager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the emitted version differs from the owner's expected generation.
        AuthManager.signInVersionFlow.first { generation ->
            generation != owner.expectedGeneration
        }
        owner.mutex.withLock {
            owner.isSessionCurrent
        }
    }
}
