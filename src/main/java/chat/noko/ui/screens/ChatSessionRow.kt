/*
 * Renders one row of a chat-session list: a selectable avatar on the left, then a header line with
 * an optional pin icon, the character name or names and an update time, and below it a one-line
 * preview with an optional unread dot. The values shown come from the session meta and the persona
 * map. The name, time and preview strings are cached with remember, so they are recomputed only
 * when their keys change. The tick state is one of those keys, so changing its value reformats the
 * time label without any new session data.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry
import chat.noko.shared.strings.Res
import chat.noko.ui.components.NokoSelectionAvatar
import chat.noko.ui.media.SelectionState
import chat.noko.ui.media.previewSummary

import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getHomeUnreadBadge

@Composable
internal fun ChatSessionRow(selection: SelectionState, meta: ChatSessionMeta, personas: Map<String, PersonaEntry>, tick: MutableState<Int>) {
  Row(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // NokoSelectionAvatar receives the session id along with the selection state, so selection is
    // tracked per session.
    NokoSelectionAvatar(selection, meta.id) {
      HomeCharacterContent(session = meta, personas = personas).Content()
    }
    androidx.compose.foundation.layout.Spacer(Modifier.width(12.dp))
    Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // Pinned sessions get a small primary-tinted pin icon before the name. It has no content
        // description, so screen readers skip it.
        if (meta.pinned) {
          Icon(imageVector = Icons.Rounded.PushPin, contentDescription = null, modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.primary)
          androidx.compose.foundation.layout.Spacer(Modifier.width(4.dp))
        }
        // For group chats the cast ids are mapped to persona names, and ids with no persona are
        // dropped. For example, cast ["a","b"] with only "a" mapped to "Mia" gives "Mia". Cast
        // ["a","b"] with neither id mapped falls back to characterName. A cast of one or zero
        // always shows characterName.
        val charName = remember(meta.castCharacterIds, meta.characterName, personas) {
          if (meta.castCharacterIds.size > 1) {
            val names = meta.castCharacterIds.mapNotNull { personas[it]?.name }
            names.ifEmpty { listOf(meta.characterName) }.joinToString(separator = ", ")
          } else meta.characterName
        }
        Text(text = charName, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge, overflow = TextOverflow.Ellipsis, maxLines = 1)
        // Keying on tick.value as well as updatedAt means a relative label is refreshed when the
        // ticker bumps the counter, for example once a minute from runMinuteTicker.
        val updated = remember(meta.updatedAt, tick.value) { formatUpdatedAt(meta.updatedAt) }
        // Unread sessions show their time in the primary color, and read sessions show it in a
        // dimmed onSurfaceVariant.
        Text(text = updated, color = if (meta.hasUnread) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f), style = MaterialTheme.typography.labelSmall)
      }
      Row(verticalAlignment = Alignment.CenterVertically) {
        // Keyed on the whole meta object, so any change to the session recomputes the preview.
        val preview = remember(meta) { previewSummary(meta) }
        Text(text = preview, modifier = Modifier.weight(1f), color = if (meta.hasUnread) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Ellipsis, maxLines = 1)
        if (meta.hasUnread) {
          val dotDesc = stringResource(Resources.Strings.getHomeUnreadBadge())
          androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
          // The dot is purely visual, so the unread-badge string is attached as its semantics
          // description for accessibility services.
          Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary).semantics { contentDescription = dotDesc })
        }
      }
    }
  }
}
