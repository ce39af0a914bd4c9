package chat.noko.core.platform

import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.channels.FileChannel
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.nio.file.attribute.PosixFilePermissions
import java.nio.ByteBuffer
import java.util.Properties

/** Durable writes of owner-only (0600) files. */
object SecureFiles {

    /**
     * Writes [properties] to a 0600 temp file beside [target], syncs it and moves it over
     * [target], so readers see either the old or the new file, never a partial one.
     */
    fun writePropertiesAtomically(target: File, properties: Properties) {
        val bytes = ByteArrayOutputStream().also { properties.store(it, null) }.toByteArray()
        val dir = target.absoluteFile.parentFile.toPath()
        Files.createDirectories(dir)
        val posix = "posix" in FileSystems.getDefault().supportedFileAttributeViews()
        val temp = if (posix) {
            Files.createTempFile(dir, target.name, ".tmp",
                PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")))
        } else {
            Files.createTempFile(dir, target.name, ".tmp")
        }
        try {
            FileChannel.open(temp, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING).use { channel ->
                val buffer = ByteBuffer.wrap(bytes)
                while (buffer.hasRemaining()) channel.write(buffer)
                channel.force(true)
            }
            try {
                Files.move(temp, target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            } catch (_: AtomicMoveNotSupportedException) {
                Files.move(temp, target.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        } catch (error: Throwable) {
            runCatching { Files.deleteIfExists(temp) }
            throw error
        }
        // Makes the rename durable; best-effort where directories cannot be opened.
        runCatching { FileChannel.open(dir, StandardOpenOption.READ).use { it.force(true) } }
    }
}
