/*
 * Edits one persona or character entry, found by id once the stored list has loaded, or a new one
 * when no entry has that id. Text fields are seeded once from the saved entry, or from a blank
 * entry, and current() turns them back into the entry to save. For characters, a draft is restored
 * from CharacterDraftStore once and then saved half a second after each edit. Images go through
 * the media draft: stage on pick, then beginSave, the write, and completeSave or cancelSave on
 * save, or discard on leave. Every back path, whether host, system or toolbar, goes through
 * requestBack, which asks first when there are unsaved changes.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.CharacterMediaStore
import chat.noko.core.EntryWriteResult
import chat.noko.model.ORIGIN_LOCAL
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.character_section_first_message_alt
import chat.noko.shared.strings.common_discard
import chat.noko.shared.strings.common_discard_title
import chat.noko.shared.strings.common_keep_editing
import chat.noko.shared.strings.common_save
import chat.noko.shared.strings.getFormExampleDialogue
import chat.noko.shared.strings.getFormGreeting
import chat.noko.shared.strings.getFormPersonality
import chat.noko.shared.strings.getFormScenario
import chat.noko.shared.strings.persona_edit_title_edit_character
import chat.noko.shared.strings.persona_edit_title_edit_persona
import chat.noko.shared.strings.persona_edit_title_new_character
import chat.noko.shared.strings.persona_edit_title_new_persona
import chat.noko.ui.components.CharacterAuthoringDraft
import chat.noko.ui.components.CharacterDraftLoadState
import chat.noko.ui.components.CharacterDraftSnapshot
import chat.noko.ui.components.CharacterDraftStore
import chat.noko.ui.components.CharacterMediaDraftSnapshot
import chat.noko.ui.components.ConfirmDialog
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.NokoTextField
import chat.noko.ui.components.PaneBackHandler
import chat.noko.ui.components.PersonaAvatarNameFields
import chat.noko.ui.components.PersonaDescriptionField
import chat.noko.ui.components.CharacterGalleryEditor
import chat.noko.ui.components.stageImageBytes
import chat.noko.ui.platform.FilePicker
import chat.noko.ui.components.WallpaperPickerRow
import chat.noko.ui.media.LocalMedia
import chat.noko.ui.components.discardStagedAssets
import chat.noko.ui.components.fileNameOf
import chat.noko.ui.components.listUnreferencedFiles
import chat.noko.ui.components.pruneUnusedBorrowed
import chat.noko.ui.components.referencedFileNames
import chat.noko.ui.components.rememberAvatarCropFlow
import chat.noko.ui.components.rememberCharacterEditorMediaDraft
import chat.noko.ui.components.toMediaDraftSnapshot
import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Creates or edits one persona or character. The avatar is staged encrypted as soon as it is
 * picked; saving writes the entry and then deletes the files it no longer uses, while leaving
 * without saving deletes the staged files. Unsaved changes ask before they are discarded.
 */
@Composable
fun PersonaEditScreen(
    personaType: PersonaType,
    personaId: String?,
    onBack: () -> Unit,
    onRegisterBack: ((() -> Unit)?) -> Unit = {},
) {
    // Scope for saving, leaving and gallery picks; its jobs are cancelled when this screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // A new entry gets a random UUID once, and it is kept across recreation. The draft, the staged
    // media and the saved entry all share this id, so it must not change while the screen is open.
    val id = rememberSaveable(personaId) { personaId ?: Uuid.random().toString() }
    // Null until the first list arrives, so the fields below are not seeded from an empty list.
    val personas by AppPreferences.personasFlow.collectAsState(null)
    // Until the stored list is marked loaded, nothing is composed below, so no field is seeded
    // from stale data.
    val loaded by AppPreferences.personasLoadedFlow.collectAsState()
    LaunchedEffect(Unit) { AppPreferences.ensurePersonasLoaded() }
    if (!loaded) return
    // Null means a new entry: no stored entry has this id.
    val saved = (personas ?: return).firstOrNull { it.id == id }
    // The media draft is keyed by entry id. It starts from the saved entry's avatar, wallpaper and
    // gallery files, or from an empty snapshot for a new entry.
    val media = rememberCharacterEditorMediaDraft("persona-edit:$id", saved?.toMediaDraftSnapshot() ?: CharacterMediaDraftSnapshot())
    // A new media draft starts RESTORING; reconciling it with the saved entry's files makes it editable.
    LaunchedEffect(media) { media.listUnreferencedFiles { referencedFileNames(saved) } }
    // The entry being edited, or a blank local one of the requested type. It is the template for
    // current() and the baseline for dirty.
    val base = saved ?: PersonaEntry(id = id, type = personaType, name = "", description = "", origin = ORIGIN_LOCAL)
    // Saveable state keyed by id is seeded only on first composition. Later emissions of the
    // stored list do not overwrite what the user typed.
    var name by rememberSaveable(id) { mutableStateOf(base.name) }
    var description by rememberSaveable(id) { mutableStateOf(base.description) }
    var personality by rememberSaveable(id) { mutableStateOf(base.personality) }
    var scenario by rememberSaveable(id) { mutableStateOf(base.scenario) }
    var greeting by rememberSaveable(id) { mutableStateOf(base.greetingMessage.orEmpty()) }
    // Alternate greetings are edited one per paragraph (separated by a blank line).
    var alternates by rememberSaveable(id) { mutableStateOf(base.alternateGreetings.joinToString("\n\n")) }
    var example by rememberSaveable(id) { mutableStateOf(base.exampleDialogue.orEmpty()) }
    // Previews hold the raw bytes just picked. Unlike the text fields they are only remembered, so
    // after recreation the stored files are shown instead.
    var avatarPreview by remember(id) { mutableStateOf<ByteArray?>(null) }
    var wallpaperPreview by remember(id) { mutableStateOf<ByteArray?>(null) }
    var gallery by remember(id) { mutableStateOf(base.gallery) }
    // True while a save runs; it blocks a second save and every back path.
    var saving by remember { mutableStateOf(false) }
    var confirmDiscard by remember { mutableStateOf(false) }
    val isCharacter = personaType == PersonaType.CHARACTER
    // A character's unsaved text is kept as an encrypted draft until it is saved or discarded.
    val drafts = CharacterDraftStore.instance
    val draftLoad by drafts.loadState.collectAsState()
    // Personas have no draft, so they start as restored; characters wait for the draft store.
    var draftRestored by rememberSaveable(id) { mutableStateOf(!isCharacter) }
    // Drafts are loaded only for characters.
    LaunchedEffect(Unit) { if (isCharacter) drafts.loadDrafts() }
    // Runs each time the load state changes, but it applies a draft at most once per id. Because
    // draftRestored is saveable, a restored draft does not overwrite newer edits after recreation.
    LaunchedEffect(draftLoad) {
        if (draftRestored || draftLoad == CharacterDraftLoadState.LOADING) return@LaunchedEffect
        // A stored draft for this id replaces the seeded text. Its alternate greetings are joined
        // back into paragraphs. With no draft the fields stay as seeded.
        drafts.drafts.value.firstOrNull { it.id == id }?.snapshot?.let { d ->
            name = d.name
            description = d.description
            personality = d.personality
            scenario = d.scenario
            greeting = d.greeting
            alternates = d.altGreetings.joinToString("\n\n")
            example = d.exampleDialogue
        }
        // This also switches on the autosave below, which skips every run until now.
        draftRestored = true
    }

    // Builds the entry from the fields, with text trimmed and a blank greeting or example turned
    // into null. Alternate greetings are split on blank lines: "Hi\n\n  \nHello\n\n" gives "Hi",
    // "Hello" and an empty part, which is dropped. createdAt is kept from the saved entry, or is
    // the current time for a new one.
    fun current(): PersonaEntry = base.copy(
        name = name.trim(),
        description = description.trim(),
        personality = personality.trim(),
        scenario = scenario.trim(),
        greetingMessage = greeting.trim().ifEmpty { null },
        alternateGreetings = alternates.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() },
        exampleDialogue = example.trim().ifEmpty { null },
        avatarFileName = media.avatarOwnership?.let(::fileNameOf),
        wallpaperFileName = media.wallpaperOwnership?.let(::fileNameOf),
        gallery = gallery,
        createdAt = saved?.createdAt ?: Clock.System.now().toEpochMilliseconds(),
    )

    // base takes current()'s createdAt before the comparison, so a new entry's fresh timestamp
    // alone never counts as a change. Any staged image also marks the screen dirty.
    val dirty = current() != base.copy(createdAt = current().createdAt) || media.stagedAssets.isNotEmpty()

    // Each text edit restarts this effect and cancels the pending delay. Only the text of the last
    // edit within 500 ms is written, and only for a character after draft restore and while dirty.
    LaunchedEffect(name, description, personality, scenario, greeting, alternates, example, draftRestored) {
        if (!isCharacter || !draftRestored || !dirty) return@LaunchedEffect
        delay(500)
        // The entry is read after the delay, so the draft holds the latest trimmed text.
        val entry = current()
        // Null greeting and example are stored as empty strings, a missing origin as local, and
        // updatedAt is the time of this write.
        drafts.saveDraft(
            CharacterAuthoringDraft(
                id = id,
                snapshot = CharacterDraftSnapshot(
                    name = entry.name,
                    description = entry.description,
                    personality = entry.personality,
                    scenario = entry.scenario,
                    greeting = entry.greetingMessage.orEmpty(),
                    exampleDialogue = entry.exampleDialogue.orEmpty(),
                    altGreetings = entry.alternateGreetings,
                ),
                createdAt = entry.createdAt,
                origin = entry.origin ?: ORIGIN_LOCAL,
                updatedAt = Clock.System.now().toEpochMilliseconds(),
            ),
        )
    }

    // Discards everything unsaved: the character draft, the media draft's pending changes and any
    // staged files. After that it unregisters the back hook and navigates away. Both the clean
    // back path and the discard dialog end here.
    fun leave() {
        scope.launch {
            if (isCharacter) drafts.deleteDraft(id)
            media.discardUnsaved()
            media.discardStagedAssets()
            // The host runs the registered back first, so it is dropped before leaving.
            onRegisterBack(null)
            onBack()
        }
    }

    // While saving, back does nothing at all. With unsaved changes it opens the discard dialog;
    // otherwise it leaves at once.
    fun requestBack() {
        if (dirty && !saving) confirmDiscard = true else if (!saving) leave()
    }

    // Matches the save button's enabled state: a blank name or a running save is ignored.
    fun save() {
        if (saving || name.isBlank()) return
        saving = true
        scope.launch {
            val entry = current()
            // The file names the new entry references. beginSave receives them before the write,
            // and completeSave receives them after a successful one.
            val kept = referencedFileNames(entry)
            media.beginSave(kept)
            // Draft deletion, pruning and navigation happen only after the store reports SUCCESS.
            if (AppPreferences.upsertPersona(entry) == EntryWriteResult.SUCCESS) {
                media.completeSave(kept)
                media.pruneUnusedBorrowed()
                if (isCharacter) drafts.deleteDraft(id)
                saving = false
                onRegisterBack(null)
                onBack()
            } else {
                // On failure the media draft rolls back the save, and the screen stays open with
                // every edit intact, so the user can retry.
                media.cancelSave()
                saving = false
            }
        }
    }

    // The picked image is cropped to a square, then staged encrypted under this entry's id.
    val avatarFlow = rememberAvatarCropFlow { bytes ->
        media.stageAvatar(CharacterMediaStore.stageAvatar(bytes, id))
        // The raw picked bytes are shown as the avatar preview.
        avatarPreview = bytes
    }

    // A lambda, not ::requestBack: the remembered function reference kept the first `dirty`, so back never asked.
    val latestBack = rememberUpdatedState({ requestBack() })
    // The host always gets a hook that calls the latest requestBack. It is removed when the id
    // changes or the screen goes away.
    DisposableEffect(id) {
        onRegisterBack { latestBack.value() }
        onDispose { onRegisterBack(null) }
    }
    // System back takes the same path as the host hook and the toolbar.
    PaneBackHandler(true, onBack = { latestBack.value() })

    // The title depends on whether this is a character and whether a saved entry exists, which
    // gives four cases.
    NokoScreenScaffold(
        title = stringResource(
            when {
                isCharacter && saved != null -> Res.string.persona_edit_title_edit_character
                isCharacter -> Res.string.persona_edit_title_new_character
                saved != null -> Res.string.persona_edit_title_edit_persona
                else -> Res.string.persona_edit_title_new_persona
            },
        ),
        onBack = { latestBack.value() },
        actions = {
            TextButton(onClick = ::save, enabled = !saving && name.isNotBlank()) {
                Text(stringResource(Resources.Strings.common_save))
            }
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The avatar name comes from the media draft, not the saved entry, so a newly staged
            // avatar is what gets shown.
            PersonaAvatarNameFields(
                type = personaType,
                avatarFileName = media.avatarOwnership?.let(::fileNameOf),
                onAvatarClick = avatarFlow::submit,
                name = name,
                onNameChange = { name = it },
                avatarBytes = avatarPreview,
            )
            PersonaDescriptionField(description, { description = it })
            // Personas only get avatar, name and description; the fields below are for characters
            // only.
            if (isCharacter) {
                LongField(personality, { personality = it }, stringResource(Resources.Strings.getFormPersonality()))
                LongField(scenario, { scenario = it }, stringResource(Resources.Strings.getFormScenario()))
                LongField(greeting, { greeting = it }, stringResource(Resources.Strings.getFormGreeting()))
                // Alternate greetings share one field, one greeting per paragraph; current()
                // splits it.
                LongField(alternates, { alternates = it }, stringResource(ResourceLoader.FontTag.character_section_first_message_alt))
                LongField(example, { example = it }, stringResource(Resources.Strings.getFormExampleDialogue()))
                // A just-picked wallpaper shows its raw bytes; otherwise the owned file is shown.
                // Removing releases the wallpaper for this id and clears the preview.
                WallpaperPickerRow(
                    wallpaperData = wallpaperPreview ?: media.wallpaperOwnership?.let { LocalMedia(fileNameOf(it)) },
                    onImagePicked = { bytes ->
                        media.stageWallpaper(CharacterMediaStore.stageWallpaper(bytes, id))
                        wallpaperPreview = bytes
                    },
                    onRemove = {
                        media.releaseWallpaper(id)
                        wallpaperPreview = null
                    },
                )
                // Editing replaces the image at its index. Removing first drops the media
                // ownership of that image's id, then removes it from the list. Gallery changes
                // count as unsaved through current().
                CharacterGalleryEditor(
                    list = gallery,
                    onUpdate = { index, image -> gallery = gallery.toMutableList().also { it[index] = image } },
                    onRemove = { index ->
                        media.removeGalleryOwnership(gallery[index].id)
                        gallery = gallery.filterIndexed { i, _ -> i != index }
                    },
                    onAdd = {
                        scope.launch {
                            // A cancelled pick returns null and adds nothing.
                            val picked = FilePicker().pickImage() ?: return@launch
                            gallery = gallery + media.stageImageBytes(picked)
                        }
                    },
                )
            }
        }
    }

    // Drawn after the scaffold, so the crop UI sits on top of the form.
    avatarFlow.Overlay()

    // Discard runs leave(); keep editing only closes the dialog and changes nothing.
    if (confirmDiscard) {
        ConfirmDialog(
            title = { Text(stringResource(Resources.Strings.common_discard_title)) },
            confirmText = stringResource(Resources.Strings.common_discard),
            onConfirm = {
                confirmDiscard = false
                leave()
            },
            onDismiss = { confirmDiscard = false },
            dismissText = stringResource(Resources.Strings.common_keep_editing),
            destructive = true,
        )
    }
}

/**
 * A full-width text field for longer character text, at least 96 dp tall.
 */
@Composable
private fun LongField(value: String, onChange: (String) -> Unit, label: String) {
    NokoTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp),
        label = label,
    )
}
