/*
 * Three entry points that start a character draft: blank, from a saved persona, or from a picked
 * file. Each takes a new request id from the shared RequestCounter and then launches a coroutine
 * on the given scope. That coroutine hands its result to submitExploreDraft or
 * importCharacterFile, which write into the same draft, media and UI state holders. The persona
 * path compares its id with isCurrent after each asset read, so a newer request makes it stop
 * without touching any state.
 */
package chat.noko.ui.screens.explore

import androidx.compose.runtime.MutableState
import chat.noko.core.AssetFilenames
import chat.noko.core.AssetKind
import chat.noko.core.MediaAssetStore2
import chat.noko.model.PersonaEntry
import chat.noko.ui.components.CharacterDraftSnapshot
import chat.noko.ui.components.CharacterDraftState
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterMediaDraftSnapshot
import chat.noko.ui.components.GalleryMediaOwnership
import chat.noko.ui.components.MediaDraftPhase
import chat.noko.ui.components.MediaOwnership
import chat.noko.ui.components.toDraftSnapshot
import chat.noko.ui.platform.FilePicker
import chat.noko.ui.platform.NokoHaptics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts an empty draft with no media.
internal fun startBlankDraft(
    requestCounter: RequestCounter,
    scope: CoroutineScope,
    errorText: String,
    media: CharacterMediaDraft,
    errorState: MutableState<String?>,
    draft: CharacterDraftState,
    avatarState: MutableState<ByteArray?>,
    wallpaperState: MutableState<ByteArray?>,
    editingState: MutableState<Boolean>,
    stepState: MutableState<Int>,
    personaPickerState: MutableState<Boolean>,
    dirtyState: MutableState<Boolean>,
) {
    // The id is taken synchronously before launch, so it is fixed at call time rather than when
    // the coroutine first runs.
    val requestId = requestCounter.next()
    scope.launch {
        // Passes an empty snapshot, null avatar and wallpaper bytes, false where the persona path
        // passes true, and an empty trailing list.
        submitExploreDraft(
            requestCounter, errorText, media, errorState, draft, avatarState, wallpaperState,
            editingState, stepState, personaPickerState, dirtyState, requestId,
            CharacterDraftSnapshot(),
            CharacterMediaDraftSnapshot(phase = MediaDraftPhase.EDITING),
            null, null, false, emptyList(),
        )
    }
}

// Loads a persona's avatar, wallpaper and gallery into the draft. Stale requests are dropped.
internal fun startDraftFromPersona(
    haptics: NokoHaptics,
    requestCounter: RequestCounter,
    scope: CoroutineScope,
    personaPickerState: MutableState<Boolean>,
    errorText: String,
    errorState: MutableState<String?>,
    media: CharacterMediaDraft,
    draft: CharacterDraftState,
    avatarState: MutableState<ByteArray?>,
    wallpaperState: MutableState<ByteArray?>,
    editingState: MutableState<Boolean>,
    stepState: MutableState<Int>,
    dirtyState: MutableState<Boolean>,
    entry: PersonaEntry,
) {
    // The persona picker is closed at once, before any asset is read.
    writeToggle(personaPickerState, false)
    val requestId = requestCounter.next()
    scope.launch {
        val avatar: ByteArray?
        val wallpaper: ByteArray?
        try {
            // A null avatarFileName skips the read and leaves avatar null; the wallpaper read
            // works the same way.
            avatar = entry.avatarFileName?.let { MediaAssetStore2.readBytes(it) }
            // Checked after each read, so a request made stale during the avatar read never reads
            // the wallpaper.
            if (!requestCounter.isCurrent(requestId)) return@launch
            wallpaper = entry.wallpaperFileName?.let { MediaAssetStore2.readBytes(it) }
            if (!requestCounter.isCurrent(requestId)) return@launch
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of showing up
            // as a load error.
            if (e is CancellationException) throw e
            // Only the current request may show the error, so a stale failure cannot overwrite a
            // newer request's state.
            if (requestCounter.isCurrent(requestId)) {
                writeError(errorState, errorText)
            }
            // On failure nothing is submitted and the draft state stays as it was.
            return@launch
        }
        // Gallery images stay owned by the persona; the draft only borrows them.
        val gallery = entry.gallery.map { image ->
            GalleryMediaOwnership(
                image.id,
                MediaOwnership.Borrowed(AssetFilenames.path(AssetKind.GALLERY, image.id, image.fileName)),
            )
        }
        // Only the gallery is carried in the media snapshot; avatar and wallpaper go to
        // submitExploreDraft as raw bytes.
        val mediaSnapshot = CharacterMediaDraftSnapshot(gallery = gallery, phase = MediaDraftPhase.EDITING)
        submitExploreDraft(
            requestCounter, errorText, media, errorState, draft, avatarState, wallpaperState,
            editingState, stepState, personaPickerState, dirtyState, requestId,
            entry.toDraftSnapshot(), mediaSnapshot,
            avatar, wallpaper, true, emptyList(),
        )
    }
}

// Clears the error and starts importing a character from a picked file.
internal fun startImportFromFile(
    requestCounter: RequestCounter,
    scope: CoroutineScope,
    errorState: MutableState<String?>,
    filePicker: FilePicker,
    pickFailedText: String,
    readFailedText: String,
    parseFailedText: String,
    media: CharacterMediaDraft,
    draft: CharacterDraftState,
    avatarState: MutableState<ByteArray?>,
    wallpaperState: MutableState<ByteArray?>,
    editingState: MutableState<Boolean>,
    stepState: MutableState<Int>,
    personaPickerState: MutableState<Boolean>,
    dirtyState: MutableState<Boolean>,
) {
    // A previous error is cleared before the file pick starts.
    writeLabel(errorState, null)
    val requestId = requestCounter.next()
    scope.launch {
        // Separate texts for pick, read and parse failures let the error name the stage that
        // failed.
        importCharacterFile(
            filePicker, requestCounter, requestId, pickFailedText, readFailedText, parseFailedText,
            errorState, media, draft, avatarState, wallpaperState,
            editingState, stepState, personaPickerState, dirtyState,
        )
    }
}
