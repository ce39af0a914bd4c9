/*
 * Passes flag and the key from getFlagKeyS to the receiver's a.
 */
package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun FlagSetterOne(receiver: c_2, flag: Boolean) {
    receiver.a(getFlagKeyS(), flag)
}
