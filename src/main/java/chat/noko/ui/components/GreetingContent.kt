/*
 * Lays out a greeting as a header row, holding a 28dp avatar and the sender name, above the
 * markdown-rendered message body. The name and avatar file come from the message first and fall
 * back to the persona, so a message with no sender data still shows the persona.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SmartToy
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.ui.media.rememberMarkdown

/**
 * The character's opening message, drawn by MessageBubble in place of a regular bubble: the
 * sender's avatar and name above the greeting text.
 */
@Composable
internal fun GreetingContent(
    message: ChatMessage,
    persona: PersonaEntry?,
    maxWidth: Dp,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The message's own name and avatar file take precedence over the persona's. The robot
            // icon is passed as the avatar's fallback.
            NokoAvatar(
                name = message.senderName ?: persona?.name,
                mediaFileName = message.senderAvatarFileName ?: persona?.avatarFileName,
                fallbackIcon = Icons.Rounded.SmartToy,
                sizeDp = 28,
            )
            // With neither name set, the label is an empty string rather than null.
            Text(
                text = message.senderName ?: persona?.name.orEmpty(),
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // The body is capped at the caller's maxWidth, and rememberMarkdown builds the styled text
        // from the raw content.
        Text(
            text = rememberMarkdown(message.content),
            modifier = Modifier.widthIn(max = maxWidth),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
