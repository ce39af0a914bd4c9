package chat.noko.core

import androidx.b.b.a.c_2

internal class SetStringOption(private val value: String) : suspend (c_2) -> Unit {
    override suspend operator fun invoke(receiver: c_2) {
        // Stores value under flagKeyV2 as given, without trimming or checks.
        receiver.a(AppPreferences.flagKeyV2, value)
    }
}
