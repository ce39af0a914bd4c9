package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class VerifyAndSetFlag(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(transform: MutablePreferences) {
        val version = transform[AppPreferences.ceSettingsSchemaVersion]
        // The flag may only be written once the stored schema version is 1.
        check(version == 1)
        // Reached only at version 1; any other version, null included, throws
        // IllegalStateException first.
        transform[AppPreferences.ceModeEnabled] = value
    }
}
