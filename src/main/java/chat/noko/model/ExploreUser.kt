package chat.noko.model

import java.util.Locale

/** Limits a search query to its first 32 code points. */
fun limitExploreUserQuery(query: String): String = query.takeCodePoints(32)

/** Trims query spaces, limits the length and lowercases the query code point by code point. */
fun normalizeExploreUserQuery(query: String): String {
    // Trimming again after the cut is needed because the 32-code-point limit can end on a space:
    // 31 letters, a space and "x" keep 32 code points ending in that space, leaving 31.
    val trimmed = query.trim(::isUserQuerySpace)
        .let(::limitExploreUserQuery)
        .trimEnd(::isUserQuerySpace)
    val builder = StringBuilder(trimmed.length)
    var index = 0
    while (index < trimmed.length) {
        val character = trimmed[index]
        // Surrogate pairs are lowercased together so supplementary characters fold correctly.
        if (character.isHighSurrogate() && index + 1 < trimmed.length && trimmed[index + 1].isLowSurrogate()) {
            builder.append(trimmed.substring(index, index + 2).lowercase(Locale.ROOT))
            index += 2
            continue
        }
        // Single chars use the one-to-one mapping, so a lone surrogate is appended unchanged.
        builder.append(character.lowercaseChar())
        index++
    }
    return builder.toString()
}

private fun isUserQuerySpace(character: Char): Boolean =
    // Unicode White_Space includes C0 separators and NEL. Fold that subset
    // without treating zero-width characters such as U+200B as trimmable.
    character in '\t'..'\r' ||
        character == '\u0085' ||
        character.category == CharCategory.SPACE_SEPARATOR ||
        character.category == CharCategory.LINE_SEPARATOR ||
        character.category == CharCategory.PARAGRAPH_SEPARATOR
