/*
 * Passes flag and the key from getFlagKeyB to the receiver's a.
 */
package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun FlagSetterSix(receiver: c_2, flag: Boolean) = receiver.a(getFlagKeyB(), flag)
