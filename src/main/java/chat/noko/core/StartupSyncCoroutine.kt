/*
 * Launches three coroutines in scope without waiting for them, then returns whatever
 * AppPreferences.migrateLegacy returns.
 */
package chat.noko.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun StartupSyncCoroutine(scope: CoroutineScope): Boolean {
    scope.launch { AwaitAndComplete() }
    scope.launch { ReleaseResources() }
    scope.launch { WaitForCompletion() }
    return AppPreferences.migrateLegacy()
}
