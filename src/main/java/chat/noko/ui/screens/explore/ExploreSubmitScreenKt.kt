/*
 * Holds two parts of the explore submission screen: a composable that edits the tagline and picks
 * tags, and a suspend extension that securely deletes staged media. The composable writes the
 * chosen tags straight into the caller's mutable list, so that list is the state the screen reads
 * back. The deletion helper keeps running even if its caller is cancelled.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import chat.noko.core.MediaAssetStore2
import chat.noko.core.SecureDeleteResult
import chat.noko.core.StagedAsset
import chat.noko.model.ExploreTagCategory
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.NokoTextField
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_submit_tagline_label
import chat.noko.shared.strings.explore_submit_tags_desc
import chat.noko.shared.strings.explore_submit_tags_title

@Composable
internal fun TaglineAndTagsSection(
    tagline: String,
    onTaglineChange: (String) -> Unit,
    availableTagCategories: List<ExploreTagCategory>?,
    tagsMessage: String?,
    onTagsAction: () -> Unit,
    selectedTagLabels: MutableList<String>,
) {
    NokoTextField(
        value = tagline,
        onValueChange = { if (it != tagline) onTaglineChange(it) },
        label = stringResource(Res.string.explore_submit_tagline_label),
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
    )
    Text(
        text = stringResource(Res.string.explore_submit_tags_title),
        style = MaterialTheme.typography.titleSmall,
    )
    Text(
        text = stringResource(Res.string.explore_submit_tags_desc),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    // The list is handed over as a set, so duplicate labels collapse. Each change clears the list
    // and refills it with the picker's full selection. The picker is given a cap of 12.
    TaxonomyTagPicker(
        categories = availableTagCategories,
        error = tagsMessage,
        onRetry = onTagsAction,
        selectedTagIds = selectedTagLabels.toSet(),
        onSelectedTagIdsChange = { tags ->
            selectedTagLabels.clear()
            selectedTagLabels.addAll(tags)
        },
        maxSelections = 12,
    )
}

// Securely deletes each distinct staged asset. Returns false if any file remained or could not be
// wiped; with [include] set, such assets are handed back to the draft.
internal suspend fun CharacterMediaDraft.deleteStagedAssets(
    stagedAssets: Collection<StagedAsset>,
    include: Boolean,
): Boolean {
    var allDeleted = true
    // NonCancellable lets the loop finish, so cancelling the caller cannot leave some assets
    // deleted and others untouched.
    withContext(NonCancellable) {
        // distinct stops an asset from being deleted twice; for example, [a, a, b] makes two
        // delete calls.
        for (asset in stagedAssets.distinct()) {
            // An exception counts as FILE_REMAINS, so it turns the result false instead of
            // propagating.
            val result = runCatching { MediaAssetStore2.secureDelete(asset) }
                .getOrDefault(SecureDeleteResult.FILE_REMAINS)
            if (result == SecureDeleteResult.FILE_REMAINS ||
                result == SecureDeleteResult.DELETED_WITH_WIPE_FAILURE
            ) {
                // Every other result counts as a successful deletion.
                allDeleted = false
                if (include) {
                    trackFailedDeletion(asset)
                }
            }
        }
    }
    return allDeleted
}
