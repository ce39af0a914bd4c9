package chat.noko.core

import androidx.b.b.a.c_2

/**
 * Always uses the getReduceMotion() key; the caller chooses only the value.
 */
internal suspend fun FlagSetterFour(receiver: c_2, flag: Boolean) {
    receiver.a(getReduceMotion(), flag)
}
