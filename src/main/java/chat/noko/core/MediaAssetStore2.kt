/*
 * Gives suspending access to a lazily built MediaAssetStore, which encrypts media through
 * SecureStore and names files with random hex ids. The busy StateFlow turns true when the
 * readiness check reports false or throws, or when a read fails; no code here resets it. Deletes
 * skip the backend and report ABSENT while AppPreferences still references the file name.
 * Verification and reads switch to the IO dispatcher here, while staging and deletes call the
 * backend without switching dispatcher.
 */
package chat.noko.core

import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureRandomBytes
import chat.noko.core.platform.SecureStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** Suspending facade for private character media. */
object CharacterMediaStore {
    /**
     * Built on first access under Kotlin's synchronized lazy default, so a construction failure
     * reaches whichever call touches it first.
     */
    private val backend by lazy {
        MediaAssetStore(
            fileSystem = AppPaths.fileSystem,
            rootDir = AppPaths.rootDir,
            encryptBytes = ::encryptStagedBytes,
            decryptBytes = ::decryptStagedBytes,
            idGenerator = ::generateHexId,
        )
    }
    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    suspend fun waitUntilReady() {
        try {
            if (!withContext(Dispatchers.IO) { backend.awaitBackend() }) {
                _busy.value = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _busy.value = true
        }
    }
    suspend fun stageAvatar(bytes: ByteArray, cropHint: String): StagedAsset = backend.stageAsset(AssetKind.AVATAR, bytes, cropHint)
    suspend fun stageWallpaper(bytes: ByteArray, cropHint: String): StagedAsset = backend.stageAsset(AssetKind.WALLPAPER, bytes, cropHint)
    suspend fun stageGalleryImage(bytes: ByteArray, cropHint: String): StagedAsset = backend.stageAsset(AssetKind.GALLERY, bytes, cropHint)
    suspend fun deleteStagedAsset(asset: StagedAsset): SecureDeleteResult =
        if (AppPreferences.isPersonaFileReferenced(asset.fileName)) SecureDeleteResult.ABSENT else backend.secureDeleteStaged(asset)
    suspend fun deleteBorrowedAsset(asset: BorrowedAsset): SecureDeleteResult =
        if (AppPreferences.isPersonaFileReferenced(asset.fileName)) SecureDeleteResult.ABSENT else backend.secureDeleteBorrowed(asset)
    suspend fun verifyStagedAsset(asset: StagedAsset): Boolean = withContext(Dispatchers.IO) { backend.verifyStagedAsset(asset) }

    /** Reads an asset's bytes on the IO dispatcher; a failure marks the store busy. */
    suspend fun readAssetBytes(filename: String): ByteArray {
        try {
            return withContext(Dispatchers.IO) { backend.loadAssetBytes(filename) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Marks the store busy before rethrowing, so callers see the failure and observers see
            // the flag.
            _busy.value = true
            throw e
        }
    }

    private fun encryptStagedBytes(plaintext: ByteArray): ByteArray =
        SecureStore.encrypt(ENCRYPTION_CONTEXT, plaintext)

    private fun decryptStagedBytes(ciphertext: ByteArray): ByteArray =
        SecureStore.decrypt(ENCRYPTION_CONTEXT, ciphertext)

    /**
     * 16 random bytes give a 32-character lowercase hex id.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun generateHexId(): String = SecureRandomBytes.randomBytes(16).toHexString()

    /**
     * Encryption and decryption both pass this same context.
     */
    private const val ENCRYPTION_CONTEXT = "character-media-v1"
}
