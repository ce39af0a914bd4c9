/*
 * Handles submitting and leaving the explore draft screen, and provides small factories for the
 * Compose state used there. submitExploreDraft first checks that the draft and media snapshots
 * agree on gallery ids. If the check fails, it deletes the staged assets and writes the draft
 * token back. If it passes, it hands the request id, the assets and four callbacks to
 * submitWithLimit. onSubmitClicked steps back through pages in the editable phase and otherwise
 * defers to exitIfDiscarded, which leaves only when the discard guard answers EXIT.
 */
package chat.noko.ui.screens.explore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import chat.noko.core.StagedAsset
import chat.noko.ui.components.CharacterDraftSnapshot
import chat.noko.ui.components.CharacterDraftState
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterMediaDraftSnapshot
import chat.noko.ui.components.DiscardChangesGuardState
import chat.noko.ui.components.DiscardExitDecision
import chat.noko.ui.components.discardAllStagedAssets
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

private fun createIntState(): MutableState<Int> = mutableStateOf(0)
/**
 * Uuid.random needs the ExperimentalUuidApi opt-in, and the result is returned in its string form.
 */
@OptIn(ExperimentalUuidApi::class)
private fun randomUuid(): String = Uuid.random().toString()
/**
 * Ignores the SaverScope and saves a plain List copy; restoreStateList turns such a list back into
 * a SnapshotStateList, so the pair can back a list saver.
 */
private fun <T : Any> saveStateList(listSaver: SaverScope, value: SnapshotStateList<T>): List<T> = value.toList()
private fun <T : Any> restoreStateList(list: List<T>): SnapshotStateList<T> = list.toMutableStateList()
private fun <T : Any> createStateList(): SnapshotStateList<T> = mutableStateListOf()
private fun createFalseState(): MutableState<Boolean> = mutableStateOf(false)
private fun createClosedState(): MutableState<Boolean> = mutableStateOf(false)
private fun createTrueState(): MutableState<Boolean> = mutableStateOf(true)
internal suspend fun submitExploreDraft(
    submitRequestCounter: RequestCounter,
    submitDraftToken: String,
    currentMediaDraft: CharacterMediaDraft,
    draftTokenState: MutableState<String?>,
    draftState: CharacterDraftState,
    avatarBytesState: MutableState<ByteArray?>,
    bannerBytesState: MutableState<ByteArray?>,
    isStepMode: MutableState<Boolean>,
    stepIndex: MutableState<Int>,
    isRegenerating: MutableState<Boolean>,
    isMediaVisible: MutableState<Boolean>,
    requestId: Int,
    draftSnapshot: CharacterDraftSnapshot,
    mediaSnapshot: CharacterMediaDraftSnapshot,
    avatarBytes: ByteArray?,
    bannerBytes: ByteArray?,
    mediaChanged: Boolean,
    stagedAssets: List<StagedAsset>
) {
    // The draft and media snapshots must describe the same, duplicate-free gallery.
    val snapshotValid = runCatching {
        // Building a CharacterMediaDraft from the snapshot is part of the check: if it throws,
        // runCatching reports failure and the submit is abandoned.
        CharacterMediaDraft(mediaSnapshot)
        val imageIds = draftSnapshot.gallery.map { it.id }
        require(imageIds.distinct().size == imageIds.size)
        val mediaIds = mediaSnapshot.gallery.map { it.id }
        // Ids are compared as sets, so order is ignored: draft [a, b] with media [b, a] passes,
        // while media [a] fails.
        require(mediaIds.toSet() == imageIds.toSet())
    }.isSuccess
    if (!snapshotValid) {
        // Staged assets are deleted on every invalid snapshot; only the token write below depends
        // on the counter still reporting this requestId as current.
        deleteStagedAssets(currentMediaDraft, stagedAssets, true)
        if (submitRequestCounter.isCurrent(requestId)) {
            writeLabel(draftTokenState, submitDraftToken)
        }
        return
    }
    // With valid snapshots, submitWithLimit gets callbacks that delete a given asset list, restore
    // the draft from the snapshots and saved bytes, discard all staged assets of
    // currentMediaDraft, and write the token back.
    submitWithLimit(
        submitRequestCounter,
        requestId,
        stagedAssets,
        { assets -> deleteStagedAssets(currentMediaDraft, assets, true) },
        {
            restoreSubmitDraft(
                currentMediaDraft,
                mediaSnapshot,
                draftState,
                draftSnapshot,
                avatarBytes,
                bannerBytes,
                mediaChanged,
                avatarBytesState,
                bannerBytesState,
                isStepMode,
                stepIndex,
                isRegenerating,
                isMediaVisible
            )
        },
        { discardAllStagedAssets(currentMediaDraft) },
        { writeLabel(draftTokenState, submitDraftToken) }
    )
}

/**
 * Increments the counter before running action, so action already sees the new count.
 */
private fun clearAndInvoke(counter: RequestCounter, action: () -> Unit) {
    counter.increment()
    action()
}

private fun onSubmitClicked(
    showDraftPane: MutableState<SubmitPhase>,
    onPinChoice: MutableState<Boolean>,
    draftState: DiscardChangesGuardState,
    hasChanges: Boolean,
    isDirty: Boolean,
    onSelectionClearPending: RequestCounter,
    onDraftSubmitted: () -> Unit,
    stepIndexState: MutableState<Int>
) {
    // Only the EDITABLE phase reacts, and any other phase ignores the click.
    when (readPhase(showDraftPane)) {
        SubmitPhase.EDITABLE -> {
            // With the flag set, a click moves back one step (step 2 becomes 1); at step 0 it
            // clears the flag instead and the step stays 0.
            if (readFlag(onPinChoice)) {
                if (readIntState2(stepIndexState) > 0) {
                    writeIntState(stepIndexState, readIntState2(stepIndexState) - 1)
                } else {
                    writeFlag(onPinChoice, false)
                }
            } else {
                // Without the flag, leaving goes through the discard guard, with isDirty passed as
                // busy.
                exitIfDiscarded(
                    draftState,
                    hasChanges = hasChanges,
                    busy = isDirty,
                    onSelectionClearPending = onSelectionClearPending,
                    onDraftSubmitted = onDraftSubmitted,
                )
            }
        }
        else -> {}
    }
}

internal fun exitIfDiscarded(
    draftState: DiscardChangesGuardState,
    hasChanges: Boolean,
    busy: Boolean,
    onSelectionClearPending: RequestCounter,
    onDraftSubmitted: () -> Unit,
) {
    val decision = draftState.handleExit(hasChanges, busy)
    // Any decision other than EXIT does nothing here; on EXIT the counter is bumped and
    // onDraftSubmitted runs before the guard's exit grant is cleared.
    if (decision == DiscardExitDecision.EXIT) {
        clearAndInvoke(onSelectionClearPending, onDraftSubmitted)
        draftState.clearExitGrant()
    }
}
