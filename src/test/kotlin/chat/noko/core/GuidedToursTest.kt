/*
 * Checks on a fresh temporary home that loading preferences leaves both the Explore and Chat tours
 * not pending, and that armTours then marks both pending.
 */
package chat.noko.core

import chat.noko.useTemporaryHome
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class GuidedToursTest {
    init {
        useTemporaryHome()
    }

    /** A fresh install: the start-up tour check, then onboarding's arming, leaves both tours pending. */
    @Test
    fun aFreshInstallArmsBothTours() = runBlocking {
        // Preferences are loaded first, so the state before arming is read from the new home.
        AppPreferences.ensurePreferencesLoaded()
        assertEquals(listOf(false, false), listOf(AppPreferences.tourExplorePendingFlow.first(), AppPreferences.tourChatPendingFlow.first()))

        armTours()

        assertEquals(listOf(true, true), listOf(AppPreferences.tourExplorePendingFlow.first(), AppPreferences.tourChatPendingFlow.first()))
    }
}
