/*
 * Emits true when onboardingComplete is stored as true or AppConfig.isOfflineMode holds; a missing
 * onboarding key counts as false.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import chat.noko.core.platform.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class PlatformFlagCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val p = value as Preferences
        // The || short-circuits, so isOfflineMode is read only while onboarding is incomplete.
        downstream.emit((p[AppPreferences.onboardingComplete] ?: false) || AppConfig.isOfflineMode)
    }
}
