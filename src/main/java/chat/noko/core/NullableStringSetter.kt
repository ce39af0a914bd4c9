/*
 * With null, calls the receiver's b with getFlagKeyG's key; otherwise calls its a with that key
 * and the string.
 */
package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun NullableStringSetter(receiver: c_2, it: String?) {
    if (it == null) receiver.b(getFlagKeyG()) else receiver.a(getFlagKeyG(), it)
}
