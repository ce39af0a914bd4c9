/*
 * Builds the data and cache paths under user.home, or under the working directory when it is
 * unset; only ensureDataDir creates its directory.
 */
@file:JvmName("NokoPaths")

package chat.noko.core.platform

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

fun ensureDataDir(): Path {
  val base = (System.getProperty("user.home") ?: ".") + "/.noko"
  val path = base.toPath()
  FileSystem.SYSTEM.createDirectories(path)
  return path
}

/** `<user.home>/.noko/cache` — the parent of the media disk cache. */
fun cacheDir(): Path = ((System.getProperty("user.home") ?: ".") + "/.noko/cache").toPath()
