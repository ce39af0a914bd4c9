/*
 * Suspends while reading a resource file's whole contents after prefixing the shared module's
 * resource directory; the nested empty objects act as receivers, as PluralTag does.
 */
package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

object ResourceLoader {
    @OptIn(InternalResourceApi::class)
    suspend fun loadBytes(path: String): ByteArray {
        return readResourceBytes("composeResources/chat.noko.shared.resources/$path")
    }

    object FontTag

    object StringTag

    object ByteArrayTag

    object PluralTag

    object ImageTag
}
