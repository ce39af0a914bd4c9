/*
 * Serializes file work in two layers: a process-wide monitor lets one thread at a time hold any
 * lock, then an OS lock is taken on the file, and both are released after block returns or throws.
 * forceSync flushes a file's content and metadata to disk.
 */
package chat.noko.core.platform

import java.nio.channels.FileChannel
import java.nio.file.StandardOpenOption
import okio.Path

private val lock = Any()

fun <T> withFileLock(path: Path, block: () -> T): T {
  return synchronized(lock) {
    FileChannel.open(
      path.toNioPath(),
      StandardOpenOption.CREATE,
      StandardOpenOption.WRITE
    ).use { channel ->
      channel.lock().use {
        block()
      }
    }
  }
}

fun forceSync(path: Path, metadata: Boolean) {
  // When metadata is false the file must be writable and any failure propagates; otherwise the
  // file is opened read-only and errors are swallowed.
  if (!metadata) {
    FileChannel.open(path.toNioPath(), StandardOpenOption.WRITE).use { channel ->
      channel.force(true)
    }
    return
  }
  try {
    FileChannel.open(path.toNioPath(), StandardOpenOption.READ).use { channel ->
      channel.force(true)
    }
  } catch (_: Exception) {
    // Best-effort: failures are ignored.
  }
}

/** Object form used by callers, with their argument names (`lockFile`, `metadataOnly`). */
object FileLocking {
  fun <T> withFileLock(lockFile: Path, block: () -> T): T =
    chat.noko.core.platform.withFileLock(lockFile, block)

  fun forceSync(path: Path, metadataOnly: Boolean) =
    chat.noko.core.platform.forceSync(path, metadataOnly)
}
