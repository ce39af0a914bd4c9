/*
 * Serializable stored form of a chat folder that checks its workspace when built and converts to
 * the model ChatFolder, dropping workspace.
 */
package chat.noko.core

import chat.noko.model.ChatFolder
import kotlinx.serialization.Serializable

@Serializable
internal data class StoredChatFolder(
    val id: String,
    private val name: String,
    val workspace: String? = null,
    val canonicalId: String? = null,
) {
    fun toChatFolder(): ChatFolder {
        // A non-null canonicalId takes precedence over id.
        return ChatFolder(id = canonicalId ?: id, name = name)
    }

    init {
        // Any other workspace value throws IllegalArgumentException, including when decoding.
        require(workspace == null || workspace == "noko" || workspace == "ce")
    }
}
