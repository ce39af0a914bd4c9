/*
 * Builds two lazy-list items for a model picker: a header that explains why models cannot be
 * listed yet and offers a search field and refresh button, and a footer that retries or requests
 * the next page. Both items read and write MutableState holders owned by the caller, so the caller
 * and these items share the same loading, error and search values. The shared loading flag
 * disables the manage-access button, search field, refresh button and retry control. The footer
 * runs paging work on the caller's coroutine scope instead of its own.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.api.ModelInfo
import chat.noko.shared.strings.Res
import chat.noko.ui.components.NokoErrorRetry as ErrorRetry
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoTonalActionButton
import chat.noko.ui.components.NokoSearchField as searchField
import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getModelAccessRequired
import chat.noko.shared.strings.getModelConnectionRequired
import chat.noko.shared.strings.getModelListSearch
import chat.noko.shared.strings.getModelManageAccess
import chat.noko.shared.strings.getModelRepeatedPage
import chat.noko.shared.strings.getModelSaving
import chat.noko.shared.strings.getModelStorageUnavailable

// Header item of the model list: connection, helper text, search field with fetch button and status.
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun LazyItemScope.modelPickerHeader(
    storageReady: Boolean,
    hasAccess: Boolean,
    onManageAccess: () -> Unit,
    connection: CeConnection?,
    hideStatus: Boolean,
    activeConnection: CeConnection?,
    loading: MutableState<Boolean>,
    enabled: Boolean,
    haptics: NokoHaptics,
    listState: MutableState<Boolean>,
    selectionState: MutableState<ModelInfo?>,
    detailState: MutableState<String>,
    fetchState: MutableState<String>,
    preset: CePromptPreset,
    error: MutableState<String?>,
    searchText: MutableState<String>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        NokoListGroup {
            // The group's own receiver is passed as the last argument, so connectionItem renders
            // inside that group's scope.
            connectionItem(activeConnection, connection, onManageAccess, loading, this)
        }
        // Only the first failing check shows a message, in this order: storage, then access, then
        // connection. For example, storageReady false with a null connection shows just the
        // storage message. The search row below is drawn in every case.
        if (!storageReady) {
            Text(stringResource(Res.string.getModelStorageUnavailable()), style = MaterialTheme.typography.bodyMedium)
        } else if (!hasAccess) {
            Text(stringResource(Res.string.getModelAccessRequired()), style = MaterialTheme.typography.bodyMedium)
            val manageAccessMessage = stringResource(Res.string.getModelManageAccess())
            // Disabled while loading, so access management cannot start in the middle of a fetch.
            NokoTonalActionButton(
                manageAccessMessage,
                onClick = onManageAccess,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isLoading(loading)
            )
        } else if (connection == null) {
            Text(stringResource(Res.string.getModelConnectionRequired()), style = MaterialTheme.typography.bodyMedium)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val query = getText(searchText)
            val searchLabel = stringResource(Resources.Strings.getModelListSearch())
            // Remembered without keys, so every recomposition hands searchField the same callback
            // instance, built around the searchText holder from the first composition.
            val onQueryChange: (String) -> Unit = remember { { text: String -> updateSearchText(searchText, text) } }
            searchField(
                query,
                onQueryChange,
                searchLabel,
                Modifier.weight(1f),
                enabled = enabled && !isLoading(loading)
            )
            val shapes = IconButtonDefaults.shapes()
            // Uses the same rule as the search field: the caller's enabled flag must be true and
            // loading must be false.
            val buttonEnabled = enabled && !isLoading(loading)
            // Keyed on all seven captured values, so the lambda is rebuilt whenever any of them
            // changes and never calls resetFormState with stale holders.
            val onRefresh: () -> Unit = remember(haptics, listState, selectionState, detailState, fetchState, preset, error) {
                { resetFormState(haptics, preset, listState, selectionState, detailState, fetchState, error) }
            }
            FilledTonalIconButton(
                onClick = onRefresh,
                shapes = shapes,
                modifier = Modifier.size(56.dp),
                enabled = buttonEnabled
            ) {
                Icon(Icons.Rounded.Refresh, contentDescription = null)
            }
        }
        // hideStatus hides both this error line and the progress row below it. When it is false,
        // an error and the progress row can appear together.
        if (getError(error) != null && !hideStatus) {
            ErrorText(getError(error))
        }
        if (isLoading(loading) && !hideStatus) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LoadingIndicator(modifier = Modifier.size(20.dp))
                Text(stringResource(Res.string.getModelSaving()), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

// Stable list key for a model entry.
private fun modelKey(index: Int, info: ModelInfo): Any = info.id

// Footer item that loads the next page of models.
@Composable
internal fun LazyItemScope.loadMoreItem(
    models: ModelPickerState,
    scope: CoroutineScope,
    loading: MutableState<Boolean>
) {
    // This checks the pager's own isLoading, not the loading parameter, which only controls
    // whether the button is enabled. When the pager is idle and errorMessage is null, the text is
    // an empty string.
    val text = if (models.isLoading) {
        stringResource(Res.string.getModelRepeatedPage())
    } else {
        models.errorMessage ?: ""
    }
    // Every tap launches loadNextPage in a new coroutine on scope and returns at once. The lambda
    // is rebuilt only when scope or models changes.
    val onRetry: () -> Unit = remember(scope, models) {
        { scope.launch { models.loadNextPage() } }
    }
    ErrorRetry(
        text,
        onRetry,
        Modifier.fillMaxWidth().padding(top = 14.dp),
        enabled = !isLoading(loading)
    )
}

/**
 * Starts loadNextPage on scope without waiting for it, so the caller continues before the page
 * arrives.
 */
private fun launchNextPage(scope: CoroutineScope, models: ModelPickerState) {
    scope.launch { models.loadNextPage() }
}
