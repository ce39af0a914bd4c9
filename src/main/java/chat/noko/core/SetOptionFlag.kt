package chat.noko.core

import androidx.b.b.a.c_2

internal class SetOptionFlag(private val value: Boolean) : suspend (c_2) -> Unit {
    override suspend fun invoke(transform: c_2) {
        // The value is fixed at construction, so every invocation applies the same flag.
        transform.a(AppPreferences.SHOW_WALLPAPERS, value)
    }
}
