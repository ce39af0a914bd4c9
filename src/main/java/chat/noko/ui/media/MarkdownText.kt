/*
 * Text cleanup helpers for chat markup, built around one emphasis regex that matches a single
 * asterisk pair not touching another asterisk on the same line. collapseWhitespace works per code
 * point: it drops classified code points and squeezes whitespace runs. stripEmphasis removes the
 * asterisks. normalizeLineBreaks keeps the asterisks but moves long or standalone emphasized spans
 * onto their own lines, then tidies the line breaks. The helpers are independent and share no
 * state.
 */
package chat.noko.ui.media

import chat.noko.core.CodePointClassifier
import chat.noko.model.toCodePointArray

/**
 * Matches *b c* but not **b c**. The inner text is one or more characters with no asterisk or
 * newline, so "a *b c* d" captures "b c".
 */
private val EMPHASIS_PATTERN = Regex("(?<!\\*)\\*(?!\\*)((?:(?!\\*).)+?)\\*(?!\\*)")
private val WHITESPACE_PATTERN = Regex("\\s+")
private val LINE_SPACE_PATTERN = Regex("[ \\t]*\n[ \\t]*")
private val BLANK_LINES_PATTERN = Regex("\n{3,}")

fun collapseWhitespace(text: String): String {
    val result = StringBuilder(text.length)
    var previousWasWhitespace = false
    val codePoints = text.toCodePointArray()
    var index = 0
    while (index < codePoints.size) {
        val codePoint = codePoints[index]
        when {
            CodePointClassifier.isSurrogateCodePoint(codePoint) -> {
                // Drop the code point together with the noncharacters that follow it
                index++
                while (index < codePoints.size &&
                    CodePointClassifier.isNoncharacterCodePoint(codePoints[index])
                ) {
                    index++
                }
            }

            CodePointClassifier.isNoncharacterCodePoint(codePoint) -> {
                index++
            }

            // Only BMP code points are tested for whitespace. The first whitespace in a run is
            // kept as is, so "a\n  b" becomes "a\nb".
            codePoint <= 0xFFFF && codePoint.toChar().isWhitespace() -> {
                if (!previousWasWhitespace) {
                    result.appendCodePoint(codePoint)
                    previousWasWhitespace = true
                }
                index++
            }

            else -> {
                result.appendCodePoint(codePoint)
                previousWasWhitespace = false
                index++
            }
        }
    }
    return result.toString().trim()
}

fun stripEmphasis(text: String): String {
    return EMPHASIS_PATTERN.replace(text, "$1")
}

fun normalizeLineBreaks(text: String): String {
    // Emphasized spans of more than two words, or alone on their line, are put on their own line
    val stripped = EMPHASIS_PATTERN.replace(text) { match ->
        val inner = match.groupValues[1].trim()
        val wordCount = WHITESPACE_PATTERN.split(inner).size

        // The line bounds come from the original text, because the match ranges index into it.
        val lineStart = text.lastIndexOf('\n', match.range.first).let { if (it == -1) 0 else it + 1 }
        val lineEnd = text.indexOf('\n', match.range.last).let { if (it == -1) text.length else it }
        val prefix = text.substring(lineStart, match.range.first).trim()
        val suffix = text.substring(match.range.last + 1, lineEnd).trim()
        val isInline = prefix.isNotEmpty() || suffix.isNotEmpty()

        // For "Hi *one two three* there", three words force breaks on both sides, and collapsing
        // the spaces then gives "Hi\n*one two three*\nthere".
        if (wordCount > 2 || !isInline) {
            val leadingBreak =
                if (match.range.first > 0 && text[match.range.first - 1] != '\n') "\n" else ""
            val trailingBreak =
                if (match.range.last < text.lastIndex && text[match.range.last + 1] != '\n') "\n" else ""
            leadingBreak + match.value + trailingBreak
        } else {
            match.value
        }
    }
    // Collapse spaces around newlines
    val collapsed = stripped.replace(LINE_SPACE_PATTERN, "\n")
    // Collapse runs of blank lines into a single paragraph break
    return collapsed.replace(BLANK_LINES_PATTERN, "\n\n").trim()
}
