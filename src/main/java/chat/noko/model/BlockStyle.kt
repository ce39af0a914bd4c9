package chat.noko.model

import kotlinx.serialization.Serializable

/** Style of a block: thought, chip, or quote. */
@Serializable
enum class BlockStyle { THOUGHT, CHIP, QUOTE }
