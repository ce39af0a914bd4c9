package chat.noko.core

import androidx.b.b.a.c_2
import chat.noko.core.platform.ConnectionMode

internal class SetPlatformName(private val platform: ConnectionMode) : suspend (c_2) -> Unit {
    override suspend operator fun invoke(receiver: c_2) {
        // Stores the constant's name, so renaming a ConnectionMode constant changes stored text.
        receiver.a(AppPreferences.dbgServerChoice, platform.name)
    }
}
