/*
 * Holds one alternative reply as an immutable value: its text plus optional flags, reasoning,
 * thoughts, blocks and an image file name.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

/**
 * Every field except content has a default, so kotlinx.serialization can decode input that omits
 * them.
 */
@Serializable
data class SwipeAlternative(
    val content: String,
    val stoppedByUser: Boolean = false,
    val isError: Boolean = false,
    val truncationReason: String? = null,
    val guardBlocked: Boolean = false,
    val guardReason: String? = null,
    val emojisTrimmed: Boolean = false,
    val actionsStructured: Boolean = false,
    val reasoningContent: String? = null,
    val reasoningDurationMs: Long? = null,
    val internalThoughtsContent: String? = null,
    val blocks: List<MessageBlock> = emptyList(),
    val imageFileName: String? = null
)
