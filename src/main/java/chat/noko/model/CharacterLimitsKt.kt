@file:JvmName("CharacterLimitsKt")

package chat.noko.model

/**
 * Whether a text edit should be accepted given a char cap. Text within the cap always passes;
 * text over the cap passes only when it is shorter than before, so a field that is already
 * oversized can still be edited down.
 */
public fun acceptsEdit(
    newText: String,
    old: String,
    maxChars: Int,
): Boolean = newText.length <= maxChars || newText.length < old.length

/** [acceptsEdit] with a code point cap instead: the over-cap test counts runes, while the
 *  shrinking test still compares char lengths. */
public fun acceptsEditRunes(
    newText: String,
    old: String,
    maxRunes: Int,
): Boolean = runeCount(newText) <= maxRunes || newText.length < old.length

/** [acceptsEdit] with a UTF-8 byte cap instead; the whole string is encoded on each check. */
public fun acceptsEditBytes(
    newText: String,
    old: String,
    maxBytes: Int,
): Boolean = newText.encodeToByteArray().size <= maxBytes || newText.length < old.length
