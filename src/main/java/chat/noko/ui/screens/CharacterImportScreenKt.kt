/*
 * Drives a character-import flow in Compose: incoming bytes are format-detected, optionally
 * decrypted with a passphrase, previewed as a list of candidates, and the chosen ones are written
 * as persona entries. A state enum picks which panel is drawn. Detection only starts after a check
 * that no media work is left over from an earlier attempt. Progress, meaning the finished source
 * indices and an operation ID per index, is kept in saved state so a retry skips entries already
 * written. Every exit and every import attempt ends by settling staged media, and a failed cleanup
 * leads to the error panel.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.CharacterImporter
import chat.noko.core.EntryWriteResult
import chat.noko.model.NokoJson
import chat.noko.model.PersonaEntry
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterMediaDraftSnapshot
import chat.noko.ui.components.MediaDraftPhase
import chat.noko.ui.components.PaneBackHandler
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.NokoListGroupItemPadding
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.PassphraseField
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.components.WallpaperPromptDialog
import chat.noko.ui.components.discardStagedAssets
import chat.noko.ui.components.runConditionally
import chat.noko.ui.components.rememberCharacterMediaDraft
import chat.noko.ui.motion.rememberShakeController
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.theme.mediumShape
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import kotlin.coroutines.coroutineContext
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_back
import chat.noko.shared.strings.getImportDecrypt
import chat.noko.shared.strings.getImportFormatCai
import chat.noko.shared.strings.getImportFormatNokc
import chat.noko.shared.strings.getImportFormatTavern
import chat.noko.shared.strings.getImportFormatTavernJson
import chat.noko.shared.strings.getImportFormatUnknown
import chat.noko.shared.strings.ai_settings_modifier_auto_format
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.getPolkitStripHtml
import chat.noko.shared.strings.getImportImporting
import chat.noko.shared.strings.getImportPassphrase
import chat.noko.shared.strings.getImportPassphrasePrompt
import chat.noko.shared.strings.getImportPassphraseRequired
import chat.noko.shared.strings.getImportPassphraseWrong
import chat.noko.shared.strings.getImportTitleDecrypt
import chat.noko.shared.strings.getImportTitleFailed
import chat.noko.shared.strings.getImportTitleImportCount
import chat.noko.shared.strings.getImportTitleImportOne
import chat.noko.shared.strings.getImportUnrecognized
import chat.noko.shared.strings.import_button_count

/**
 * Stores the whole progress record as one JSON string so that rememberSaveable can keep it across
 * saved-state restore.
 */
private val progressSaver: Saver<CharacterImportProgress, String> =
    Saver(
        save = { NokoJson.encodeToString(CharacterImportProgress.serializer(), it) },
        restore = { NokoJson.decodeFromString(CharacterImportProgress.serializer(), it) },
    )

/**
 * True while the draft holds staged assets or reports pending ones; the screen treats either case
 * as unfinished media work.
 */
fun hasPendingMediaOperations(draft: CharacterMediaDraft): Boolean =
    draft.stagedAssets.isNotEmpty() || draft.hasPendingAssets()

/**
 * Runs action only when the draft has no pending media, and returns whether it ran, so callers can
 * fall into an error state otherwise.
 */
fun runIfMediaIdle(draft: CharacterMediaDraft, action: () -> Unit): Boolean {
    if (hasPendingMediaOperations(draft)) {
        return false
    }
    action()
    return true
}

/**
 * Builds and writes the entries for [sourceIndices]. Media is always settled afterwards, even when the
 * caller is cancelled; a cancellation is rethrown once that work is done.
 */
suspend fun importSelectedEntries(
    sourceIndices: List<Int>,
    buildEntry: suspend (Int) -> PersonaEntry,
    writeEntries: suspend (List<PersonaEntry>) -> EntryWriteResult,
    onWritten: (List<Int>) -> Unit,
    settleMedia: suspend () -> Boolean,
): Boolean {
    // Built entries pile up here, so a failure partway still leaves the earlier ones to be
    // written; for example, with indices [2, 5, 7] and a build error on 7, entries for 2 and 5 are
    // written and onWritten gets [2, 5].
    val entries = ArrayList<PersonaEntry>(sourceIndices.size)
    var failed = false
    // A cancellation is held here instead of being thrown at once, so the write and the media
    // settling below still run first.
    var cancellation: CancellationException? = null
    try {
        for (index in sourceIndices) {
            // Checked before each build, so a cancel stops the loop before the next entry is
            // started.
            coroutineContext.ensureActive()
            entries.add(buildEntry(index))
        }
    } catch (e: Throwable) {
        failed = true
        if (e is CancellationException) {
            cancellation = e
        }
    }
    // The write and the media settling run NonCancellable, so a caller doing cancelAndJoin on this
    // job resumes only after media has been settled.
    withContext(NonCancellable) {
        try {
            try {
                // With nothing built there is no write, but media is still settled in the finally
                // block.
                if (entries.isNotEmpty()) {
                    if (writeEntries(entries) == EntryWriteResult.SUCCESS) {
                        // Only the indices whose entries were built are reported, in the same
                        // order as sourceIndices.
                        onWritten(sourceIndices.take(entries.size))
                    } else {
                        failed = true
                    }
                }
            } catch (e: Throwable) {
                failed = true
                if (e is CancellationException) {
                    cancellation = e
                }
            }
        } finally {
            // Settling always runs, even after a failed or throwing write, and a false result
            // turns the overall result into a failure.
            if (!settleMedia()) {
                failed = true
            }
        }
    }
    // The stored cancellation is rethrown once settling is done, so the caller sees cancellation
    // instead of a false result.
    cancellation?.let { throw it }
    // This catches a cancellation that arrived during the NonCancellable block and was not stored
    // above.
    coroutineContext.ensureActive()
    return !failed
}

/**
 * Wraps the import content in the screen scaffold, keeps the title in local state that the content
 * updates, and routes system back, the scaffold's back button and the caller's registered handler
 * through the one handler that the content installs.
 */
@Composable
fun CharacterImportScreen(
    token: String,
    pendingPdfBytes: ByteArray?,
    isPdfImport: Boolean = false,
    onBack: () -> Unit,
    registerBackHandler: ((() -> Unit)?) -> Unit = {},
    confirmExit: () -> Boolean = {
        onBack()
        true
    },
) {
    val defaultTitle = stringResource(Resources.Strings.getImportTitleImportOne())
    // Keyed on the default string, so a change in that resource resets the title.
    var title by remember(defaultTitle) { mutableStateOf(defaultTitle) }
    var backHandler by remember { mutableStateOf<(() -> Unit)?>(null) }
    // Remembered once and reads backHandler when invoked, so every place it is registered calls
    // whatever handler the content installed most recently.
    val onBackPressed: () -> Unit = remember { { backHandler?.invoke() } }
    // Hands the stable back lambda to the caller and withdraws it when this leaves composition or
    // the keys change.
    DisposableEffect(registerBackHandler, onBackPressed) {
        registerBackHandler(onBackPressed)
        onDispose { registerBackHandler(null) }
    }
    // Always enabled, so system back is always routed into the content's handler instead of the
    // default navigation.
    PaneBackHandler(true, onBack = onBackPressed)
    NokoScreenScaffold(title, onBackPressed) { innerPadding ->
        CharacterImportContent(
            token,
            pendingPdfBytes,
            isPdfImport,
            { title = it },
            onBack,
            onBack,
            { backHandler = it },
            confirmExit,
            Modifier.padding(top = innerPadding.calculateTopPadding()),
        )
    }
}

/**
 * Holds the import state machine. Effects run detection and preview, local functions handle
 * reparsing, applying results and exit cleanup, and the when block draws one panel per displayed
 * state. onFinished is called after a successful import, or straight away when there are no bytes
 * and no pending media.
 */
@Composable
@OptIn(ExperimentalUuidApi::class)
private fun CharacterImportContent(
    token: String,
    pendingPdfBytes: ByteArray?,
    isPdfImport: Boolean = false,
    onTitleChange: ((String) -> Unit)? = null,
    onFinished: () -> Unit,
    onBack: () -> Unit,
    registerBackHandler: ((() -> Unit)?) -> Unit = {},
    confirmExit: () -> Boolean = {
        onBack()
        true
    },
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    // Saveable, unlike candidates, which live only in memory and are rebuilt from the bytes by the
    // detection effect.
    var importState by rememberSaveable { mutableStateOf(ImportState.DETECTING) }
    var format by rememberSaveable { mutableStateOf(CharacterImporter.Format.UNKNOWN) }
    var candidates by remember { mutableStateOf(emptyList<CharacterImporter.Candidate>()) }
    // The selected source indices, saved as a plain list and restored into a snapshot list so that
    // changes still trigger recomposition.
    val selected =
        rememberSaveable(
            saver = listSaver<SnapshotStateList<Int>, Int>(
                save = { it.toList() },
                restore = { it.toMutableStateList() },
            ),
        ) { mutableStateListOf<Int>() }
    // Holds completedSourceIndices and operationIds; both are read by the import button so a later
    // attempt skips finished indices and reuses their IDs.
    var progress by rememberSaveable(stateSaver = progressSaver) { mutableStateOf(CharacterImportProgress()) }
    var errorMessage by rememberSaveable { mutableStateOf("") }
    var leadingImportOption by rememberSaveable { mutableStateOf(AppPreferences.characterPolicyHtmlStripEnabled) }
    var trailingImportOption by rememberSaveable { mutableStateOf(AppPreferences.characterPolicyFormatNameEnabled) }
    // Held with remember, not rememberSaveable, so the typed passphrase is not written into saved
    // state.
    var passphrase by remember { mutableStateOf("") }
    var passphraseError by rememberSaveable { mutableStateOf<String?>(null) }
    val shakeController = rememberShakeController()
    var wallpaperPromptName by rememberSaveable { mutableStateOf<String?>(null) }
    // The running import coroutine, kept so exit cleanup can cancel it and wait for it.
    var importJob by remember { mutableStateOf<Job?>(null) }
    // Guards against starting cleanup twice and disables the import and back buttons while it
    // runs.
    var isExiting by remember { mutableStateOf(false) }
    // Not saved, so each fresh composition redoes the pending-media check before detection runs
    // again.
    var draftChecked by remember { mutableStateOf(false) }
    // The initial value is true, so until the flow emits, the wallpaper prompt counts as already
    // shown.
    val wallpaperPromptDismissed by AppPreferences.wallpaperPromptShownFlow.collectAsState(true)
    // The key includes the token, so each import session gets its own media draft.
    val mediaDraft =
        rememberCharacterMediaDraft(
            "character-import-cleanup:$token",
            CharacterMediaDraftSnapshot(phase = MediaDraftPhase.EDITING),
        )
    // Without bytes there is nothing to detect; leftover media work means the previous import could not be cleaned up.
    val displayState =
        if (pendingPdfBytes == null) {
            if (hasPendingMediaOperations(mediaDraft)) ImportState.ERROR else ImportState.DETECTING
        } else {
            importState
        }
    // Read once here so the title effect and the import button label both use the same counts.
    val selectedCount = selected.size
    val candidateCount = candidates.size
    val detectingTitle = stringResource(Resources.Strings.getImportTitleImportOne())
    val passphraseTitle = stringResource(Resources.Strings.getImportTitleDecrypt())
    val singleCandidateTitle = stringResource(Resources.Strings.getImportTitleImportOne())
    val selectionTitle =
        stringResource(Resources.Strings.getImportTitleImportCount(), selectedCount, candidateCount)
    val errorTitle = stringResource(Resources.Strings.getImportTitleFailed())
    val unsupportedFormatMessage = stringResource(Resources.Strings.getImportUnrecognized())
    val passphraseRequiredMessage = stringResource(Resources.Strings.getImportPassphraseRequired())
    val incorrectPassphraseMessage = stringResource(Resources.Strings.getImportPassphraseWrong())
    val importFailedMessage = stringResource(Resources.Strings.getImportTitleFailed())

    // The common exit path: it cancels any running import and waits for it, discards staged media
    // only when some is pending, then lets runConditionally decide whether onCleanedUp runs. A
    // false result shows the import-failed error instead of leaving.
    fun exitAfterCleanup(onCleanedUp: () -> Unit) {
        // A second call during cleanup is ignored, so rapid back presses do not start overlapping
        // cleanups.
        if (isExiting) {
            return
        }
        isExiting = true
        coroutineScope.launch {
            // Waiting matters here, because the import job settles media in a NonCancellable block
            // before it finishes.
            importJob?.cancelAndJoin()
            importJob = null
            val cleanedUp =
                runConditionally(hasPendingMediaOperations(mediaDraft), { mediaDraft.discardStagedAssets() }, onCleanedUp)
            isExiting = false
            // isExiting is already reset at this point, so the back button on the error panel can
            // retry cleanup.
            if (!cleanedUp) {
                errorMessage = importFailedMessage
                importState = ImportState.ERROR
            }
        }
    }

    fun requestBack() {
        exitAfterCleanup(onBack)
    }

    // Re-runs the preview with the current format and the given option values after a toggle
    // changes, off the main thread.
    fun reparse(leading: Boolean, trailing: Boolean) {
        if (pendingPdfBytes == null) {
            return
        }
        coroutineScope.launch {
            val result =
                withContext(Dispatchers.Default) {
                    CharacterImporter.preview(pendingPdfBytes, format, leading, trailing)
                }
            // Only a preview replaces the candidates; any other result leaves the current list in
            // place, and the selection is not touched either way.
            if (result is CharacterImporter.Result.Preview) {
                candidates = result.candidates
            }
        }
    }

    // Maps an importer result to screen state: a preview fills the candidates and selection, while
    // any other result shows the error panel with a message.
    fun applyResult(result: CharacterImporter.Result) {
        when (result) {
            is CharacterImporter.Result.Preview -> {
                candidates = result.candidates
                selected.clear()
                // Already written entries start unselected; for example, 4 candidates with
                // completed {0, 2} give a selection of [1, 3].
                selected.addAll(result.candidates.indices.filter { it !in progress.completedSourceIndices })
                importState = ImportState.PREVIEW
            }

            is CharacterImporter.Result.Failure -> {
                errorMessage = result.message
                importState = ImportState.ERROR
            }

            // A passphrase request at this point is shown as a wrong passphrase, because the
            // decrypt button handles the retry case itself before calling here.
            CharacterImporter.Result.NeedsPassphrase -> {
                errorMessage = incorrectPassphraseMessage
                importState = ImportState.ERROR
            }
        }
    }

    // Keyed on the state, the counts and every title string, so the title follows selection
    // changes and resource changes.
    LaunchedEffect(
        displayState,
        candidateCount,
        selectedCount,
        detectingTitle,
        passphraseTitle,
        singleCandidateTitle,
        selectionTitle,
        errorTitle,
    ) {
        onTitleChange?.invoke(
            when (displayState) {
                ImportState.DETECTING -> detectingTitle
                ImportState.PASSPHRASE -> passphraseTitle
                // A single candidate uses the plain title; otherwise the title is formatted with
                // selected and total counts, such as 2 of 5.
                ImportState.PREVIEW, ImportState.IMPORTING ->
                    if (candidateCount == 1) singleCandidateTitle else selectionTitle
                ImportState.ERROR -> errorTitle
            },
        )
    }
    // Navigation away proceeds only after cleanup has finished and confirmExit agrees. A failed
    // cleanup never reaches proceed.
    // NavigationExitInterceptor { proceed ->
    //     exitAfterCleanup {
    //         if (confirmExit()) {
    //             proceed()
    //         }
    //     }
    // }
    // rememberUpdatedState lets the registered handler call the latest requestBack without
    // re-registering on every recomposition.
    val latestRequestBack = rememberUpdatedState(::requestBack)
    // Registers a forwarding lambda, so back from the outer screen always goes through requestBack
    // and its cleanup.
    DisposableEffect(registerBackHandler) {
        registerBackHandler { latestRequestBack.value() }
        onDispose { registerBackHandler(null) }
    }
    // First step of startup: with no bytes outside a PDF import it finishes at once if media is
    // idle; with bytes it only checks for leftover media before allowing detection.
    LaunchedEffect(mediaDraft, pendingPdfBytes, isPdfImport) {
        if (pendingPdfBytes == null) {
            // For a PDF import with no bytes yet, nothing happens and the screen keeps showing the
            // loader.
            if (!isPdfImport && !runIfMediaIdle(mediaDraft, onFinished)) {
                errorMessage = importFailedMessage
                importState = ImportState.ERROR
            }
            return@LaunchedEffect
        }
        // Leftover staged media from an earlier session blocks detection, and the screen shows the
        // import-failed error instead.
        if (hasPendingMediaOperations(mediaDraft)) {
            errorMessage = importFailedMessage
            importState = ImportState.ERROR
        }
        // Set even after the error above; the next effect checks pending media again before it
        // detects.
        draftChecked = true
    }
    // Second step of startup, keyed on draftChecked, so it waits for the check above and then
    // detects the format and builds the first preview.
    LaunchedEffect(pendingPdfBytes, draftChecked) {
        val bytes = pendingPdfBytes ?: return@LaunchedEffect
        if (!draftChecked || hasPendingMediaOperations(mediaDraft)) {
            return@LaunchedEffect
        }
        // Detection and preview run on the Default dispatcher so parsing the bytes does not block
        // the UI thread.
        val detected = withContext(Dispatchers.Default) { CharacterImporter.detectFormat(bytes) }
        format = detected
        val result =
            withContext(Dispatchers.Default) {
                CharacterImporter.preview(bytes, detected, leadingImportOption, trailingImportOption)
            }
        // A null preview for the NOKC format means the bytes need a passphrase; for any other
        // format it means the format is unsupported.
        if (result != null) {
            applyResult(result)
        } else if (detected == CharacterImporter.Format.NOKC) {
            importState = ImportState.PASSPHRASE
        } else {
            errorMessage = unsupportedFormatMessage
            importState = ImportState.ERROR
        }
    }
    when (displayState) {
        ImportState.DETECTING -> {
            NokoLoadingBox(modifier.fillMaxSize())
        }

        ImportState.PASSPHRASE -> {
            Column(
                modifier = modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    stringResource(Resources.Strings.getImportPassphrasePrompt()),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                PassphraseField(
                    passphrase,
                    {
                        passphrase = it
                        passphraseError = null
                    },
                    stringResource(Resources.Strings.getImportPassphrase()),
                    shakeController,
                    passphraseError != null,
                    passphraseError,
                )
                // A blank passphrase only shows the required message and shakes the field;
                // otherwise decryption runs with the loader shown.
                Button(
                    onClick = {
                        if (passphrase.isBlank()) {
                            passphraseError = passphraseRequiredMessage
                            shakeController.reject()
                        } else if (pendingPdfBytes != null) {
                            // The text is copied into a char array and the state field is cleared
                            // before decrypting, so the passphrase is no longer kept in Compose
                            // state.
                            val passphraseChars = passphrase.toCharArray()
                            passphrase = ""
                            passphraseError = null
                            importState = ImportState.DETECTING
                            coroutineScope.launch {
                                // Called on the composition scope without a dispatcher switch,
                                // unlike detect and preview.
                                val result = CharacterImporter.decrypt(pendingPdfBytes, passphraseChars)
                                // A wrong passphrase returns to the prompt with an error and a
                                // shake, instead of going to the error panel that applyResult
                                // would show.
                                if (result is CharacterImporter.Result.NeedsPassphrase) {
                                    importState = ImportState.PASSPHRASE
                                    passphraseError = incorrectPassphraseMessage
                                    shakeController.reject()
                                } else {
                                    applyResult(result)
                                }
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                ) {
                    Text(stringResource(Resources.Strings.getImportDecrypt()))
                }
            }
        }

        ImportState.PREVIEW -> {
            Column(modifier = modifier.fillMaxSize()) {
                Text(
                    stringResource(
                        when (format) {
                            CharacterImporter.Format.TAVERN_PNG -> Resources.Strings.getImportFormatTavern()
                            CharacterImporter.Format.TAVERN_JSON -> Resources.Strings.getImportFormatTavernJson()
                            CharacterImporter.Format.CHARACTER_AI_JSON ->
                                Resources.Strings.getImportFormatCai()
                            CharacterImporter.Format.NOKC -> Resources.Strings.getImportFormatNokc()
                            else -> Resources.Strings.getImportFormatUnknown()
                        },
                    ),
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )
                // The two option toggles appear only for these three formats; for NOKC and unknown
                // formats the preview has no toggles.
                if (format == CharacterImporter.Format.TAVERN_PNG ||
                    format == CharacterImporter.Format.TAVERN_JSON ||
                    format == CharacterImporter.Format.CHARACTER_AI_JSON
                ) {
                    NokoListGroup(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                        NokoListGroupItem(ButtonPosition.Leading) {
                            SettingToggleRow(
                                stringResource(Res.string.getPolkitStripHtml()),
                                null,
                                leadingImportOption,
                                { enabled ->
                                    leadingImportOption = enabled
                                    // The preference is saved asynchronously, while the local
                                    // value changes at once so the next reparse uses it.
                                    coroutineScope.launch { AppPreferences.setCharacterPolicyHtmlStrip(enabled) }
                                    // Passes the new value directly, because the state write just
                                    // above may not have been read back yet in this callback.
                                    reparse(enabled, trailingImportOption)
                                },
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                        NokoListGroupItem(ButtonPosition.Trailing) {
                            SettingToggleRow(
                                // The option tidies the name's spacing; import_format_name ("Format") labels the detected file format.
                                stringResource(Res.string.ai_settings_modifier_auto_format),
                                null,
                                trailingImportOption,
                                { enabled ->
                                    trailingImportOption = enabled
                                    coroutineScope.launch { AppPreferences.setCharacterPolicyFormatName(enabled) }
                                    reparse(leadingImportOption, enabled)
                                },
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                    }
                }
                LazyColumn(
                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Candidate index is the source index that selection, progress and the
                    // operation IDs all refer to.
                    itemsIndexed(candidates) { index, candidate ->
                        val isSelected = selected.contains(index)
                        Card(
                            shape = mediumShape,
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.surfaceContainer,
                            ),
                        ) {
                            // The row shows its checkbox only when there is more than one entry to choose from.
                            with(CharacterImportEntryRow(candidates.size, isSelected, haptics, selected, index, candidate.toEntry())) { Content() }
                        }
                    }
                }
                // Import is disabled with nothing selected, while media work is pending, or during
                // exit cleanup.
                val canImport = selected.isNotEmpty() && !hasPendingMediaOperations(mediaDraft) && !isExiting
                Button(
                    onClick = startImport@{
                        if (selected.isEmpty()) {
                            return@startImport
                        }
                        // A snapshot of progress, so the filter and the ID map below use the same
                        // record.
                        val currentProgress = progress
                        // Duplicates are removed, indices are sorted and finished ones are
                        // dropped; for example, a selection of [3, 1, 1, 2] with completed {1}
                        // gives [2, 3].
                        val remaining =
                            selected.distinct().sorted().filter { it !in currentProgress.completedSourceIndices }
                        if (remaining.isEmpty()) {
                            return@startImport
                        }
                        // getOrPut keeps an index's existing ID, so retrying an index after a
                        // failed attempt reuses the same operation ID.
                        val operationIds = progress.operationIds.toMutableMap()
                        for (index in remaining) {
                            operationIds.getOrPut(index) { Uuid.random().toString() }
                        }
                        // The IDs are stored in saved progress before the job starts, so they
                        // survive a restore taken during the import.
                        progress = progress.copy(operationIds = operationIds)
                        val operationIdSnapshot = operationIds.toMap()
                        // These snapshots fix the candidates and IDs for the job, so a reparse
                        // during the import cannot change what gets built.
                        val candidateSnapshot = candidates
                        importState = ImportState.IMPORTING
                        importJob =
                            coroutineScope.launch {
                                // Entries are built with the candidate's operation ID and a
                                // callback that stages media into the draft. They are written with
                                // replacePersonas, written indices are added to progress, and the
                                // draft's staged assets are discarded when the attempt ends.
                                val imported =
                                    importSelectedEntries(
                                        remaining,
                                        { index ->
                                            CharacterImporter.buildPersonaEntry(
                                                candidateSnapshot[index],
                                                operationIdSnapshot.getValue(index),
                                                mediaDraft::addStagedAsset,
                                            )
                                        },
                                        AppPreferences::replacePersonas,
                                        { written ->
                                            progress =
                                                progress.copy(
                                                    completedSourceIndices = progress.completedSourceIndices + written,
                                                )
                                        },
                                        { mediaDraft.discardStagedAssets() },
                                    )
                                // Cleared after the call returns; on cancellation the call throws,
                                // so this line and the rest of the block are skipped.
                                importJob = null
                                if (imported) {
                                    // Picks the first candidate with a wallpaper in ascending
                                    // index order among those just imported.
                                    val withWallpaper =
                                        remaining.map { candidateSnapshot[it] }.firstOrNull { it.wallpaper != null }
                                    // The prompt appears only if the wallpaper preference flow
                                    // reports false; otherwise the screen finishes at once.
                                    if (withWallpaper != null && !wallpaperPromptDismissed) {
                                        wallpaperPromptName = withWallpaper.name
                                    } else {
                                        onFinished()
                                    }
                                } else {
                                    errorMessage = importFailedMessage
                                    importState = ImportState.ERROR
                                }
                            }
                    },
                    modifier = Modifier
                        .navigationBarsPadding()
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(56.dp),
                    enabled = canImport,
                ) {
                    Icon(Icons.Rounded.Check, contentDescription = null)
                    Spacer(Modifier.size(8.dp))
                    // The plural form and the number both come from the selected count.
                    Text(pluralStringResource(ResourceLoader.PluralTag.import_button_count, selectedCount, selectedCount))
                }
            }
        }

        ImportState.IMPORTING -> {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    NokoLoadingBox(Modifier)
                    Spacer(Modifier.size(16.dp))
                    Text(stringResource(Resources.Strings.getImportImporting()))
                }
            }
        }

        ImportState.ERROR -> {
            Box(modifier = modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        errorMessage,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Back from the error panel goes through the same cleanup as other exits and
                    // stays disabled while cleanup runs.
                    Button(
                        onClick = { requestBack() },
                        enabled = !isExiting,
                        shape = mediumShape,
                    ) {
                        Text(stringResource(Resources.Strings.common_back))
                    }
                }
            }
        }
    }
    // Shown after a successful import that found a wallpaper; its callback clears the prompt and
    // finishes the screen.
    wallpaperPromptName?.let { name ->
        WallpaperPromptDialog(
            name,
            {
                wallpaperPromptName = null
                onFinished()
            },
        )
    }
}
