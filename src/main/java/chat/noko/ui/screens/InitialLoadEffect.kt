/*
 * Suspending effect body that runs one refresh of the creator dashboard view model each time it is
 * invoked.
 */
package chat.noko.ui.screens

import chat.noko.core.creator.CreatorDashboardViewModel
import kotlinx.coroutines.CoroutineScope

class InitialLoadEffect(
    private val store: CreatorDashboardViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        store.refresh()
    }
}
