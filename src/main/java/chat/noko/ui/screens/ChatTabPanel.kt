/*
 * Builds the Home tab. recentSections filters, sorts and groups ChatStore2's sessions into a
 * pinned block and per-folder blocks. ChatTabPanel.render lays those blocks out in one LazyColumn
 * under the start shortcuts, with a selection dock for pin, move and delete, plus dialogs for the
 * new-chat picker, folder create, edit and move, deletion and failed writes. render keeps search,
 * filter, folder and per-filter scroll state in remembered states, and LaunchedEffects reset them
 * when the Home tab is tapped again. Store writes run on the composition scope, and folder writes
 * turn a false result into a failure dialog. The top-level ChatTabPanel function is the rail's
 * new-chat button.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.ChatStore2
import chat.noko.model.ChatFolder
import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.common_delete
import chat.noko.shared.strings.common_save
import chat.noko.shared.strings.getHomeFolderAll
import chat.noko.shared.strings.getHomeFolderCreate
import chat.noko.shared.strings.getHomeFolderCreateMove
import chat.noko.shared.strings.getHomeFolderDelete
import chat.noko.shared.strings.getHomeFolderDeleteNote
import chat.noko.shared.strings.getHomeFolderEditTitle
import chat.noko.shared.strings.getHomeFolderMoveTitle
import chat.noko.shared.strings.getHomeFolderNameHint
import chat.noko.shared.strings.getHomeFolderNone
import chat.noko.shared.strings.getHomeFolderWriteFailed
import chat.noko.shared.strings.getHomeIntegrityBody
import chat.noko.shared.strings.getHomeIntegrityTitle
import chat.noko.shared.strings.getHomeMove
import chat.noko.shared.strings.getHomeNewChat
import chat.noko.shared.strings.getHomeNoChatsFound
import chat.noko.shared.strings.getHomePin
import chat.noko.shared.strings.getHomePinned
import chat.noko.shared.strings.getHomeRecentChats
import chat.noko.shared.strings.getHomeSearchPlaceholder
import chat.noko.shared.strings.getHomeSecretChat
import chat.noko.shared.strings.getHomeStartCreateOwn
import chat.noko.shared.strings.getHomeStartFindCharacter
import chat.noko.shared.strings.getHomeStartFirstChat
import chat.noko.shared.strings.getHomeStartPersona
import chat.noko.shared.strings.getHomeStartTitle
import chat.noko.shared.strings.home_delete_chats_title
import chat.noko.shared.strings.home_results_count
import chat.noko.ui.components.ConfirmDialog
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoSearchField
import chat.noko.ui.components.NokoSelectionDock
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.NokoTextField
import chat.noko.ui.components.NokoTonalActionButton
import chat.noko.ui.components.PersonaPickerSheet
import chat.noko.ui.components.nokoSelectionItem
import chat.noko.ui.media.SelectionState
import chat.noko.ui.platform.rememberNokoHaptics
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * One block of the recent list: the pinned chats, or the unpinned chats of one folder (null: no
 * folder), newest first.
 */
internal data class SessionSection(val pinned: Boolean, val folderId: String?, val sessions: List<ChatSessionMeta>)

/**
 * The recent list for [filter] and [query]: matching chats newest first, the pinned ones in their
 * own block, the rest grouped by folder through [SessionGrouping] in the order each folder's newest
 * chat comes.
 */
internal fun recentSections(sessions: List<ChatSessionMeta>, filter: SessionFilter, query: String?, castNames: Map<String, String> = emptyMap()): List<SessionSection> {
    /**
     * A null or blank query gives an empty needle, which turns off the text filter. For example, "
     * ana " becomes "ana" and matches "Anastasia" because the comparison ignores case.
     */
    val needle = query?.trim().orEmpty()
    /**
     * The folder or pin filter runs first, then the text match. The newest-first sort happens
     * before pinned chats are split off, so every section keeps that order.
     */
    val shown = sessions
        .filter { filter.matches(it) }
        // A group chat is found by any of its cast's names, as its row lists them.
        .filter { needle.isEmpty() || it.characterName.contains(needle, true) || it.lastMessagePreview.contains(needle, true) || it.castCharacterIds.any { id -> castNames[id]?.contains(needle, true) == true } }
        .sortedByDescending { it.updatedAt }
    /**
     * Pinned chats are taken out before grouping, so each chat appears in exactly one section.
     */
    val pinned = shown.filter { it.pinned }
    /**
     * Only unpinned chats reach SessionGrouping. Its result is read below as pairs of folder id
     * and chat list.
     */
    val groups = SessionGrouping(shown.filterNot { it.pinned }).fold(emptyList<ChatSessionMeta>()) { acc, meta -> acc + meta }
    return buildList {
        // The pinned block comes first and only when it has chats. It has folderId null, and
        // pinned = true tells it apart from the no-folder block.
        if (pinned.isNotEmpty()) add(SessionSection(true, null, pinned))
        // Folder blocks follow in the order SessionGrouping yields them.
        groups.forEach { (folderId, list) -> add(SessionSection(false, folderId, list)) }
    }
}

/** The list state of [filter]'s list; the panel keeps one per filter it has shown. */
internal fun Map<SessionFilter, LazyListState>.scrollStateFor(filter: SessionFilter): LazyListState =
    (this as? MutableMap<SessionFilter, LazyListState>)?.getOrPut(filter) { LazyListState() } ?: getValue(filter)

/** Closes the search field, clears the query and drops the folder being edited. */
internal fun resetSearchState(expandedState: MutableState<Boolean?>, searchState: MutableState<String?>, folderState: MutableState<String?>) {
    // Setting false, not null, closes the field. Only these three states are reset here, and the
    // filter is left as it is.
    expandedState.value = false
    searchState.value = null
    folderState.value = null
}

/** The avatar file of [characterId]'s persona entry, else the session's own [fallback]. */
internal fun resolveAvatar(personas: Map<String, PersonaEntry>, characterId: String, fallback: String?): String? =
    personas[characterId]?.avatarFileName ?: fallback

/** The time of a chat row: the clock time today, the short date before. */
internal fun formatUpdatedAt(updatedAt: Long): String {
    // Both instants use the system zone, so "today" means the local calendar day. For example,
    // 23:50 yesterday checked at 00:10 today falls on another local date and shows as a date.
    val zone = ZoneId.systemDefault()
    val time = Instant.ofEpochMilli(updatedAt).atZone(zone)
    val today = Instant.now().atZone(zone).toLocalDate()
    return if (time.toLocalDate() == today) {
        // The SHORT localized formats follow the default locale.
        time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
    } else {
        // Any earlier day, however recent, shows only the short date and no time.
        time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
    }
}

/**
 * Groups the Home tab's composables; render is the entry point and the other members are pieces of
 * it.
 */
internal object ChatTabPanel {

    /** The round box the start shortcuts draw their icon in. */
    @Composable
    fun IconBox(content: @Composable () -> Unit) {
        // A 40 dp circle on surfaceContainerHigh with its content centered, used by the secret and
        // edit shortcuts.
        Box(
            modifier = Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceContainerHigh),
            contentAlignment = Alignment.Center,
        ) { content() }
    }

    /**
     * The Home tab: start a chat (single, secret or a group cast) from the local characters, the
     * recent chats with search, folders, pin, read state and delete, and the shortcuts to the
     * character and persona settings. [tabIndex] counts taps on the already selected Home tab; each
     * new value returns the tab to its defaults. [consumePendingSelection] is the rail's request:
     * true opens the new-chat picker, false closes it.
     */
    @Composable
    fun render(
        tabIndex: Int,
        onSingleNew: (String) -> Unit,
        onSingleNewSecret: (String) -> Unit,
        onListNew: (List<String>) -> Unit,
        onRecentPick: (ChatSessionMeta) -> Unit,
        onSecondaryChat: () -> Unit,
        onListEditCe: () -> Unit,
        onListEditPersonas: () -> Unit,
        onShowBack: (String) -> Unit,
        recentResumeKickOff: Boolean,
        desktopRecentLayout: Boolean,
        recentTabActive: Boolean,
        consumePendingSelection: Boolean?,
        onSelectionConsumed: () -> Unit,
    ) {
        // Launches here are tied to this panel's composition, so leaving the tab cancels any
        // pending store write.
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        val haptics = rememberNokoHaptics()
        // Sessions and folders are kept as State objects, and their .value is read where needed,
        // including as effect keys.
        val sessionsState = ChatStore2.sessionsFlow.collectAsState()
        val foldersState = ChatStore2.foldersFlow.collectAsState()
        // When the store reports itself unavailable, an integrity notice is added to the list.
        val storeUnavailable by ChatStore2.storeUnavailable.collectAsState()
        // The character list feeds both the new-chat picker and the cast-name search.
        val characters by AppPreferences.characterList.collectAsState(emptyList())
        val allEntries by AppPreferences.personasFlow.collectAsState(emptyList())
        // Personas are indexed by id only when the list changes, so each row can look up its
        // avatar directly.
        val personas = remember(allEntries) { allEntries.associateBy { it.id } }

        // One selection is shared by the rows, which mark chats, and by the dock, which acts on
        // them.
        val selection = remember { SelectionState() }
        val filterState = remember { mutableStateOf<SessionFilter>(SessionFilter.All) }
        // Only true counts as open; null and false both hide the search field.
        val expandedState = remember { mutableStateOf<Boolean?>(false) }
        // searchState holds the typed text. queryState, which keys the sections, is updated from
        // it through syncQueryScroll in the effect below.
        val searchState = remember { mutableStateOf<String?>(null) }
        val queryState = remember { mutableStateOf<String?>(null) }
        // The id of the folder whose edit dialog is open.
        val folderState = remember { mutableStateOf<String?>(null) }
        // A plain remembered map, not snapshot state. scrollStateFor adds a LazyListState the
        // first time a filter is shown, and adding it does not recompose.
        val scrollStates = remember { mutableMapOf<SessionFilter, LazyListState>() }
        // A counter handed to runMinuteTicker and to every row, so rows recompose whenever it
        // changes.
        val tick = remember { mutableStateOf(0) }
        // null: no picker; true: a secret chat; false: a chat or a group cast.
        val pickerSecret = remember { mutableStateOf<Boolean?>(null) }
        // null means no dialog; a set holds the ids of the chats the dialog acts on.
        val deleteTargets = remember { mutableStateOf<Set<String>?>(null) }
        val moveTargets = remember { mutableStateOf<Set<String>?>(null) }
        val creatingFolder = remember { mutableStateOf(false) }
        val folderWriteFailed = remember { mutableStateOf(false) }
        // Starts at the first tabIndex, so the effect's first run does not reset anything.
        val lastTabIndex = remember { mutableIntStateOf(tabIndex) }

        // Loads the store on the IO dispatcher each time the panel enters composition.
        LaunchedEffect(Unit) { withContext(Dispatchers.IO) { ChatStore2.ensureLoaded() } }
        LaunchedEffect(Unit) { runMinuteTicker(tick) }
        // Runs again whenever the folder list changes.
        LaunchedEffect(foldersState.value) { resetStaleFolderFilter(filterState, foldersState) }
        LaunchedEffect(searchState.value) { syncQueryScroll(searchState.value, queryState, filterState, scrollStates) }
        // For example, with lastTabIndex at 3, tapping Home again passes 4. The panel then clears
        // selection, focus, search and folder editing, resets the filter through
        // resetChatTabState, and scrolls the All list to the top.
        LaunchedEffect(tabIndex) {
            if (tabIndex != lastTabIndex.intValue) {
                lastTabIndex.intValue = tabIndex
                resetChatTabState(selection, focusManager, expandedState, searchState, folderState, filterState)
                scrollToAllFilterTop(scrollStates)
            }
        }
        // true opens the picker in non-secret mode and false closes it. onSelectionConsumed
        // acknowledges the request either way, and a null value does nothing.
        LaunchedEffect(consumePendingSelection) {
            if (consumePendingSelection != null) {
                // A consumed request never opens the secret-chat picker, because true maps to
                // false and false maps to null.
                pickerSecret.value = if (consumePendingSelection) false else null
                onSelectionConsumed()
            }
        }

        val filter = filterState.value
        val sessions = sessionsState.value
        // The suggestion is derived from the session list and shows as its own item when non-null.
        val suggestion = rememberHomeSuggestion(sessions)
        val folders = foldersState.value
        // Recomputed only when sessions, filter, query or characters change. The id-to-name map
        // lets a group chat match by any cast member's name.
        val sections = remember(sessions, filter, queryState.value, characters) { recentSections(sessions, filter, queryState.value, characters.associate { it.id to it.name }) }
        // Each filter has its own scroll state, so switching filters returns each one to its own
        // position.
        val listState = scrollStates.scrollStateFor(filter)
        // Opening a chat does not wait for the unread flag: updateMeta runs in the background
        // while onRecentPick fires at once.
        val openRecent: (ChatSessionMeta?) -> Unit = { meta ->
            if (meta != null) {
                if (meta.hasUnread) scope.launch { ChatStore2.updateMeta(meta.id) }
                onRecentPick(meta)
            }
        }
        // Folder writes report a false result as a failure the user sees.
        val folderWrite: (suspend () -> Boolean) -> Unit = { write ->
            scope.launch { if (!write()) folderWriteFailed.value = true }
        }

        // The Box stacks the list under the bottom dock and the new-chat button.
        Box(Modifier.fillMaxSize()) {
            // The list uses the scroll state of the current filter, chosen above.
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                // String item keys keep item identity stable across filter and query changes.
                item(key = "start") {
                    // The title shows only when there are no chats at all.
                    StartSection(
                        showTitle = sessions.isEmpty(),
                        onNewChat = { pickerSecret.value = false },
                        onSecretChat = { pickerSecret.value = true },
                        onFindCharacter = onSecondaryChat,
                        onEditCharacters = onListEditCe,
                        onEditPersonas = onListEditPersonas,
                    )
                }
                // The integrity notice sits right under the start shortcuts.
                if (storeUnavailable) {
                    item(key = "integrity") {
                        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                            Text(stringResource(Resources.Strings.getHomeIntegrityTitle()), style = MaterialTheme.typography.titleSmall)
                            Text(stringResource(Resources.Strings.getHomeIntegrityBody()), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                // The suggestion block gets the same openRecent handler as the list rows, so it
                // also clears unread.
                if (suggestion != null) {
                    item(key = "suggestion") { HomeSuggestionBlock(suggestion, sessions, openRecent, onSingleNew, onSecondaryChat, onListEditPersonas) }
                }
                // The header, search, folder chips, count and sections appear only when at least
                // one chat exists. The start section stays either way.
                if (sessions.isNotEmpty()) {
                    item(key = "header") {
                        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(Resources.Strings.getHomeRecentChats()), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                            // Toggles the field: true becomes false, and false or null becomes
                            // true.
                            IconButton(onClick = { expandedState.value = expandedState.value != true }) {
                                Icon(Icons.Rounded.Search, contentDescription = stringResource(Resources.Strings.getHomeSearchPlaceholder()))
                            }
                        }
                    }
                    if (expandedState.value == true) {
                        // The search item exists only while the field is expanded.
                        item(key = "search") {
                            // Clearing the field stores null rather than an empty string.
                            NokoSearchField(
                                searchText = searchState.value.orEmpty(),
                                onQueryChange = { searchState.value = it.ifEmpty { null } },
                                placeholder = stringResource(Resources.Strings.getHomeSearchPlaceholder()),
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                focusManager = focusManager,
                            )
                        }
                    }
                    // The folder chips scroll sideways with 8 dp gaps and a 16 dp inset at both
                    // ends.
                    item(key = "folders") {
                        LazyRow(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
                        ) {
                            // The All chip is selected only while the filter is SessionFilter.All.
                            item {
                                FilterChip(
                                    selected = filter == SessionFilter.All,
                                    onClick = { filterState.value = SessionFilter.All },
                                    label = { Text(stringResource(Resources.Strings.getHomeFolderAll())) },
                                )
                            }
                            // Folder chips are keyed by folder id.
                            items(folders, key = { it.id }) { folder ->
                                val selected = filter == SessionFilter.Folder(folder.id)
                                // Tapping the edit icon sets folderState, which opens the edit
                                // dialog for that folder.
                                val editIcon: @Composable () -> Unit = {
                                    Icon(
                                        Icons.Rounded.Edit,
                                        contentDescription = stringResource(Resources.Strings.getHomeFolderEditTitle()),
                                        modifier = Modifier.size(18.dp).clickable { folderState.value = folder.id },
                                    )
                                }
                                // The edit icon is attached only to the selected chip.
                                FilterChip(
                                    selected = selected,
                                    onClick = FolderFilterToggle(haptics, folder, filterState),
                                    label = { Text(folder.name) },
                                    trailingIcon = if (selected) editIcon else null,
                                )
                            }
                            // The create chip is never shown as selected; it only opens the create
                            // dialog.
                            item {
                                FilterChip(
                                    selected = false,
                                    onClick = { creatingFolder.value = true },
                                    label = { Text(stringResource(Resources.Strings.getHomeFolderCreate())) },
                                    leadingIcon = { Icon(Icons.Rounded.Add, contentDescription = null, modifier = Modifier.size(18.dp)) },
                                )
                            }
                        }
                    }
                    // Shown only for a non-blank query. It counts every chat in every section, so
                    // 2 pinned plus 3 in a folder gives 5.
                    if (!queryState.value.isNullOrBlank()) {
                        item(key = "count") {
                            val count = sections.sumOf { it.sessions.size }
                            Text(
                                pluralStringResource(ResourceLoader.PluralTag.home_results_count, count, count),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                    // Shown when chats exist but the filter and query leave no section.
                    if (sections.isEmpty()) {
                        item(key = "none") {
                            Text(
                                stringResource(Resources.Strings.getHomeNoChatsFound()),
                                modifier = Modifier.fillMaxWidth().padding(24.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                    sections.forEach { section ->
                        item(key = "section:${section.pinned}:${section.folderId}") {
                            // A folder id with no matching folder falls back to the no-folder
                            // label.
                            val title = when {
                                section.pinned -> stringResource(Resources.Strings.getHomePinned())
                                section.folderId == null -> stringResource(Resources.Strings.getHomeFolderNone())
                                else -> folders.firstOrNull { it.id == section.folderId }?.name ?: stringResource(Resources.Strings.getHomeFolderNone())
                            }
                            Text(
                                title,
                                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                                style = MaterialTheme.typography.labelLarge,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                        // Rows are keyed by chat id. Each id appears once, because pinned chats
                        // are left out of the folder groups.
                        items(section.sessions, key = { it.id }) { meta ->
                            Box(Modifier.fillMaxWidth().nokoSelectionItem(selection, meta.id, MetaSelect(openRecent, meta))) {
                                // tick is passed down so the row recomposes when the ticker
                                // changes it.
                                ChatSessionRow(selection, meta, personas, tick)
                            }
                        }
                    }
                    // The 120 dp spacer keeps the last row clear of the dock and the button drawn
                    // over the list.
                    item(key = "bottom") { Spacer(Modifier.height(120.dp)) }
                }
            }

            // The dock and the new-chat button are stacked at the bottom center, over the list.
            Column(Modifier.align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
                NokoSelectionDock(selection) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The ids are copied before the selection is cleared. Each chat is then
                        // toggled on its own, so in a mixed selection pinned chats become unpinned
                        // and the others become pinned.
                        NokoTonalActionButton(
                            text = stringResource(Resources.Strings.getHomePin()),
                            onClick = {
                                val ids = selection.selected
                                selection.clear()
                                scope.launch { ids.forEach { ChatStore2.togglePinned(it) } }
                            },
                        )
                        // Move and delete only open their dialogs; the selection stays until a
                        // dialog is confirmed.
                        NokoTonalActionButton(
                            text = stringResource(Resources.Strings.getHomeMove()),
                            onClick = { moveTargets.value = selection.selected },
                        )
                        NokoTonalActionButton(
                            text = stringResource(Resources.Strings.common_delete),
                            onClick = { deleteTargets.value = selection.selected },
                        )
                    }
                }
                // In the single-pane layout there is no rail, so the panel carries its own new-chat button.
                if (!desktopRecentLayout && !selection.active && sessions.isNotEmpty()) {
                    // Hidden while selecting and when there are no chats, where the start
                    // section's own new-chat shortcut is shown instead.
                    ExtendedFloatingActionButton(
                        onClick = { pickerSecret.value = false },
                        icon = { Icon(Icons.Rounded.Add, contentDescription = null) },
                        text = { Text(stringResource(Resources.Strings.getHomeNewChat())) },
                        modifier = Modifier.padding(16.dp),
                    )
                }
            }
        }

        // The picker is open while pickerSecret is non-null. A secret chat takes a single
        // character. A normal chat allows multi-select, and onSelectionChanged starts a cast.
        pickerSecret.value?.let { secret ->
            PersonaPickerSheet(
                title = stringResource(if (secret) Resources.Strings.getHomeSecretChat() else Resources.Strings.getHomeNewChat()),
                personas = characters,
                selectedId = null,
                onSelect = { character ->
                    pickerSecret.value = null
                    if (secret) onSingleNewSecret(character.id) else onSingleNew(character.id)
                },
                onDismiss = { pickerSecret.value = null },
                multiSelect = !secret,
                headerContent = {
                    NokoTextButton(
                        text = stringResource(Resources.Strings.getHomeStartCreateOwn()),
                        onClick = {
                            pickerSecret.value = null
                            onListEditCe()
                        },
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                },
                onSelectionChanged = if (secret) null else { cast ->
                    pickerSecret.value = null
                    // The cast is passed on as ids, in the order the picker returned them.
                    onListNew(cast.map { it.id })
                },
                onExplore = { id ->
                    pickerSecret.value = null
                    onShowBack(id)
                },
            )
        }

        // Deletes one id after another. An IllegalStateException stops the loop, leaves earlier
        // chats deleted and raises the shared write-failure dialog.
        deleteTargets.value?.let { ids ->
            ConfirmDialog(
                title = { Text(pluralStringResource(ResourceLoader.PluralTag.home_delete_chats_title, ids.size, ids.size)) },
                confirmText = stringResource(Resources.Strings.common_delete),
                onConfirm = {
                    deleteTargets.value = null
                    selection.clear()
                    scope.launch {
                        try {
                            ids.forEach { saveChatDeletion(it) }
                        } catch (e: IllegalStateException) {
                            folderWriteFailed.value = true
                        }
                    }
                },
                onDismiss = { deleteTargets.value = null },
                dismissText = stringResource(Resources.Strings.common_cancel),
                destructive = true,
            )
        }

        // The move dialog's choice and typed name are remembered inside this block, so they start
        // empty each time the dialog opens.
        moveTargets.value?.let { ids ->
            val target = remember { mutableStateOf<ChatFolder?>(null) }
            val newName = remember { mutableStateOf("") }
            ConfirmDialog(
                title = { Text(stringResource(Resources.Strings.getHomeFolderMoveTitle())) },
                confirmText = stringResource(if (newName.value.isBlank()) Resources.Strings.getHomeMove() else Resources.Strings.getHomeFolderCreateMove()),
                onConfirm = {
                    moveTargets.value = null
                    selection.clear()
                    val name = newName.value
                    val chosen = target.value
                    folderWrite {
                        // A typed name creates that folder and moves the chats into it.
                        val created = if (name.isNotBlank()) ChatStore2.createFolder(name) else null
                        // A typed name "Work" creates that folder and moves the chats into it. If
                        // creation returns null, false is returned and the failure dialog shows. A
                        // blank name moves the chats to the chosen folder, or to no folder when
                        // none was picked.
                        if (name.isNotBlank() && created == null) false else ChatStore2.updateSessionsFolder(ids, created?.id ?: chosen?.id)
                    }
                },
                onDismiss = { moveTargets.value = null },
                dismissText = stringResource(Resources.Strings.common_cancel),
                content = {
                    Column {
                        // A typed name takes precedence on confirm, so typing one deselects every
                        // radio, including this one.
                        FolderOption(stringResource(Resources.Strings.getHomeFolderNone()), target.value == null && newName.value.isBlank()) {
                            target.value = null
                        }
                        // A folder's radio is selected when target equals that folder and no name
                        // is typed.
                        folders.forEach { folder ->
                            FolderOption(folder.name, target.value == folder && newName.value.isBlank(), FolderSelect(haptics, folder, target))
                        }
                        NokoTextField(
                            value = newName.value,
                            onValueChange = { newName.value = it },
                            placeholder = stringResource(Resources.Strings.getHomeFolderNameHint()),
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        )
                    }
                },
            )
        }

        // Confirming with a blank name only closes the dialog; no folder is created.
        if (creatingFolder.value) {
            // The name is remembered inside the dialog's block, so it starts empty each time the
            // dialog opens.
            val name = remember { mutableStateOf("") }
            ConfirmDialog(
                title = { Text(stringResource(Resources.Strings.getHomeFolderCreate())) },
                confirmText = stringResource(Resources.Strings.common_save),
                onConfirm = {
                    creatingFolder.value = false
                    val value = name.value
                    if (value.isNotBlank()) folderWrite { ChatStore2.createFolder(value) != null }
                },
                onDismiss = { creatingFolder.value = false },
                dismissText = stringResource(Resources.Strings.common_cancel),
                content = {
                    NokoTextField(value = name.value, onValueChange = { name.value = it }, placeholder = stringResource(Resources.Strings.getHomeFolderNameHint()), singleLine = true)
                },
            )
        }

        // folder is null if the id no longer names a folder.
        folderState.value?.let { folderId ->
            val folder = folders.firstOrNull { it.id == folderId }
            // The name starts null and loadFolderName fills it in. Keying on folderId gives each
            // folder a fresh value.
            val name = remember(folderId) { mutableStateOf<String?>(null) }
            LaunchedEffect(folderId) { loadFolderName(folder, name) }
            // Save renames only with a non-blank name. The tertiary action deletes the folder
            // through removeFolder, and both go through folderWrite.
            ConfirmDialog(
                title = { Text(stringResource(Resources.Strings.getHomeFolderEditTitle())) },
                confirmText = stringResource(Resources.Strings.common_save),
                onConfirm = {
                    folderState.value = null
                    val value = name.value.orEmpty()
                    if (value.isNotBlank()) folderWrite { ChatStore2.renameFolder(folderId, value) }
                },
                onDismiss = { folderState.value = null },
                dismissText = stringResource(Resources.Strings.common_cancel),
                tertiaryText = stringResource(Resources.Strings.getHomeFolderDelete()),
                onTertiary = {
                    folderState.value = null
                    folderWrite { ChatStore2.removeFolder(folderId) }
                },
                content = {
                    Column {
                        // A null name shows as an empty field until loadFolderName sets it.
                        NokoTextField(value = name.value.orEmpty(), onValueChange = { name.value = it }, placeholder = stringResource(Resources.Strings.getHomeFolderNameHint()), singleLine = true)
                        // The delete note sits under the name field as smaller, muted text.
                        Text(
                            stringResource(Resources.Strings.getHomeFolderDeleteNote()),
                            modifier = Modifier.padding(top = 8.dp),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                },
            )
        }

        // One dialog reports both failed folder writes and failed deletions. Both of its buttons
        // only clear the flag.
        if (folderWriteFailed.value) {
            ConfirmDialog(
                title = { NokoErrorText(stringResource(Resources.Strings.getHomeFolderWriteFailed())) },
                confirmText = stringResource(Resources.Strings.common_cancel),
                onConfirm = { folderWriteFailed.value = false },
                onDismiss = { folderWriteFailed.value = false },
            )
        }
    }

    /**
     * The whole row and its radio button both call the same onClick.
     */
    @Composable
    private fun FolderOption(name: String, selected: Boolean, onClick: () -> Unit) {
        // Each option row is padded 10 dp vertically and spans the full width, so the full row is
        // the tap target.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.RadioButton(selected = selected, onClick = onClick)
            Spacer(Modifier.width(8.dp))
            Text(name)
        }
    }

    /** The start shortcuts: a new or secret chat, Explore, and the character and persona settings. */
    @Composable
    private fun StartSection(
        showTitle: Boolean,
        onNewChat: () -> Unit,
        onSecretChat: () -> Unit,
        onFindCharacter: () -> Unit,
        onEditCharacters: () -> Unit,
        onEditPersonas: () -> Unit,
    ) {
        // The shortcuts are laid out in a column with 16 dp padding.
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The bold title shows only when there are no chats, followed by 12 dp of space.
            if (showTitle) {
                Text(stringResource(Resources.Strings.getHomeStartTitle()), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(12.dp))
            }
            HomeScreenComposables.labelLambda()
            // The label reads as a first chat when there are no chats, otherwise as a new chat.
            ShortcutRow(HomeScreenComposables.fireTextBoxLambda, stringResource(if (showTitle) Resources.Strings.getHomeStartFirstChat() else Resources.Strings.getHomeNewChat()), onNewChat)
            // The secret and edit shortcuts draw their icons in IconBox, tinted onSurfaceVariant.
            ShortcutRow({ IconBox { Icon(Icons.Rounded.Lock, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant) } }, stringResource(Resources.Strings.getHomeSecretChat()), onSecretChat)
            ShortcutRow(HomeScreenComposables.exploreIconBoxLambda, stringResource(Resources.Strings.getHomeStartFindCharacter()), onFindCharacter)
            ShortcutRow({ IconBox { Icon(Icons.Rounded.Edit, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant) } }, stringResource(Resources.Strings.getHomeStartCreateOwn()), onEditCharacters)
            ShortcutRow(HomeScreenComposables.personIconBoxLambda, stringResource(Resources.Strings.getHomeStartPersona()), onEditPersonas)
        }
    }

    /**
     * Each shortcut row is clipped to the medium shape before clickable, so the press ripple
     * follows the rounded corners.
     */
    @Composable
    private fun ShortcutRow(icon: @Composable () -> Unit, text: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clip(MaterialTheme.shapes.medium).clickable(onClick = onClick).padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon comes first, then a 12 dp gap, then the label in bodyLarge.
            icon()
            Spacer(Modifier.width(12.dp))
            Text(text, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * The wide rail's "New chat" entry: it returns to the list and asks the Home panel for a new chat.
 * While the chat pane is shown the list stands beside it, so the return alone would change
 * nothing on screen. Collapsed, it shows only its icon.
 */
@Composable
internal fun ChatTabPanel(
    newChatTitle: String,
    showChatPanel: Boolean,
    onChatPanelToggle: () -> Unit,
    onNewChat: () -> Unit,
    isExpanded: Boolean,
) {
    // Chosen on each composition from showChatPanel. When the chat pane is shown,
    // onChatPanelToggle runs before onNewChat.
    val onClick = if (showChatPanel) { { onChatPanelToggle(); onNewChat() } } else onNewChat
    // Expanded shows an extended button with the title as its text.
    if (isExpanded) {
        ExtendedFloatingActionButton(
            onClick = onClick,
            icon = { Icon(Icons.Rounded.Add, contentDescription = null) },
            text = { Text(newChatTitle) },
        )
    } else {
        // Collapsed shows an icon-only button and keeps newChatTitle as the icon's content
        // description, so it still has an accessible label.
        FloatingActionButton(onClick = onClick) {
            Icon(Icons.Rounded.Add, contentDescription = newChatTitle)
        }
    }
}
