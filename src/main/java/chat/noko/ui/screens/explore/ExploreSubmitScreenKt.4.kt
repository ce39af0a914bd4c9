/*
 * Publishes an edited character draft to Explore. It trims and sanitizes the per-field draft
 * states into one submission snapshot and marks the screen as publishing. It then launches a
 * coroutine that may stage the images for a local copy, loads the gallery bytes and calls the
 * Explore API. On success the phase becomes REMOTE_SUCCEEDED. On any thrown error, media staged
 * during the attempt goes back to the local copy and is released, and the screen returns to
 * EDITABLE with an error message.
 */
package chat.noko.ui.screens.explore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import chat.noko.core.MediaAssetStore2
import chat.noko.core.StagedAsset
import chat.noko.core.api.ExploreApi
import chat.noko.core.api.SubmitGalleryImage
import chat.noko.core.api.SubmitMeta
import chat.noko.core.auth.handleAuthError as userFacingMessage
import chat.noko.model.CharacterImage
import chat.noko.model.CustomModifier
import chat.noko.model.sanitized
import chat.noko.model.sanitizedGallery
import chat.noko.ui.components.CharacterDraftState
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.MediaDraftPhase
import chat.noko.ui.components.MediaOwnership
import chat.noko.ui.components.releaseStagedMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun submitToExplore(
    draft: CharacterMediaDraft,
    draftState: CharacterDraftState,
    altGreetings: SnapshotStateList<String>,
    customModifiers: SnapshotStateList<CustomModifier>,
    gallery: SnapshotStateList<CharacterImage>,
    localCopyId: String,
    tags: SnapshotStateList<String>,
    scope: CoroutineScope,
    phaseState: MutableState<SubmitPhase>,
    primaryState: MutableState<ByteArray?>,
    secondaryState: MutableState<ByteArray?>,
    nameState: CharacterDraftState,
    taglineState: CharacterDraftState,
    descriptionState: CharacterDraftState,
    personalityState: CharacterDraftState,
    scenarioState: CharacterDraftState,
    example: CharacterDraftState,
    systemPromptState: CharacterDraftState,
    localCopyRequestedState: MutableState<Boolean>,
    localCopyBlockedState: MutableState<Boolean>,
    snapshotState: MutableState<ExploreSubmissionSnapshot?>,
    submittingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    api: ExploreApi,
    deviceTimestamp: State<Long>,
) {
    // Nothing changes unless the phase allows a submit and the media draft is still EDITING.
    if (!canSubmit(phaseState.value) || draft.phase != MediaDraftPhase.EDITING) return
    // A missing primary image ends the call silently. copyOf means later edits to the state cannot
    // change the bytes being uploaded.
    val primary = primaryState.value?.copyOf() ?: return
    val secondary = secondaryState.value?.copyOf()

    // Text fields are trimmed and alt greetings are trimmed first, then blank ones are dropped.
    // For example, ["  hi ", "   "] becomes ["hi"].
    val edited = draftState.toSnapshot().copy(
        name = nameState.name.trim(),
        tagline = taglineState.tagline.trim(),
        description = descriptionState.description.trim(),
        personality = personalityState.personality.trim(),
        scenario = scenarioState.scenario.trim(),
        greeting = example.greeting.trim(),
        exampleDialogue = systemPromptState.exampleDialogue.trim(),
        altGreetings = altGreetings.map { it.trim() }.filter { it.isNotBlank() },
        customModifiers = customModifiers.toList().sanitized(),
        gallery = gallery.toList().sanitizedGallery(),
    )
    // A local copy is made only when it is requested and not blocked. Requested true with blocked
    // true gives false.
    val addLocalCopy = localCopyRequestedState.value && !localCopyBlockedState.value
    // The gallery ids come from the sanitized gallery, so they match what is uploaded.
    val submission = ExploreSubmissionSnapshot(
        addLocalCopy,
        localCopyId,
        edited,
        tags.toList(),
        edited.gallery.map { it.id },
    )
    // These states are set synchronously before the launch, so the UI shows the publishing state
    // and no longer shows any earlier error.
    snapshotState.value = submission
    submittingState.value = true
    phaseState.value = SubmitPhase.PUBLISHING
    errorState.value = null

    scope.launch {
        // This records only the assets staged in this attempt, so the catch block restores exactly
        // those.
        val staged: MutableList<StagedAsset> = ArrayList()
        try {
            // The primary is staged before the secondary. Each asset is added to the list before
            // the draft is notified, so it is still restored if that notification throws.
            if (submission.localCopyRequested) {
                val primaryAsset = MediaAssetStore2.stagePrimary(primary, submission.localCopyId)
                staged.add(primaryAsset)
                draft.onPrimaryStaged(primaryAsset)
                if (secondary != null) {
                    val secondaryAsset = MediaAssetStore2.stageSecondary(secondary, submission.localCopyId)
                    staged.add(secondaryAsset)
                    draft.onSecondaryStaged(secondaryAsset)
                }
            }
            // If any gallery file fails to load, requireNotNull throws before the API call.
            // Keeping each image paired with its bytes keeps the metadata and byte lists aligned
            // by index.
            val galleryBytes = submission.draft.gallery.map { image ->
                image to requireNotNull(MediaAssetStore2.loadGalleryImage(image.fileName))
            }
            val snapshot = submission.draft
            // The primary is sent with the media type image/jpeg, and the secondary may be null.
            api.submit(
                deviceTimestamp.value,
                SubmitMeta(
                    snapshot.name,
                    snapshot.tagline,
                    snapshot.description,
                    snapshot.personality,
                    snapshot.scenario,
                    greeting = snapshot.greeting,
                    exampleDialogue = snapshot.exampleDialogue,
                    altGreetings = snapshot.altGreetings,
                    tags = submission.tags,
                    requiredModifiers = snapshot.requiredModifiers,
                    blockedModifiers = snapshot.blockedModifiers,
                    snapshot.customModifiers,
                    galleryBytes.map { (image, _) ->
                        SubmitGalleryImage(image.name, image.keywords, image.whenToUse)
                    },
                ),
                primary,
                "image/jpeg",
                secondary,
                galleryBytes.map { it.second },
            )
            // On success, snapshotState keeps the submitted snapshot.
            phaseState.value = SubmitPhase.REMOTE_SUCCEEDED
            submittingState.value = false
        } catch (e: Throwable) {
            // Hand media that was staged for this attempt back to the local copy before releasing it.
            for (asset in staged) {
                // Ownership is restored only while the draft still holds this exact staged asset,
                // matched by equality.
                if (draft.primaryOwnership == MediaOwnership.Staged(asset)) {
                    draft.restorePrimary(submission.localCopyId)
                }
                if (draft.secondaryOwnership == MediaOwnership.Staged(asset)) {
                    draft.restoreSecondary(submission.localCopyId)
                }
            }
            // Release runs after ownership is restored, so the restored media is not what gets
            // released.
            releaseStagedMedia(draft)
            errorState.value = userFacingMessage(e)
            // Clearing the snapshot and returning to EDITABLE means the next attempt builds a
            // fresh submission.
            snapshotState.value = null
            phaseState.value = SubmitPhase.EDITABLE
            submittingState.value = false
        }
    }
}
