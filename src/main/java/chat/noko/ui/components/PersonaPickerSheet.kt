/*
 * Shows a modal bottom sheet of personas. The user either taps one persona to pick it or builds a
 * group of two or three. The caller's list is sorted first, but only when sorting is enabled; the
 * sort uses a stored preference and live chat-session statistics. The sorted list is then filtered
 * by name, and the result fills a lazy column whose header rows appear only under their own
 * conditions. The query, the selection mode and the selected ids are remembered for the life of
 * the sheet. A row tap either calls onSelect or edits selectedIds, and the confirm button passes
 * the resolved entries to onSelectionChanged.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package chat.noko.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.ChatStore2
import chat.noko.model.PersonaEntry
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.picker_empty
import chat.noko.shared.strings.picker_filter_by
import chat.noko.shared.strings.picker_group_hint
import chat.noko.shared.strings.picker_group_start
import chat.noko.shared.strings.picker_new_group
import chat.noko.shared.strings.picker_no_matches
import chat.noko.shared.strings.picker_search_placeholder
import chat.noko.shared.strings.picker_sort_name
import chat.noko.ui.platform.rememberNokoHaptics
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.picker_show_in_explore
import chat.noko.shared.strings.picker_sort_recent_chat
import chat.noko.shared.strings.picker_sort_recently_added

/**
 * Bottom sheet for picking a [PersonaEntry]. Shows
 * name + description; supports single-select (default) and a group
 * selection mode with a cap of 3 personas.
 */
@Composable
fun PersonaPickerSheet(
    title: String?,
    personas: List<PersonaEntry>,
    selectedId: String?,
    onSelect: (PersonaEntry) -> Unit,
    onDismiss: () -> Unit,
    searchPlaceholder: String? = null,
    multiSelect: Boolean = false,
    headerContent: @Composable (() -> Unit)? = null,
    onSelectionChanged: ((List<PersonaEntry>) -> Unit)? = null,
    onExplore: ((String) -> Unit)? = null,
    initialSelectedIds: List<String>? = null,
) {
    val sheetState = rememberNokoSheetState()
    // Local-only search query filtering the list.
    var query by remember { mutableStateOf("") }
    // Group selection is a two-step flow: tap the group button to enable
    // selection, then tap rows to build the roster; onSelectionChanged
    // receives the chosen group.
    var selectionMode by remember { mutableStateOf(initialSelectedIds != null && onSelectionChanged != null) }
    // Seeded only once, because remember has no keys, so later changes to initialSelectedIds or
    // personas do not reseed it. Ids not found in personas are dropped, duplicates are removed and
    // at most three are kept. For example, initial ["a","x","a","b","c","d"] with personas a to d
    // gives [a,b,c]. The line above starts selectionMode as true only when both initial ids and a
    // group callback are supplied.
    val selectedIds = remember {
        mutableStateListOf<String>().apply {
            initialSelectedIds?.let { initial ->
                addAll(
                    initial
                        .filter { id -> personas.any { it.id == id } }
                        .distinct()
                        .take(3),
                )
            }
        }
    }
    // The sort preference is saved by a suspending call, so the click handler launches it in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()

    NokoModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // Sorting and its controls apply only in multiSelect mode with more than one persona;
        // otherwise the caller's order is kept as given.
        val sortEnabled = multiSelect && personas.size > 1
        // Reads "recent_chat" until the stored value is emitted. Any value other than the two
        // named modes below falls into the recent-chat ordering.
        val sortMode by AppPreferences.characterPickerSortFlow.collectAsState("recent_chat")
        // Collecting the sessions means the sorted order updates as chats are created or updated
        // while the sheet is open.
        val sessions by ChatStore2.sessionsFlow.collectAsState()

        // Recomputed whenever the input list, the enabled flag, the mode or the sessions change.
        val sortedPersonas = remember(personas, sortEnabled, sortMode, sessions) {
            if (!sortEnabled) {
                personas
            } else {
                // Per-character stats from the chat sessions: latest activity,
                // total messages and number of sessions that have messages.
                val lastActive = HashMap<String, Long>()
                val messageTotals = HashMap<String, Int>()
                val activeSessions = HashMap<String, Int>()
                // Keeps one statistic of each kind per characterId: the largest updatedAt, the sum
                // of messageCount, and the count of sessions with messages. For sessions of "a" at
                // (updatedAt 10, 3 messages) and (20, 0 messages), the result is lastActive 20,
                // total 3 and active 1. A session with no messages still moves lastActive.
                for (meta in sessions) {
                    val previous = lastActive[meta.characterId]
                    if (previous == null || meta.updatedAt > previous) {
                        lastActive[meta.characterId] = meta.updatedAt
                    }
                    messageTotals[meta.characterId] = (messageTotals[meta.characterId] ?: 0) + meta.messageCount
                    if (meta.messageCount > 0) {
                        activeSessions[meta.characterId] = (activeSessions[meta.characterId] ?: 0) + 1
                    }
                }
                // The mode strings match the keys offered by the sort control. Personas without
                // sessions score 0 messages and Long.MIN_VALUE for activity, so they rank below
                // any persona with a session and are then ordered by createdAt, newest first. In
                // "most_used", ties on message total go to the persona with more active sessions.
                // For example, a and b both have 5 messages, but b has 2 active sessions against
                // a's 1, so b comes first.
                when (sortMode) {
                    "most_used" -> personas.sortedWith(
                        compareByDescending<PersonaEntry> { messageTotals[it.id] ?: 0 }
                            .thenByDescending { activeSessions[it.id] ?: 0 }
                            .thenByDescending { lastActive[it.id] ?: Long.MIN_VALUE }
                            .thenByDescending { it.createdAt },
                    )
                    "recently_added" -> personas.sortedByDescending { it.createdAt }
                    else -> personas.sortedWith(
                        compareByDescending<PersonaEntry> { lastActive[it.id] ?: Long.MIN_VALUE }
                            .thenByDescending { it.createdAt },
                    )
                }
            }
        }
        // Filtering runs after sorting, so matches keep the sorted order. A blank or
        // whitespace-only query shows everything. Otherwise only the name is matched, as a
        // case-insensitive substring; the description is not searched.
        val filtered = remember(sortedPersonas, query) {
            if (query.isBlank()) sortedPersonas
            else sortedPersonas.filter { it.name.contains(query, ignoreCase = true) }
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 24.dp),
        ) {
            // The title row exists only when a title is passed.
            if (title != null) {
                item {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(
                            horizontal = 24.dp,
                            vertical = 12.dp,
                        ),
                    )
                }
            }

            // The search field appears only for lists of five or more personas.
            if (personas.size >= 5) {
                item {
                    NokoSearchField(
                        searchText = query,
                        onQueryChange = { query = it },
                        placeholder = searchPlaceholder
                            ?: stringResource(Res.string.picker_search_placeholder),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 24.dp,
                                vertical = 4.dp,
                            ),
                        false,
                        false,
                    )
                }
            }

            // Optional caller-supplied block above the roster.
            if (headerContent != null) {
                // The fixed key keeps the header item's identity stable while the rows below it
                // change.
                item(key = "picker_header") { headerContent() }
            }

            // The group controls need the callback and at least two personas, because a group is
            // confirmed only with two or more members.
            if (onSelectionChanged != null && personas.size >= 2) {
                item(key = "picker_group_toggle") {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 4.dp),
                    ) {
                        // Before group mode starts, this button only switches the sheet into
                        // selection mode; nothing in this function switches it back.
                        if (!selectionMode) {
                            NokoTonalActionButton(
                                onClick = { selectionMode = true },
                                modifier = Modifier.fillMaxWidth(),
                                icon = Icons.Rounded.Group,
                                text = stringResource(Res.string.picker_new_group),
                            )
                        } else {
                            Text(
                                text = stringResource(Res.string.picker_group_hint),
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                modifier = Modifier.padding(bottom = 8.dp),
                            )
                            // Resolves the ids in the order they were tapped, dropping any id no
                            // longer present in personas. The callback fires only when at least
                            // two entries resolve. For example, if a and b are selected and b
                            // leaves the list, the button stays enabled by selectedIds.size but
                            // does nothing. The label is given the current count.
                            NokoTonalActionButton(
                                onClick = {
                                    val chosen = selectedIds.mapNotNull { id ->
                                        personas.firstOrNull { it.id == id }
                                    }
                                    if (chosen.size >= 2) onSelectionChanged(chosen)
                                },
                                enabled = selectedIds.size >= 2,
                                modifier = Modifier.fillMaxWidth(),
                                icon = Icons.Rounded.Group,
                                text = stringResource(Res.string.picker_group_start, selectedIds.size),
                            )
                        }
                    }
                }
            }

            // Sort control, shown only when sorting is enabled.
            if (sortEnabled) {
                item {
                    val sortOptions = listOf(
                        "recent_chat" to stringResource(Res.string.picker_sort_recent_chat),
                        "most_used" to stringResource(Res.string.picker_sort_name),
                        "recently_added" to stringResource(Res.string.picker_sort_recently_added),
                    )
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 4.dp),
                    ) {
                        Text(
                            text = stringResource(Res.string.picker_filter_by),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier.padding(bottom = 4.dp),
                        )
                        // selectedIndex is -1 when the stored mode is not one of the three keys. A
                        // tap only saves the key; the highlight and the list order change once the
                        // preference flow emits the new value.
                        NokoSegmentedChoice(
                            list = sortOptions.map { it.second },
                            selectedIndex = sortOptions.indexOfFirst { it.first == sortMode },
                            onSelected = { index ->
                                scope.launch { AppPreferences.setCharacterPickerSort(sortOptions[index].first) }
                            },
                        )
                    }
                }
            }

            // An empty input list and a query with no matches get different text and icons.
            if (personas.isEmpty() || filtered.isEmpty()) {
                item {
                    val emptyText = if (personas.isEmpty()) Res.string.picker_empty else Res.string.picker_no_matches
                    NokoEmptyState(
                        message = stringResource(emptyText),
                        icon = if (personas.isEmpty()) Icons.Rounded.Person else Icons.Rounded.Search,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(180.dp),
                    )
                }
            } else {
                // Rows are keyed by persona id, so ids in the list must be unique for LazyColumn.
                items(
                    items = filtered,
                    key = { it.id },
                ) { persona ->
                    val isSelected = selectionMode && persona.id in selectedIds
                    val chosen = if (selectionMode) isSelected else persona.id == selectedId
                    val haptics = rememberNokoHaptics()
                    Surface(
                        color = if (chosen) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // In selection mode a tap toggles membership. A tap on an
                                // unselected row is ignored once three are chosen, so the cap
                                // holds however the user taps.
                                if (!selectionMode) {
                                    // Single-select: pick immediately.
                                    onSelect(persona)
                                } else if (isSelected) {
                                    selectedIds.remove(persona.id)
                                } else if (selectedIds.size < 3) {
                                    selectedIds.add(persona.id)
                                }
                            },
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            NokoAvatar(
                                entry = persona,
                                fallbackIcon = Icons.Rounded.Person,
                                sizeDp = 40,
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            // The weight gives the text the remaining width, keeping the trailing
                            // icon at the row's end.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = persona.name,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                                // The description line is omitted when blank and clipped to one
                                // line with an ellipsis.
                                if (persona.description.isNotBlank()) {
                                    Text(
                                        text = persona.description,
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                            }
                            // The trailing slot shows a check for group members. The explore
                            // button appears only outside selection mode, when onExplore is
                            // supplied and the persona's origin is "explore"; it passes the
                            // persona id to the callback.
                            if (isSelected) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Icon(
                                    imageVector = Icons.Rounded.CheckCircle,
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.primary,
                                )
                            } else if (onExplore != null && !selectionMode && persona.origin == "explore") {
                                Spacer(modifier = Modifier.width(8.dp))
                                IconButton(onClick = { onExplore(persona.id) }) {
                                    Icon(
                                        imageVector = Icons.Rounded.Explore,
                                        contentDescription = stringResource(Res.string.picker_show_in_explore),
                                        modifier = Modifier.size(20.dp),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
