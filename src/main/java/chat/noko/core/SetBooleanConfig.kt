/*
 * Suspend block that calls a on its c_2 receiver with flagKeyE and the captured flag.
 */
package chat.noko.core

import androidx.b.b.a.c_2

internal class SetBooleanConfig(private val enabled: Boolean) : suspend (c_2) -> Unit {
    override suspend operator fun invoke(receiver: c_2) {
        receiver.a(AppPreferences.flagKeyE, enabled)
    }
}
