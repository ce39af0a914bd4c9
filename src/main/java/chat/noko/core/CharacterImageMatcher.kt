package chat.noko.core

import chat.noko.model.CharacterImage

/**
 * Looks up character images by keyword phrases found in a text, or by image name.
 */
object CharacterImageMatcher {

    /**
     * First image in list order with a keyword that occurs in [name] as a whole phrase (case-insensitive,
     * no letter or digit directly before or after it), or null.
     */
    fun findByKeyword(name: String, images: List<CharacterImage>): CharacterImage? {
        if (name.isBlank() || images.isEmpty()) return null
        val lower = name.lowercase()
        return images.firstOrNull { image ->
            image.keywords.any { keyword ->
                val kw = keyword.trim().lowercase()
                // Whitespace-only keywords trim to empty and are skipped.
                kw.isNotEmpty() && containsWord(lower, kw)
            }
        }
    }

    /**
     * First image whose trimmed, lowercased name equals the query; failing that, the first whose name
     * starts with it. Null for a blank query.
     */
    fun findByName(name: String, images: List<CharacterImage>): CharacterImage? {
        val query = name.trim().lowercase()
        if (query.isEmpty()) return null
        // An exact match wins even over an earlier prefix match in the list.
        return images.firstOrNull { it.name.trim().lowercase() == query }
            ?: images.firstOrNull { it.name.trim().lowercase().startsWith(query) }
    }

    /** Whether [word] occurs in [text] with no letter or digit directly before or after it. */
    private fun containsWord(text: String, word: String): Boolean {
        var idx = text.indexOf(word)
        while (idx >= 0) {
            val before = idx - 1
            val after = idx + word.length
            // Any non-letter, non-digit counts as a boundary: "bob" matches in "bob's hat" but not
            // in "bobby".
            val beforeOk = before < 0 || !text[before].isLetterOrDigit()
            val afterOk = after >= text.length || !text[after].isLetterOrDigit()
            if (beforeOk && afterOk) return true
            // Resumes one character after the last hit, not after the whole word, so overlapping
            // occurrences are also checked.
            idx = text.indexOf(word, idx + 1)
        }
        return false
    }
}
