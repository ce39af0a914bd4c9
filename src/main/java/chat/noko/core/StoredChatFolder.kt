package chat.noko.core

import chat.noko.model.ChatFolder
import kotlinx.serialization.Serializable

@Serializable
private data class StoredChatFolder private constructor(
    val id: String,
    private val name: String,
    val workspace: String? = null,
    val flatId: String? = null,
) {
    fun toChatFolder(): ChatFolder {
        // A non-null flatId takes precedence over id.
        return ChatFolder(id = flatId ?: id, name = name)
    }

    init {
        // Any workspace other than null, noko or ce throws.
        require(workspace == null || workspace == "noko" || workspace == "ce")
    }
}
