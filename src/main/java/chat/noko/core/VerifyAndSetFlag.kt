package chat.noko.core

import androidx.b.b.a.c_2

internal class VerifyAndSetFlag(private val value: Boolean) : suspend (c_2) -> Unit {
    override suspend fun invoke(transform: c_2) {
        val version = transform.a(AppPreferences.SETTINGS_SCHEMA_VERSION)
        // The flag may only be written once the stored schema version is 1.
        check(version == 1)
        // Reached only at version 1; any other version, null included, throws
        // IllegalStateException first.
        transform.a(AppPreferences.MODE_ENABLED, value)
    }
}
