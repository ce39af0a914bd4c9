package chat.noko.model

import kotlinx.serialization.Serializable
import kotlin.uuid.Uuid

/**
 * One chat turn. The top-level fields hold the variation on screen; [alternatives] keeps every
 * variation of a regenerated reply (empty while there is only one), and [activeIndex] points at
 * the one on screen. Fields other than [role] and [content] have defaults, so their keys may be
 * absent when decoding.
 */
@Serializable
data class ChatMessage(
    val id: String = Uuid.random().toString(),
    val role: Role,
    val content: String,
    val senderCharacterId: String? = null,
    val senderName: String? = null,
    val senderAvatarFileName: String? = null,
    val isGreeting: Boolean = false,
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
    val imageFileName: String? = null,
    val alternatives: List<SwipeAlternative> = emptyList(),
    val activeIndex: Int = 0,
) {
    @Serializable
    enum class Role { USER, ASSISTANT }

    /** Number of variations; a message that was never regenerated has one. */
    val swipeCount: Int get() = alternatives.size.coerceAtLeast(1)

    /** Tagged blocks shown with the message and replayed in later requests. */
    fun displayBlocks(): List<MessageBlock> = blocks

    /**
     * Shows variation [index]. An index out of range, or the one already shown, returns this same
     * instance.
     */
    fun swipeTo(index: Int): ChatMessage {
        val all = variations()
        if (index !in all.indices || index == activeIndex) return this
        return withVariation(all[index]).copy(alternatives = all, activeIndex = index)
    }

    /** Keeps the current variation and adds an empty one to stream the regenerated reply into. */
    fun addRegeneration(): ChatMessage {
        val all = variations() + SwipeAlternative(content = "")
        return withVariation(all.last()).copy(alternatives = all, activeIndex = all.lastIndex)
    }

    private fun snapshot() = SwipeAlternative(
        content = content,
        stoppedByUser = stoppedByUser,
        isError = isError,
        truncationReason = truncationReason,
        guardBlocked = guardBlocked,
        guardReason = guardReason,
        emojisTrimmed = emojisTrimmed,
        actionsStructured = actionsStructured,
        reasoningContent = reasoningContent,
        reasoningDurationMs = reasoningDurationMs,
        internalThoughtsContent = internalThoughtsContent,
        blocks = blocks,
        imageFileName = imageFileName,
    )

    // Every variation, with the one on screen taken from the top-level fields.
    private fun variations(): List<SwipeAlternative> =
        if (alternatives.isEmpty() || activeIndex !in alternatives.indices) {
            alternatives + snapshot()
        } else {
            alternatives.toMutableList().also { it[activeIndex] = snapshot() }
        }

    private fun withVariation(v: SwipeAlternative) = copy(
        content = v.content,
        stoppedByUser = v.stoppedByUser,
        isError = v.isError,
        truncationReason = v.truncationReason,
        guardBlocked = v.guardBlocked,
        guardReason = v.guardReason,
        emojisTrimmed = v.emojisTrimmed,
        actionsStructured = v.actionsStructured,
        reasoningContent = v.reasoningContent,
        reasoningDurationMs = v.reasoningDurationMs,
        internalThoughtsContent = v.internalThoughtsContent,
        blocks = v.blocks,
        imageFileName = v.imageFileName,
    )
}
