package chat.noko.model

import kotlinx.serialization.Serializable

/**
 * Index entry of a saved chat. [storageVersion] 0 marks an entry written before folders got
 * canonical ids; such entries still carry their [legacyWorkspace].
 */
@Serializable
data class ChatSessionMeta(
    val id: String,
    val characterId: String,
    val characterName: String,
    val characterAvatarFileName: String? = null,
    val lastMessagePreview: String = "",
    val updatedAt: Long = 0L,
    val messageCount: Int = 0,
    val personaName: String? = null,
    val personaAvatarFileName: String? = null,
    val presetId: String? = null,
    val replyLength: String? = null,
    val reasoning: Boolean? = null,
    val pinned: Boolean = false,
    val personaId: String? = null,
    val castCharacterIds: List<String> = emptyList(),
    val sharedScenario: String? = null,
    val ceConfig: CeChatConfig? = null,
    val isCe: Boolean = false,
    val folderId: String? = null,
    val storageVersion: Int = 0,
    val legacyWorkspace: String? = null,
    val retentionExempt: Boolean = false,
    val hasUnread: Boolean = false,
)
