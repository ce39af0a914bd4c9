package chat.noko.core

import androidx.b.b.a.c_2

/**
 * Always uses the getOnboardingComplete() key; the caller chooses only the value.
 */
internal suspend fun FlagSetterTwo(receiver: c_2, flag: Boolean) {
    receiver.a(getOnboardingComplete(), flag)
}
