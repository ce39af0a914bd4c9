package chat.noko.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SmartToy
import androidx.compose.runtime.Composable
import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry
import chat.noko.ui.components.NokoAvatar
import chat.noko.ui.components.NokoAvatarStack

/**
 * Renders the avatar, or an overlapping stack of up to three cast avatars,
 * for one [ChatSessionMeta] on a Home-list card.
 */
internal class HomeCharacterContent(
    private val session: ChatSessionMeta,
    private val personas: Map<String, PersonaEntry>,
) {
    @Composable
    fun Content() {
        // A single cast member, or none, uses the plain session avatar branch below.
        if (session.castCharacterIds.size > 1) {
            // At most three avatars are stacked; for example, five cast ids show only the first
            // three.
            val stackedIds = session.castCharacterIds.take(3)
            NokoAvatarStack(stackedIds.size, 48) { index ->
                val id = stackedIds[index]
                val persona = personas[id]
                // A persona id missing from personas falls back to the session's character name.
                val name = persona?.name ?: session.characterName
                // Without a persona avatar, only the session's own character falls back to its avatar file.
                val avatar =
                    persona?.avatarFileName
                        ?: if (id == session.characterId) session.characterAvatarFileName else null
                NokoAvatar(
                    name,
                    avatar,
                    Icons.Rounded.SmartToy,
                    48,
                )
            }
        } else {
            // Same 48 size and robot icon as the stacked branch.
            NokoAvatar(
                session.characterName,
                resolveAvatar(personas, session.characterId, session.characterAvatarFileName),
                Icons.Rounded.SmartToy,
                48,
            )
        }
    }
}
