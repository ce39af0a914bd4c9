package chat.noko.core

import kotlinx.serialization.Serializable

/** How a borrowed file name was accepted: by the strict owner-bound pattern or as an exact legacy name. */
@Serializable
enum class BorrowedAssetCompatibility { STRICT, LEGACY_EXACT }
