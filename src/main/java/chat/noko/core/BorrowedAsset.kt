package chat.noko.core

import kotlinx.serialization.Serializable

/**
 * Located by kind, owner and file name; omitted compatibility becomes STRICT.
 */
@Serializable
data class BorrowedAsset(
    /** The asset family. */
    val kind: AssetKind,
    /** Character that owns the asset. */
    val ownerId: String,
    /** Asset file name. */
    val fileName: String,
    /** Compatibility of the borrowed asset; defaults to strict. */
    val compatibility: BorrowedAssetCompatibility = BorrowedAssetCompatibility.STRICT,
)
