/*
 * Flags a message as a near-duplicate of recent messages by comparing sets of word trigrams, and
 * cuts long text to a fixed length. tokenize yields lowercase words, or single code points for CJK
 * text. toTrigrams joins each run of three tokens. isSimilarToAny then tests, per message, overlap
 * on the first 25 tokens and over the whole text.
 */
package chat.noko.core

import chat.noko.model.toCodePointArray

internal object TextSimilarity {

    private const val MAX_MESSAGE_LENGTH = 1200
    private const val MIN_TOKENS_FOR_CHECK = 10
    private const val MATCH_THRESHOLD = 0.5
    private const val TEMPLATE_THRESHOLD = 0.3

    fun isSimilarToAny(target: String, recentMessages: List<String>): Boolean {
        val targetTokens = tokenize(target)
        val targetTrigrams = targetTokens.toTrigrams()
        // Needs at least 10 distinct trigrams, so at least 12 tokens; shorter targets are never
        // reported as similar.
        if (targetTrigrams.size < MIN_TOKENS_FOR_CHECK) return false
        val targetPrefix = targetTokens.take(25).toTrigrams()
        for (msg in recentMessages) {
            val msgTokens = tokenize(msg)
            // 1) Direct duplicate (~50%+ on the head)
            if (targetPrefix.isNotEmpty()) {
                val leading = msgTokens.take(25).toTrigrams()
                val overlap = targetPrefix.count { it in leading }
                // The ratio divides by the target's prefix size only, so 12 shared of 23 gives
                // 0.52 and matches.
                if (overlap.toDouble() / targetPrefix.size >= MATCH_THRESHOLD) return true
            }
            // 2) Generic template shared over the whole message
            val msgTrigrams = msgTokens.toTrigrams()
            val sharedTrigrams = targetTrigrams.count { it in msgTrigrams }
            // For example, 12 shared of 40 target trigrams gives 0.3, which meets the threshold.
            if (sharedTrigrams.toDouble() / targetTrigrams.size >= TEMPLATE_THRESHOLD) return true
        }
        return false
    }

    @JvmStatic
    fun truncate(text: String): String =
        if (text.length <= MAX_MESSAGE_LENGTH) text
        else text.substring(0, if (text[MAX_MESSAGE_LENGTH - 1].isHighSurrogate()) MAX_MESSAGE_LENGTH - 1 else MAX_MESSAGE_LENGTH)

    private fun List<String>.toTrigrams(): Set<String> {
        if (size < 3) return emptySet()
        val result = HashSet<String>(size)
        for (i in 0..size - 3) {
            // The NUL separator keeps token boundaries, so "ab","c","d" and "a","bc","d" form
            // different keys.
            result += this[i] + "\u0000" + this[i + 1] + "\u0000" + this[i + 2]
        }
        return result
    }

    private fun tokenize(text: String): List<String> {
        val codePoints = text.toCodePointArray()
        if (CodePointClassifier.isCjk(text)) {
            // No whitespace; each word code point becomes its own token.
            val result = mutableListOf<String>()
            for (cp in codePoints) {
                if (CodePointClassifier.isWordCodePoint(cp)) {
                    result.add(buildString(2) { appendCodePoint(cp) })
                }
            }
            return result
        }
        val result = mutableListOf<String>()
        val buf = StringBuilder()
        for (cp in codePoints) {
            // Apostrophes stay inside words, so "don't" remains one token.
            if (CodePointClassifier.isWordCodePoint(cp) || cp == '\''.code) {
                buf.appendCodePoint(cp)
            } else if (buf.isNotEmpty()) {
                addWord(result, buf)
            }
        }
        // Flushes the last word when the text ends without a separator.
        if (buf.isNotEmpty()) addWord(result, buf)
        return result
    }

    private fun addWord(result: MutableList<String>, buf: StringBuilder) {
        val w = buf.toString().lowercase()
        buf.setLength(0)
        // Words of one or two chars are dropped; length counts UTF-16 units.
        if (w.length > 2) result.add(w)
    }
}
