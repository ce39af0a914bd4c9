/*
 * Suspends startup work by passing the given Deferred signal to DevLoginHelper.awaitDevLogin.
 */
package chat.noko.shared

import chat.noko.core.DevLoginHelper
import kotlinx.coroutines.Deferred

internal object StartupLambda {
    public suspend fun runStartup(signal: Deferred<Unit>): Unit {
        DevLoginHelper.awaitDevLogin(signal)
    }
}
