/*
 * Feeds desktop manifests into UpdateChecker's private applyManifest through reflection, with the
 * app version set to 2.4.0, and reads updateAvailable and sunset back from its published state.
 * Latest equal to the current version gives neither flag, a newer latest with the minimum met
 * gives only an update, and a current version below the minimum gives both.
 */
package chat.noko.core

import chat.noko.core.platform.AppConfig
import chat.noko.model.api.AppVersionManifest
import chat.noko.model.api.AppVersionPlatform
import kotlin.test.Test
import kotlin.test.assertEquals

class UpdateCheckerTest {
    /** What the gate shows for a desktop manifest, read from the state UpdateChecker publishes. */
    private fun outcome(latest: String, minimum: String): Pair<Boolean, Boolean> {
        AppConfig.configure(sessionToken = "", appVersion = "2.4.0", buildNumber = "", buildTag = "",
            customBaseUrl = "", buildTimestamp = "", defaultBaseUrl = "")
        // applyManifest is private, so a rename or a change to its parameter type breaks this
        // lookup only at run time.
        UpdateChecker::class.java.getDeclaredMethod("applyManifest", AppVersionManifest::class.java)
            .apply { isAccessible = true }
            .invoke(UpdateChecker, AppVersionManifest(desktop = AppVersionPlatform(latest, minimum, "https://x")))
        val state = UpdateChecker.state.value!!
        return state.updateAvailable to state.sunset
    }

    @Test
    fun theGateHasThreeOutcomesFromTheVersionComparisons() {
        assertEquals(false to false, outcome(latest = "2.4.0", minimum = ""))
        // 2.10.0 must rank above 2.4.0, so the parts are compared as numbers, not text; a minimum
        // of "2.4" counts as met by 2.4.0.
        assertEquals(true to false, outcome(latest = "2.10.0", minimum = "2.4"))
        assertEquals(true to true, outcome(latest = "2.5.0", minimum = "2.4.1"))
    }
}
