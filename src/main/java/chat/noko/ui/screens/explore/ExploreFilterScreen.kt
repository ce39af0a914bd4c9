/*
 * Lets the user choose between browsing characters and browsing users, pick tag filters for
 * characters, and unhide creators. The caller owns the content type and tag selection, and changes
 * come back through callbacks. Hidden creators are read from and written to UserStore directly,
 * with writes launched in the screen's coroutine scope.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.UserStore
import chat.noko.model.ExploreContentType
import chat.noko.model.ExploreTagCategory
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.exploreFilterCharacters
import chat.noko.shared.strings.exploreFilterContentType
import chat.noko.shared.strings.exploreFilterHiddenTitle
import chat.noko.shared.strings.exploreFilterReset
import chat.noko.shared.strings.explore_filter_title
import chat.noko.shared.strings.explore_filter_unhide
import chat.noko.shared.strings.explore_filter_users
import chat.noko.ui.components.NokoScreenScaffold
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** Explore filters: what to browse (characters or users), the tag filters, and the hidden creators. */
@Composable
fun ExploreFilterScreen(
    contentType: ExploreContentType,
    onContentTypeChange: (ExploreContentType) -> Unit,
    categories: List<ExploreTagCategory>?,
    tagsError: String?,
    onRetryTags: () -> Unit,
    selectedTags: Set<String>,
    onSelectedTagsChange: (Set<String>) -> Unit,
    onBack: () -> Unit,
) {
    // The set starts empty until UserStore emits, so the hidden section is absent on the first
    // frame.
    val hiddenCreators by UserStore.hiddenCreators.collectAsState(initial = emptySet())
    val scope = rememberCoroutineScope()
    // The reset action clears only the tag selection, not the content type. It is disabled when no
    // tag is selected.
    NokoScreenScaffold(
        title = stringResource(Res.string.explore_filter_title),
        onBack = onBack,
        actions = {
            TextButton(
                onClick = { onSelectedTagsChange(emptySet()) },
                enabled = selectedTags.isNotEmpty(),
            ) { Text(stringResource(Res.string.exploreFilterReset)) }
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(Res.string.exploreFilterContentType), style = MaterialTheme.typography.titleSmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The two toggles act as one choice: each is selected when it matches contentType
                // and reports its own type on click.
                ExploreTagToggle(
                    selected = contentType == ExploreContentType.Characters,
                    onClick = { onContentTypeChange(ExploreContentType.Characters) },
                    label = stringResource(Res.string.exploreFilterCharacters),
                )
                ExploreTagToggle(
                    selected = contentType == ExploreContentType.Users,
                    onClick = { onContentTypeChange(ExploreContentType.Users) },
                    label = stringResource(Res.string.explore_filter_users),
                )
            }
            // Tags filter characters only.
            if (contentType == ExploreContentType.Characters) {
                // The picker gets the categories, which may be null while not yet loaded, together
                // with the tag error and its retry. Switching content type here never calls
                // onSelectedTagsChange, so the selection is left to the caller.
                TaxonomyTagPicker(categories, tagsError, onRetryTags, selectedTags, onSelectedTagsChange)
            }
            // The section appears only when at least one creator is hidden.
            if (hiddenCreators.isNotEmpty()) {
                Text(stringResource(Res.string.exploreFilterHiddenTitle), style = MaterialTheme.typography.titleSmall)
                // Sorted so the rows keep a stable order across recompositions. Every row shows as
                // selected, and tapping one launches unhideCreator for that id.
                hiddenCreators.sorted().forEach { creatorId ->
                    ExploreTagToggle(
                        selected = true,
                        onClick = { scope.launch { UserStore.unhideCreator(creatorId) } },
                        label = creatorId,
                        trailingLabel = { Text(" · " + stringResource(Res.string.explore_filter_unhide)) },
                    )
                }
            }
        }
    }
}
