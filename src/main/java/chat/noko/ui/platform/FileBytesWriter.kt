/*
 * Writes the bytes over the file's contents and reports any failure as false.
 */
package chat.noko.ui.platform

import java.io.File

class FileBytesWriter(private val file: File, private val bytes: ByteArray) {
    fun write(): Boolean =
        runCatching {
            file.writeBytes(bytes)
            true
        }.getOrDefault(false)
}
