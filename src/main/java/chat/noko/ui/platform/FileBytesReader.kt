/*
 * Reads a whole file into memory from a coroutine with a 64 MiB cap. An oversized file throws
 * FileTooLargeException, cancellation is rethrown, and any other failure returns null.
 */
package chat.noko.ui.platform

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okio.Buffer
import okio.source

class FileBytesReader(private val file: File) {
    companion object {
        private const val MAX_FILE_SIZE_BYTES = 64L * 1024L * 1024L
    }

    suspend fun read(): ByteArray? {
        val coroutineContext = currentCoroutineContext()
        return try {
            file.source().use { source ->
                if (file.length() > MAX_FILE_SIZE_BYTES) throw FileTooLargeException()
                val buffer = Buffer()
                var bytesRead: Long
                do {
                    // This runs before each chunk so that cancellation stops a long read.
                    coroutineContext.ensureActive()
                    // Reads at most one byte past the limit so an oversized file is detected
                    bytesRead = source.read(buffer, minOf(DEFAULT_BUFFER_SIZE.toLong(), MAX_FILE_SIZE_BYTES - buffer.size + 1))
                    if (buffer.size > MAX_FILE_SIZE_BYTES) throw FileTooLargeException()
                } while (bytesRead >= 0)
                buffer.readByteArray()
            }
        } catch (e: FileTooLargeException) {
            // These rethrows sit before the general Exception catch, which would otherwise turn
            // them into null.
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
