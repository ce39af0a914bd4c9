package chat.noko.core

import chat.noko.model.toCodePointArray

/** Code point tests shared by text similarity and message rendering. */
object CodePointClassifier {
    private val cjkScripts = setOf(
        Character.UnicodeScript.HAN,
        Character.UnicodeScript.HIRAGANA,
        Character.UnicodeScript.KATAKANA,
        Character.UnicodeScript.HANGUL,
    )

    /** Whether [text] holds any Chinese, Japanese or Korean code point (text written without spaces). */
    fun isCjk(text: String): Boolean =
        text.toCodePointArray().any { Character.isValidCodePoint(it) && Character.UnicodeScript.of(it) in cjkScripts }

    /** A letter or digit of any script. */
    fun isWordCodePoint(cp: Int): Boolean = Character.isLetterOrDigit(cp)

    /** A lone UTF-16 surrogate left as a code point. */
    fun isSurrogateCodePoint(cp: Int): Boolean = cp in 0xD800..0xDFFF

    /** A Unicode noncharacter: U+FDD0..U+FDEF or the last two code points of any plane. */
    fun isNoncharacterCodePoint(cp: Int): Boolean = cp in 0xFDD0..0xFDEF || (cp and 0xFFFE) == 0xFFFE
}
