package chat.noko.core

import androidx.b.b.a.c_2

/**
 * Always uses the getShowAvatars() key; the caller chooses only the value.
 */
internal suspend fun FlagSetterSeven(receiver: c_2, flag: Boolean) {
    receiver.a(getShowAvatars(), flag)
}
