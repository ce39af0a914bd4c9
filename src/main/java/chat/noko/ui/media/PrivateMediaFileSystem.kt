/*
 * File system that rejects every path-taking operation with an IOException, keeping private media
 * decoding off the disk.
 */
package chat.noko.ui.media

import java.io.IOException
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path

internal object PrivateMediaFileSystem : ForwardingFileSystem(FileSystem.SYSTEM) {
    override fun onPathParameter(
        path: Path,
        functionName: String,
        parameterName: String,
    ): Path = throw IOException("Private media decoding cannot access disk")
}
