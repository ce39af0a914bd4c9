/*
 * Checks character media file names before they are wrapped as borrowed assets.
 * createBorrowedAsset first tries the strict check, which ties a name to both its kind and its
 * owner. If that fails, it falls back to a looser check tied only to the kind prefix, and it
 * records which check passed. Both checks share the guard against path separators and "..", and
 * both use the prefixes from kindPrefix; a failure comes out of require as
 * IllegalArgumentException.
 */
package chat.noko.core

import okio.ByteString
import okio.ByteString.Companion.toByteString
import kotlin.text.Regex

/** File-name rules for private character media. */
object AssetFilenames {
    private val MAGIC_HEADER: ByteString = ("NKMEDIA".encodeToByteArray() + 2.toByte()).toByteString()

    /**
     * Needs at least one character, and the first must be a letter or digit; it is applied to
     * owner ids and to strict suffixes.
     */
    private val ownerPattern = Regex("^[A-Za-z0-9][A-Za-z0-9._-]*$")

    /**
     * This looser alphabet is used only by the kind-only suffix check; it also admits dollar signs
     * and braces, and any listed character may come first.
     */
    private val filenamePattern = Regex("^[A-Za-z0-9._\${}-]+$")

    /**
     * Any exception from the strict check is caught here; if the kind-only check also throws, that
     * exception leaves this method. Example with AVATAR and owner "abc": "avatar_abc_x1.jpg" is
     * STRICT, while "avatar_old_x1.jpg" fails the owner prefix and becomes LEGACY_EXACT.
     */
    fun createBorrowedAsset(kind: AssetKind, ownerId: String, filename: String): BorrowedAsset {
        val compatibility = runCatching {
            checkFilename(kind, ownerId, filename)
        }.fold(
            onSuccess = { BorrowedAssetCompatibility.STRICT },
            onFailure = {
                checkFilenameKind(kind, filename)
                BorrowedAssetCompatibility.LEGACY_EXACT
            }
        )
        return BorrowedAsset(kind, ownerId, filename, compatibility)
    }

    /**
     * This is an exhaustive when, so a new AssetKind will not compile until it is given a prefix
     * here.
     */
    private fun kindPrefix(kind: AssetKind): String = when (kind) {
        AssetKind.AVATAR -> "avatar"
        AssetKind.WALLPAPER -> "wallpaper"
        AssetKind.GALLERY -> "scene"
    }

    private fun checkOwner(ownerId: String) {
        require(ownerPattern.matches(ownerId) && !ownerId.contains("..")) { "Invalid asset owner" }
    }

    private fun checkFilename(kind: AssetKind, ownerId: String, filename: String) {
        checkOwner(ownerId)
        checkAvatarFilename(filename)
        val expectedPrefix = "${kindPrefix(kind)}_${ownerId}_"
        require(filename.startsWith(expectedPrefix) && filename.endsWith(".jpg")) {
            "Asset filename does not belong to the requested owner"
        }
        val uniqueSuffix = filename.removePrefix(expectedPrefix).removeSuffix(".jpg")
        // An empty token, as in "avatar_abc_.jpg", fails here because the pattern needs at least
        // one character.
        require(ownerPattern.matches(uniqueSuffix) && !uniqueSuffix.contains("..")) {
            "Asset filename has an invalid token"
        }
    }

    private fun checkFilenameKind(kind: AssetKind, filename: String) {
        checkAvatarFilename(filename)
        val expectedPrefix = "${kindPrefix(kind)}_"
        require(filename.startsWith(expectedPrefix) && filename.endsWith(".jpg")) {
            "Asset filename does not match the requested kind"
        }
        val suffix = filename.removePrefix(expectedPrefix).removeSuffix(".jpg")
        require(filenamePattern.matches(suffix) && suffix.isNotBlank() && !suffix.contains("..")) {
            "Asset filename has an invalid suffix"
        }
    }

    private fun checkAvatarFilename(filename: String) {
        require(filename.isNotBlank() && !filename.contains("..") &&
            !filename.contains('/') && !filename.contains('\\')) {
            "Invalid avatar filename"
        }
    }

    /**
     * Verifies a filename belongs to one of the known media prefixes.
     *
     * Galleries use [AssetKind.GALLERY]'s `scene_` prefix.
     */
    private fun requireMediaFilename(filename: String) {
        // Takes the first kind whose prefix matches; "avatar_", "wallpaper_" and "scene_" can
        // never both match one name, so entry order does not change the result.
        val kind = AssetKind.entries.firstOrNull { filename.startsWith("${kindPrefix(it)}_") }
            ?: throw IllegalArgumentException("Invalid media filename")
        checkFilenameKind(kind, filename)
    }

    /** Returns whether [requireMediaFilename] accepts the filename. */
    private fun isMediaFilenameValid(filename: String): Boolean =
        runCatching { requireMediaFilename(filename) }.fold(
            onSuccess = { true },
            onFailure = { false }
        )
}
