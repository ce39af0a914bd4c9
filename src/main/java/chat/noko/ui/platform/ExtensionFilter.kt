/*
 * Accepts a file name only when its lowercased text after the last dot is in the allowed set.
 */
package chat.noko.ui.platform

import java.io.File
import java.io.FilenameFilter

class ExtensionFilter(private val allowed: Set<String>) : FilenameFilter {
    override fun accept(
        dir: File?,
        name: String,
    ): Boolean = name.substringAfterLast('.', "").lowercase() in allowed
}
