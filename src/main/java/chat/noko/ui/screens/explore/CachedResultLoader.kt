/*
 * Parses the stored bytes using the HTML-strip and name-format flags read from AppPreferences at
 * each load; invoke makes the same call.
 */
package chat.noko.ui.screens.explore

import chat.noko.core.AppPreferences
import chat.noko.core.ArchiveExporter
import chat.noko.core.ArchiveExporter.ParseResult

internal class CachedResultLoader(
    private val bytes: ByteArray,
    private val key: String
) {
    suspend fun load(): ParseResult {
        // A null parse result becomes an Error holding key.
        return ArchiveExporter.parse(
            bytes,
            stripHtml = AppPreferences.characterPolicyHtmlStripEnabled,
            formatName = AppPreferences.characterPolicyFormatNameEnabled
        ) ?: ParseResult.Error(key)
    }

    suspend operator fun invoke(): ParseResult = load()
}
