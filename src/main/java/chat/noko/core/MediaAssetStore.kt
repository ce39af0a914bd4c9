package chat.noko.core

import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * Backend of [CharacterMediaStore]: encrypted character media files `<kind>_<owner>_<hex>.jpg`
 * in one directory under [rootDir].
 */
internal class MediaAssetStore(
    private val fileSystem: FileSystem,
    rootDir: Path,
    private val encryptBytes: (ByteArray) -> ByteArray,
    private val decryptBytes: (ByteArray) -> ByteArray,
    private val idGenerator: () -> String,
) {
    private val directory: Path = rootDir.resolve("character-media")

    /** Creates the media directory; false when it is not a usable directory. */
    fun awaitBackend(): Boolean {
        fileSystem.createDirectories(directory)
        return fileSystem.metadataOrNull(directory)?.isDirectory == true
    }

    /** Encrypts [bytes] into a new file owned by [ownerId]. */
    fun stageAsset(kind: AssetKind, bytes: ByteArray, ownerId: String): StagedAsset {
        val prefix = when (kind) {
            AssetKind.AVATAR -> "avatar"
            AssetKind.WALLPAPER -> "wallpaper"
            AssetKind.GALLERY -> "scene"
        }
        val fileName = "${prefix}_${ownerId}_${idGenerator()}.jpg"
        // The strict owner-bound name check throws on an owner id that is not a safe path token.
        val checked = AssetFilenames.createBorrowedAsset(kind, ownerId, fileName)
        check(checked.compatibility == BorrowedAssetCompatibility.STRICT) { "Invalid asset owner" }
        SecureFileOps.writeAtomic(directory.resolve(fileName), encryptBytes(bytes), fileSystem)
        return StagedAsset(kind, ownerId, fileName)
    }

    fun secureDeleteStaged(asset: StagedAsset): SecureDeleteResult =
        SecureFileOps.overwriteAndDelete(pathOf(AssetFilenames.createBorrowedAsset(asset.kind, asset.ownerId, asset.fileName)), fileSystem)

    fun secureDeleteBorrowed(asset: BorrowedAsset): SecureDeleteResult =
        SecureFileOps.overwriteAndDelete(pathOf(AssetFilenames.createBorrowedAsset(asset.kind, asset.ownerId, asset.fileName)), fileSystem)

    /** Whether a staged file exists and decrypts. */
    fun verifyStagedAsset(asset: StagedAsset): Boolean = runCatching {
        decryptBytes(readFile(pathOf(AssetFilenames.createBorrowedAsset(asset.kind, asset.ownerId, asset.fileName))))
    }.isSuccess

    /** Decrypted bytes of the media file [filename]. */
    fun loadAssetBytes(filename: String): ByteArray {
        val kind = AssetKind.entries.firstOrNull {
            runCatching { AssetFilenames.createBorrowedAsset(it, "x", filename) }.isSuccess
        } ?: throw IllegalArgumentException("Invalid media filename")
        return decryptBytes(readFile(pathOf(AssetFilenames.createBorrowedAsset(kind, "x", filename))))
    }

    private fun pathOf(asset: BorrowedAsset): Path = directory.resolve(asset.fileName)

    private fun readFile(path: Path): ByteArray = fileSystem.source(path).buffer().use { it.readByteArray() }
}
