/*
 * Passes flag and the key from getFlagKeyW2 to the receiver's a.
 */
package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun FlagSetterFive(receiver: c_2, flag: Boolean) {
    receiver.a(getFlagKeyW2(), flag)
}
