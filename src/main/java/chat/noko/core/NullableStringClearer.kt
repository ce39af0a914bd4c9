package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun NullableStringClearer(receiver: c_2, value: String?) {
    // Null goes to b; any string, empty included, goes to a.
    if (value == null) receiver.b(getFlagKeyF()) else receiver.a(getFlagKeyF(), value)
}
