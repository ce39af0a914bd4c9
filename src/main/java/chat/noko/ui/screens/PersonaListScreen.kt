/*
 * Lists the stored entries of one type, filtered by a name search; tapping a row opens the editor.
 * Delete asks for confirmation, then hands the entry and store callbacks to deleteCharacter in a
 * coroutine. For characters, the toolbar can also import a picked file through onImport and export
 * every character as a passphrase-protected .nokc file. The search text survives recreation, while
 * the pending delete and the export dialog flag are only remembered.
 */
package chat.noko.ui.screens

import chat.noko.ui.media.SelectionState
import chat.noko.ui.platform.rememberNokoHaptics
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.FileDownload
import androidx.compose.material.icons.rounded.FileUpload
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.CharacterMediaStore
import chat.noko.core.ChatStore2
import chat.noko.core.NokcExporter
import chat.noko.core.deleteCharacter
import chat.noko.model.ORIGIN_EXPLORE
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_add
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.common_delete
import chat.noko.shared.strings.common_import
import chat.noko.shared.strings.common_undone
import chat.noko.shared.strings.persona_list_delete_characters_body
import chat.noko.shared.strings.persona_list_empty_characters
import chat.noko.shared.strings.persona_list_empty_personas
import chat.noko.shared.strings.persona_list_export_all
import chat.noko.shared.strings.persona_list_search_characters
import chat.noko.shared.strings.persona_list_search_personas
import chat.noko.shared.strings.persona_list_title_characters
import chat.noko.shared.strings.persona_list_title_personas
import chat.noko.ui.components.ConfirmDialog
import chat.noko.ui.components.ExportPassphraseDialog
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoImage
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.NokoSearchField
import chat.noko.ui.media.LocalMedia
import chat.noko.ui.platform.FilePicker
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Settings ▸ Personas / Characters: the entries of [personaType] with search, edit, create, delete
 * (with their media), and for characters import of a file and export of all to a `.nokc`.
 */
@Composable
fun PersonaListScreen(
    personaType: PersonaType,
    onBack: () -> Unit,
    onEdit: (String) -> Unit,
    onCreate: () -> Unit,
    onImport: ((ByteArray) -> Unit)? = null,
    onOpenDetail: ((String) -> Unit)? = null,
) {
    val scope = rememberCoroutineScope()
    // Until the first list arrives the flow reads as empty, so the empty state can show briefly.
    LaunchedEffect(Unit) { AppPreferences.ensurePersonasLoaded() }
    val all by AppPreferences.personasFlow.collectAsState(emptyList())
    var query by rememberSaveable { mutableStateOf("") }
    var pendingDelete by remember { mutableStateOf<PersonaEntry?>(null) }
    var exporting by remember { mutableStateOf(false) }
    val isCharacter = personaType == PersonaType.CHARACTER
    // Entries of this type whose name contains the trimmed query, ignoring case; a blank query
    // keeps every entry. Example: " ann " matches "Joanna".
    val entries = all.filter { it.type == personaType && (query.isBlank() || it.name.contains(query.trim(), ignoreCase = true)) }
    // Every stored character, regardless of the search. It decides whether export is offered and
    // is what gets exported.
    val characters = all.filter { it.type == PersonaType.CHARACTER }

    NokoScreenScaffold(
        title = stringResource(if (isCharacter) Res.string.persona_list_title_characters else Res.string.persona_list_title_personas),
        onBack = onBack,
        actions = {
            if (isCharacter && onImport != null) {
                // The import action appears only for characters when the host passes onImport. A
                // cancelled pick yields null, and onImport is not called.
                IconButton(onClick = {
                    scope.launch { FilePicker().pickBytes(listOf("nokc", "json", "png"))?.let(onImport) }
                }) { Icon(Icons.Rounded.FileDownload, stringResource(Resources.Strings.common_import)) }
            }
            if (isCharacter && characters.isNotEmpty()) {
                // Export appears only when at least one character exists.
                IconButton(onClick = { exporting = true }) {
                    Icon(Icons.Rounded.FileUpload, stringResource(Res.string.persona_list_export_all))
                }
            }
            IconButton(onClick = onCreate) { Icon(Icons.Rounded.Add, stringResource(Resources.Strings.common_add)) }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            NokoSearchField(
                searchText = query,
                onQueryChange = { query = it },
                placeholder = stringResource(if (isCharacter) Res.string.persona_list_search_characters else Res.string.persona_list_search_personas),
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
            // Covers both an empty store and a search with no match.
            if (entries.isEmpty()) {
                NokoEmptyState(
                    message = stringResource(if (isCharacter) Res.string.persona_list_empty_characters else Res.string.persona_list_empty_personas),
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Rows are keyed by entry id, so each row keeps its state when the filter
                    // changes the list.
                    items(entries, key = { it.id }) { entry ->
                        PersonaRow(
                            entry = entry,
                            onClick = personaIdAction(onEdit, entry),
                            onOrigin = if (entry.origin == ORIGIN_EXPLORE) onOpenDetail else null,
                            onDelete = { pendingDelete = entry },
                        )
                    }
                }
            }
        }
    }

    // The dialog closes before the delete coroutine starts. The body text differs for characters
    // and personas.
    pendingDelete?.let { entry ->
        ConfirmDialog(
            title = { Text(entry.name) },
            confirmText = stringResource(Resources.Strings.common_delete),
            onConfirm = {
                pendingDelete = null
                scope.launch {
                    // Receives the entry plus callbacks from the preference store, media store and
                    // chat store. The chat callback uses check, so a false result from session
                    // deletion throws IllegalStateException.
                    deleteCharacter(
                        entry,
                        AppPreferences.deleteEntryReference(),
                        CharacterMediaStore.cleanupBorrowedReference(),
                        // A deleted character's chats go with it.
                        { id -> check(ChatStore2.deleteSessionsByCharacter(id)) },
                        AppPreferences.mediaReferencedCheck(),
                    )
                }
            },
            onDismiss = { pendingDelete = null },
            content = {
                Text(stringResource(if (entry.type == PersonaType.CHARACTER) Res.string.persona_list_delete_characters_body else Resources.Strings.common_undone))
            },
            dismissText = stringResource(Resources.Strings.common_cancel),
            destructive = true,
        )
    }

    // Closes the dialog before the export runs. All characters are encrypted with the passphrase
    // as a CharArray, and the result is offered for saving as characters.nokc.
    if (exporting) {
        ExportPassphraseDialog(
            count = characters.size,
            onSuccess = { passphrase ->
                exporting = false
                scope.launch {
                    val file = NokcExporter.export(characters, passphrase.toCharArray())
                    FilePicker().saveBytes("characters.nokc", file)
                }
            },
            onDismiss = { exporting = false },
        )
    }
}

@Composable
private fun PersonaRow(
    entry: PersonaEntry,
    onClick: () -> Unit,
    onOrigin: ((String) -> Unit)?,
    onDelete: () -> Unit,
) {
    // The whole row opens the entry; the trailing delete button has its own click.
    Row(
        Modifier.fillMaxWidth().clip(MaterialTheme.shapes.medium).clickable(onClick = onClick).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // With a stored avatar file it is shown as a 48 dp circle; otherwise a generic person icon
        // takes its place.
        val avatar = entry.avatarFileName
        if (avatar != null) {
            NokoImage(LocalMedia(avatar), contentDescription = null, modifier = Modifier.size(48.dp).clip(CircleShape))
        } else {
            Icon(Icons.Rounded.Person, contentDescription = null, modifier = Modifier.size(48.dp))
        }
        // The weight lets the text column take the space left between the avatar and the delete
        // button.
        Column(Modifier.weight(1f)) {
            Text(entry.name, style = MaterialTheme.typography.bodyLarge, maxLines = 1)
            // The description line and, for characters, where the entry came from (an Explore origin opens its page).
            PersonaOriginContent(entry, entry.type, onOrigin ?: {}, remember { SelectionState() }, rememberNokoHaptics())
        }
        // This only sets the pending delete; nothing is removed until the dialog is confirmed.
        IconButton(onClick = onDelete) { Icon(Icons.Rounded.Delete, stringResource(Resources.Strings.common_delete)) }
    }
}
