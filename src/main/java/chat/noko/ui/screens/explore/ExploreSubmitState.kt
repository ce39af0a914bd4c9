/*
 * Holds and drives the state of the flow that publishes a character to Explore. ExploreSubmitState
 * bundles the draft texts, media draft, image bytes, tags, wizard flags and submission phase. Its
 * start methods fill a draft from a blank, a persona or a file, and set editing, which
 * SubmitSourceContent turns into opening the wizard. When phase reaches REMOTE_SUCCEEDED, the
 * effect in rememberExploreSubmitState calls finish, which optionally saves a local copy and then
 * cleans up staged media. One requestCounter is shared by the loads and the leave path, and the
 * byte-limit checks are recomputed from the current draft on each read.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import chat.noko.core.AppPreferences
import chat.noko.core.EntryWriteResult
import chat.noko.core.StagedAsset
import chat.noko.core.api.ExploreApi
import chat.noko.core.auth.AuthManager
import chat.noko.core.creator.SlopAnalyzer
import chat.noko.model.CharacterImage
import chat.noko.model.CharacterLimits.ServerBytes
import chat.noko.model.CustomModifier
import chat.noko.model.ExploreTagCategory
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_section_description
import chat.noko.shared.strings.explore_section_example
import chat.noko.shared.strings.explore_section_greeting
import chat.noko.shared.strings.explore_section_personality
import chat.noko.shared.strings.explore_section_scenario
import chat.noko.shared.strings.explore_submit_alt_greeting_label
import chat.noko.shared.strings.explore_submit_name_placeholder
import chat.noko.shared.strings.explore_submit_tagline_label
import chat.noko.shared.strings.explore_submit_tags_title
import chat.noko.shared.strings.file_picker_too_large
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getImportTitleFailed
import chat.noko.shared.strings.getImportUnrecognized
import chat.noko.ui.components.CharacterDraftSnapshot
import chat.noko.ui.components.CharacterDraftState
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterMediaDraftSnapshot
import chat.noko.ui.components.CharacterSection
import chat.noko.ui.components.DiscardChangesGuardState
import chat.noko.ui.components.MediaDraftPhase
import chat.noko.ui.components.rememberAvatarCropFlow
import chat.noko.ui.platform.FilePicker
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.rememberFilePicker
import chat.noko.ui.platform.rememberNokoHaptics
import androidx.compose.runtime.getValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Everything the submit wizard edits: the character draft and its media, the chosen Explore tags,
 * the publishing phase and the last error. Survives switching between the source picker and the
 * wizard steps.
 */
class ExploreSubmitState internal constructor(
    val localCopyId: String,
    internal val scope: CoroutineScope,
    internal val filePicker: FilePicker,
    private val api: ExploreApi,
    private val generation: State<Long>,
    private val pickFailedText: String,
    private val readFailedText: String,
    private val parseFailedText: String,
    private val haptics: NokoHaptics,
) {
    /**
     * Passed to every start function and to the leave guard. discardMedia bumps it, so an id taken
     * earlier stops being current.
     */
    internal val requestCounter = RequestCounter()
    internal val media = CharacterMediaDraft(CharacterMediaDraftSnapshot(phase = MediaDraftPhase.EDITING))
    internal val draft = CharacterDraftState(CharacterDraftSnapshot())
    internal val avatar = mutableStateOf<ByteArray?>(null)
    internal val wallpaper = mutableStateOf<ByteArray?>(null)
    /**
     * A one-shot signal: restoreSubmitDraft sets it, and SubmitSourceContent's effect resets it
     * and opens the wizard.
     */
    internal val editing = mutableStateOf(false)
    internal val step = mutableStateOf(0)
    /**
     * Also a one-shot signal: SubmitSourceContent's effect resets it to false and calls
     * onChoosePersona.
     */
    internal val personaPicker = mutableStateOf(false)
    /**
     * Set from mediaChanged when a draft is restored.
     */
    internal val dirty = mutableStateOf(false)
    internal val error = mutableStateOf<String?>(null)
    internal val tags = mutableStateListOf<String>()
    /**
     * REMOTE_SUCCEEDED here is what triggers finish.
     */
    internal val phase = mutableStateOf(SubmitPhase.EDITABLE)
    /**
     * requestLeave passes this as busy, so leaving is held back while it is true.
     */
    internal val submitting = mutableStateOf(false)
    internal val saveLocally = mutableStateOf(false)
    // A character taken from the user's own list is stored on the device already.
    internal val alreadyLocal = mutableStateOf(false)
    /**
     * The sent snapshot. finish reads its draft, localCopyId and localCopyRequested from here.
     */
    internal val submission = mutableStateOf<ExploreSubmissionSnapshot?>(null)
    internal val quality = mutableStateOf<SlopAnalyzer.Result?>(null)
    internal val selection = mutableStateOf(CharacterSection.PERSONALITY)
    // The Customize step shows the editor of [selection] while this is set.
    internal val sectionOpen = mutableStateOf(false)
    internal val sectionError = mutableStateOf("")

    /**
     * True as soon as any one of these holds: the dirty flag, avatar bytes, at least one tag, or a
     * draft snapshot not equal to an empty CharacterDraftSnapshot().
     */
    val isDirty: Boolean
        get() = dirty.value || avatar.value != null || tags.isNotEmpty() || draft.toSnapshot() != CharacterDraftSnapshot()

    val isSubmitting: Boolean get() = submitting.value

    /** The fields over the server's UTF-8 byte limits, as sent (trimmed), each with the characters to trim. */
    internal val overruns: List<SubmitOverrun>
        get() {
            // Takes one snapshot, so every field is measured against the same draft state.
            val d = draft.toSnapshot()
            // Each alternate greeting is checked on its own against ALT_GREETING. A blank one
            // trims to zero bytes and never overruns.
            val fields = listOf(
                Triple(Res.string.explore_submit_name_placeholder, d.name, ServerBytes.NAME),
                Triple(Res.string.explore_submit_tagline_label, d.tagline, ServerBytes.TAGLINE),
                Triple(Res.string.explore_section_description, d.description, ServerBytes.DESCRIPTION),
                Triple(Res.string.explore_section_personality, d.personality, ServerBytes.PERSONALITY),
                Triple(Res.string.explore_section_scenario, d.scenario, ServerBytes.SCENARIO),
                Triple(Res.string.explore_section_greeting, d.greeting, ServerBytes.GREETING),
                Triple(Res.string.explore_section_example, d.exampleDialogue, ServerBytes.EXAMPLE),
            ) + d.altGreetings.map { Triple(Res.string.explore_submit_alt_greeting_label, it, ServerBytes.ALT_GREETING) }
            // Texts are trimmed before measuring, and fields within their limit are dropped, so
            // only fields that need trimming appear.
            val tooLong = fields.mapNotNull { (label, text, maxBytes) -> charsOver(text.trim(), maxBytes).takeIf { it > 0 }?.let { SubmitOverrun(label, it) } }
            // The tag count is checked separately: with CARD_TAGS + 2 chosen tags, this adds one
            // overrun of 2.
            return tooLong + listOfNotNull((tags.size - ServerBytes.CARD_TAGS).takeIf { it > 0 }?.let { SubmitOverrun(Res.string.explore_submit_tags_title, it) })
        }

    /** How many alternate greetings (blank ones are not sent) must go to get within the server's count. */
    internal val extraGreetings: Int
        get() = (draft.cleanAltGreetings.size - ServerBytes.ALT_GREETINGS).coerceAtLeast(0)

    internal val withinLimits: Boolean get() = overruns.isEmpty() && extraGreetings == 0

    /**
     * Each start sets alreadyLocal first (true only for a character from the user's own list),
     * then hands the state holders to a shared start function that fills them.
     */
    fun onPersonaSelected(entry: PersonaEntry) {
        alreadyLocal.value = true
        startDraftFromPersona(
            haptics, requestCounter, scope, personaPicker, readFailedText, error, media, draft,
            avatar, wallpaper, editing, step, dirty, entry,
        )
    }

    fun startBlank() {
        alreadyLocal.value = false
        startBlankDraft(requestCounter, scope, readFailedText, media, error, draft, avatar, wallpaper, editing, step, personaPicker, dirty)
    }

    fun startImport() {
        alreadyLocal.value = false
        startImportFromFile(
            requestCounter, scope, error, filePicker, pickFailedText, readFailedText, parseFailedText,
            media, draft, avatar, wallpaper, editing, step, personaPicker, dirty,
        )
    }

    /**
     * Sends the draft, tags, flags and sign-in generation to submitToExplore. The outcome is
     * observed through phase rather than returned.
     */
    fun submit() {
        submitToExplore(
            media, draft, draft.altGreetings, draft.modifiers, draft.images, localCopyId, tags, scope, phase, avatar, wallpaper,
            draft, draft, draft, draft, draft, draft, draft, saveLocally, alreadyLocal, submission, submitting, error,
            api, generation,
        )
    }

    /** Leaving drops loads still running and deletes the media staged for this draft. */
    internal fun discardMedia() {
        // Bumped before the cleanup launches, so loads still running already hold a stale id.
        requestCounter.increment()
        // NonCancellable replaces the scope's job as parent, so cancelling scope does not stop the
        // deletion. refreshLambda(media) builds the cleanup, and the trailing () runs it.
        scope.launch(NonCancellable) { refreshLambda(media)() }
    }

    /** After the server accepted the card: keeps the local copy if asked, then cleans up. */
    internal suspend fun finish(): SubmitOutcome {
        val sent = submission.value
        // A copy is attempted only when a snapshot exists and it asked for one. Otherwise there is
        // no failure to report.
        val localCopyFailed = if (sent != null && sent.localCopyRequested) {
            val d = sent.draft
            // Texts come from the sent snapshot, so edits made after sending are not saved. The
            // image file names come from the current media ownerships.
            val entry = PersonaEntry(
                id = sent.localCopyId, type = PersonaType.CHARACTER, name = d.name, description = d.description,
                personality = d.personality, scenario = d.scenario, greetingMessage = d.greeting,
                exampleDialogue = d.exampleDialogue, alternateGreetings = d.altGreetings,
                requiredModifiers = d.requiredModifiers, blockedModifiers = d.blockedModifiers,
                customModifiers = d.customModifiers, gallery = d.gallery,
                avatarFileName = media.avatarOwnership?.let { chat.noko.ui.components.fileNameOf(it) },
                wallpaperFileName = media.wallpaperOwnership?.let { chat.noko.ui.components.fileNameOf(it) },
            )
            // An exception from the write and any result other than SUCCESS both count as a failed
            // local copy.
            runCatching { AppPreferences.upsertPersona(entry) }.getOrNull() != EntryWriteResult.SUCCESS
        } else {
            false
        }
        // The files the saved copy uses become its own; every other staged file is deleted.
        val kept = media.getReferencedIds().takeIf { sent?.localCopyRequested == true && !localCopyFailed }.orEmpty()
        // The block prunes ownerships down to the kept ids, when there are any, before running the
        // media cleanup.
        return submit(localCopyFailed) {
            if (kept.isNotEmpty()) media.pruneOwnerships(kept, emptySet())
            refreshLambda(media)()
        }
    }
}

/**
 * Builds one ExploreSubmitState per characterId, and calls onSubmitted with finish's outcome once
 * the remote submission succeeds.
 */
@Composable
fun rememberExploreSubmitState(characterId: String, onSubmitted: (SubmitOutcome) -> Unit): ExploreSubmitState {
    val scope = rememberCoroutineScope()
    val filePicker = rememberFilePicker()
    val haptics = rememberNokoHaptics()
    // Passed in as State, so the submission reads the current sign-in version rather than the one
    // at creation.
    val generation = AuthManager.signInVersionFlow.collectAsState()
    // stringResource is composable, so the error texts are resolved here and handed to the plain
    // class.
    val pickFailed = stringResource(Res.string.file_picker_too_large)
    val readFailed = stringResource(Resources.Strings.getImportTitleFailed())
    val parseFailed = stringResource(Resources.Strings.getImportUnrecognized())
    // Keyed on characterId only: the scope, picker and texts captured at creation stay in place
    // until the id changes.
    val state = remember(characterId) {
        ExploreSubmitState(characterId, scope, filePicker, ExploreApi.shared(), generation, pickFailed, readFailed, parseFailed, haptics)
    }
    // Lets the effect call the latest callback without restarting when the caller passes a new
    // lambda.
    val submitted by rememberUpdatedState(onSubmitted)
    // Reruns on every phase change, and calls finish each time the phase becomes REMOTE_SUCCEEDED.
    LaunchedEffect(state, state.phase.value) {
        if (state.phase.value == SubmitPhase.REMOTE_SUCCEEDED) submitted(state.finish())
    }
    return state
}

/** How many characters must go from the end of [text] for its UTF-8 form to fit [maxBytes]. */
private fun charsOver(text: String, maxBytes: Int): Int {
    var bytes = 0
    // Works on code points, so a surrogate pair is one unit. The result counts code points, not
    // UTF-16 chars.
    val points = text.codePoints().toArray()
    // The running byte total stops at the first code point that pushes it past maxBytes. For
    // "héllo" with maxBytes 5, the totals are 1, 3, 4, 5, 6, so firstOver is 4 and one character
    // must go.
    val firstOver = points.indexOfFirst { bytes += Character.toString(it).encodeToByteArray().size; bytes > maxBytes }
    return if (firstOver < 0) 0 else points.size - firstOver
}

/** The user's own characters, the ones that can be published. */
@Composable
fun rememberPersonaEntries(): State<List<PersonaEntry>> {
    // Starts as an empty list until the preferences flow emits.
    val all = AppPreferences.personasFlow.collectAsState(emptyList())
    // all is the same State object across recompositions, so the derived state is created once,
    // and the filter reruns only when the list changes.
    return remember(all) { androidx.compose.runtime.derivedStateOf { all.value.filter { it.type == PersonaType.CHARACTER } } }
}

/** The source phase leaves through the discard guard; nothing leaves while a submission runs. */
internal fun requestLeave(
    guard: DiscardChangesGuardState,
    isDirty: Boolean,
    isSubmitting: Boolean,
    state: ExploreSubmitState,
    onBack: () -> Unit,
) {
    // discardMedia runs before onBack, so the counter is bumped and the cleanup launched before
    // the caller navigates away.
    exitIfDiscarded(guard, hasChanges = isDirty, busy = isSubmitting, onSelectionClearPending = state.requestCounter) {
        state.discardMedia()
        onBack()
    }
}

@Composable
internal fun SubmitSourceContent(
    contentPadding: PaddingValues,
    haptics: NokoHaptics,
    personas: List<PersonaEntry>,
    onChoosePersona: () -> Unit,
    onContinue: () -> Unit,
    onCreatePersona: () -> Unit,
    state: ExploreSubmitState,
) {
    // Wraps the list in a State that always holds the latest personas passed in.
    val personasState = rememberUpdatedState(personas)
    // A draft made ready (blank, from a character or from a file) opens the wizard.
    LaunchedEffect(state.editing.value) {
        // The flag is reset before onContinue, so a single ready draft opens the wizard once. A
        // later draft sets it again.
        if (state.editing.value) {
            state.editing.value = false
            // A new draft opens at the Customize step, not in a section left open before.
            state.sectionOpen.value = false
            onContinue()
        }
    }
    // The tap feedback fires before the draft load starts.
    SubmitContent(
        onEdit = { haptics.tap(); state.startBlank() },
        onUpload = { haptics.tap(); state.startImport() },
        personas = personasState,
        submitted = state.personaPicker,
        error = state.error,
        padding = contentPadding,
    )
    // The same one-shot pattern as editing, for the persona picker.
    LaunchedEffect(state.personaPicker.value) {
        if (state.personaPicker.value) {
            state.personaPicker.value = false
            onChoosePersona()
        }
    }
}

/**
 * Loads a validated draft into the wizard: the media ownerships merge into [media] (the staged
 * files it no longer references come back for deletion), the texts into [draft], the images into
 * their states; the wizard opens at its first step with the picker closed.
 */
internal fun restoreSubmitDraft(
    media: CharacterMediaDraft,
    mediaSnapshot: CharacterMediaDraftSnapshot,
    draft: CharacterDraftState,
    draftSnapshot: CharacterDraftSnapshot,
    avatarBytes: ByteArray?,
    wallpaperBytes: ByteArray?,
    mediaChanged: Boolean,
    avatarState: MutableState<ByteArray?>,
    wallpaperState: MutableState<ByteArray?>,
    editingState: MutableState<Boolean>,
    stepState: MutableState<Int>,
    personaPickerState: MutableState<Boolean>,
    dirtyState: MutableState<Boolean>,
): List<StagedAsset> {
    // The released staged files are returned for the caller to delete.
    val released = media.mergeSnapshot(mediaSnapshot)
    draft.loadSnapshot(draftSnapshot)
    avatarState.value = avatarBytes
    wallpaperState.value = wallpaperBytes
    dirtyState.value = mediaChanged
    // Step 0 is the wizard's first step.
    stepState.value = 0
    personaPickerState.value = false
    // Set last, so by the time this signal is seen, the draft, images, step and picker flag are
    // already in place.
    editingState.value = true
    return released
}

/** Picks a character file and loads it into the draft (see [CharacterDraftLoader]). */
internal suspend fun importCharacterFile(
    filePicker: FilePicker,
    requestCounter: RequestCounter,
    requestId: Int,
    pickFailedText: String,
    readFailedText: String,
    parseFailedText: String,
    errorState: MutableState<String?>,
    media: CharacterMediaDraft,
    draft: CharacterDraftState,
    avatarState: MutableState<ByteArray?>,
    wallpaperState: MutableState<ByteArray?>,
    editingState: MutableState<Boolean>,
    stepState: MutableState<Int>,
    personaPickerState: MutableState<Boolean>,
    dirtyState: MutableState<Boolean>,
) = CharacterDraftLoader(
    filePicker, requestCounter, requestId, pickFailedText, readFailedText, parseFailedText, errorState, media, draft,
    avatarState, wallpaperState, editingState, stepState, personaPickerState, dirtyState,
).load()
