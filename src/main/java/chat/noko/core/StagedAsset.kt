/*
 * Serializable record pairing an asset's kind with its owner ID and file name.
 */
package chat.noko.core

import kotlinx.serialization.Serializable

@Serializable
data class StagedAsset(
    val kind: AssetKind,
    val ownerId: String,
    val fileName: String
)
