package chat.noko.core

import androidx.b.b.a.c_2

/**
 * Passes mode.name, so renaming a ReplyMode constant changes the value passed.
 */
internal suspend fun ModeNameWriter(receiver: c_2, mode: ReplyMode) = receiver.a(
    getFlagKeyA(),
    mode.name,
)
