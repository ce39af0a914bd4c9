package chat.noko.core.platform

import okio.FileSystem
import okio.Path

object AppPaths {
  /**
   * Lazy, so the data directory is created on first access rather than when the object loads.
   */
  private val baseDir: Path by lazy { ensureDataDir() }
  val dataRoot: Path get() = baseDir
  val chatsDir: Path get() = baseDir.resolve("chats")
  val rootDir: Path get() = baseDir
  /**
   * Unlike baseDir, this path is not created here.
   */
  private val cacheRoot: Path by lazy { cacheDir() }
  /** Media disk cache root, kept under the cache directory rather than `chats/`. */
  val mediaCacheDir: Path get() = cacheRoot.resolve("media-v1")
  @get:JvmName("fileSystemValue")
  val fileSystem: FileSystem = FileSystem.SYSTEM

  // Forms callers use: `AppPaths.instance.x`, `dataDir()`, `fileSystem()`.
  val instance: AppPaths get() = this
  fun dataDir(): Path = dataRoot
  fun fileSystem(): FileSystem = fileSystem
}
