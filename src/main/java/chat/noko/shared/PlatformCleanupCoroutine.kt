/*
 * Reloads app preferences, then refreshes session state, in one suspending call.
 */
package chat.noko.shared

import chat.noko.core.AppPreferences
import chat.noko.core.platform.SessionState

internal object PlatformCleanupCoroutine {
    public suspend fun runPlatformCleanup(): Unit {
        AppPreferences.loadPreferences()
        SessionState.refresh()
    }
}
