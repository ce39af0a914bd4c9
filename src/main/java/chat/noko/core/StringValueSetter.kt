package chat.noko.core

import androidx.b.b.a.c_2

/**
 * Always uses the getFlagKeyT2() key; the caller chooses only the value.
 */
internal suspend fun StringValueSetter(receiver: c_2, value: String) = receiver.a(getFlagKeyT2(), value)
