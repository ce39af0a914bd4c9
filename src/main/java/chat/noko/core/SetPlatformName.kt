/*
 * Suspend edit block that saves the chosen ConnectionMode under dbgServerChoice as its enum
 * constant name, not its ordinal, replacing any earlier value.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences
import chat.noko.core.platform.ConnectionMode

internal class SetPlatformName(private val platform: ConnectionMode) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(receiver: MutablePreferences) {
        receiver[AppPreferences.dbgServerChoice] = platform.name
    }
}
