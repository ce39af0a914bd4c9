package chat.noko.model

import kotlinx.serialization.Serializable

/**
 * A user-defined "modifier" — optional, per-character response guidance.
 *
 * - [instruction] — the core directive.
 * - [example] — one concrete demo of the target style. Optional.
 * - [tag] — the block's tag name.
 */
@Serializable
data class CustomModifier(
    val tag: String,
    val label: String,
    val instruction: String,
    val style: BlockStyle = BlockStyle.THOUGHT,
    val example: String = "",
)
