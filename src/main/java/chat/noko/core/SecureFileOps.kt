/*
 * Provides two okio file helpers. One writes atomically through a randomly named temp file in the
 * target's directory. The other overwrites a file with random bytes, deletes it and reports the
 * outcome as a SecureDeleteResult. Both take the FileSystem as a parameter, and FileLocking syncs
 * run only when it is FileSystem.SYSTEM.
 */
package chat.noko.core

import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.FileLocking
import chat.noko.core.platform.SecureRandomBytes
import okio.FileSystem
import okio.Path
import okio.buffer

internal object SecureFileOps {

    fun writeAtomic(
        target: Path,
        bytes: ByteArray,
        fileSystem: FileSystem = AppPaths.fileSystem,
    ) {
        val parent = target.parent
        // A path with no parent is written in place, with no temp file, move or sync.
        if (parent == null) {
            fileSystem.sink(target).buffer().use { it.write(bytes) }
            return
        }
        fileSystem.createDirectories(parent)
        // Eight random bytes in hex give each write its own temp name beside the target, so the
        // atomic move stays within one directory.
        val temp = parent.resolve("${target.name}.${SecureRandomBytes.randomBytes(8).toHexString()}.tmp")
        try {
            fileSystem.sink(temp).buffer().use { it.write(bytes) }
            // Forces the temp file's contents to storage before the move, so the renamed file's
            // data is already synced.
            if (fileSystem == FileSystem.SYSTEM) FileLocking.forceSync(temp, metadataOnly = false)
            fileSystem.atomicMove(temp, target)
        } catch (error: Throwable) {
            // On any failure the temp file is removed, errors from that cleanup are ignored, and
            // the original error is rethrown.
            runCatching { fileSystem.delete(temp) }
            throw error
        }
        // Syncs the directory's metadata so the rename itself is forced to storage.
        if (fileSystem == FileSystem.SYSTEM) FileLocking.forceSync(parent, metadataOnly = true)
    }

    fun overwriteAndDelete(path: Path, fileSystem: FileSystem): SecureDeleteResult {
        if (!fileSystem.exists(path)) return SecureDeleteResult.ABSENT
        // A failed overwrite only flags the result, and deletion is still attempted. A zero or
        // unknown size skips the overwrite.
        val wipeFailed = runCatching {
            fileSystem.metadata(path).size
                ?.toInt()
                ?.takeIf { it > 0 }
                ?.let { size -> fileSystem.sink(path).buffer().use { it.write(SecureRandomBytes.randomBytes(size)) } }
        }.isFailure
        return try {
            fileSystem.delete(path)
            if (wipeFailed) SecureDeleteResult.DELETED_WITH_WIPE_FAILURE else SecureDeleteResult.DELETED
        } catch (_: Throwable) {
            // When delete throws, existence is checked again. If that check also fails, the file
            // is assumed to remain.
            if (runCatching { fileSystem.exists(path) }.getOrDefault(true)) {
                SecureDeleteResult.FILE_REMAINS
            } else if (wipeFailed) {
                SecureDeleteResult.DELETED_WITH_WIPE_FAILURE
            } else {
                SecureDeleteResult.DELETED
            }
        }
    }
}
