/*
 * Pairs a language tag with its endonym; toString prints the pair under the SupportedLanguage
 * label.
 */
package chat.noko.core

data class LanguageEntry(val tag: String, val endonym: String) {
    override fun toString(): String = "SupportedLanguage(tag=$tag, endonym=$endonym)"
}
