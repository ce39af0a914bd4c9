/*
 * Shows a picker of curated models and saves the chosen one to app preferences. ModelListScreen
 * builds the list once from modelEntries, reads the saved id from a flow, and passes both to
 * ModelListContent, which renders one ModelCard per model in a lazy list. A tap on a card runs the
 * suspending onSelect in a coroutine. While it runs, a checking flag disables every card, and a
 * false result shows an error line above the list. ModelCard looks up its icon and tier label in
 * modelEntries again by id, so a card whose id is not in the map gets no icon and the free label.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Pets
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.model.api.ModelInfo
import chat.noko.shared.strings.getModelListLabelFree
import chat.noko.shared.strings.getModelListTitle
import chat.noko.shared.strings.getModelSaveError
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.LocalBottomBarHeight
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.positionOf
import chat.noko.ui.platform.rememberNokoHaptics
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_selected

/**
 * The insertion order of this map is the display order of the list. Keys become model ids, and a
 * repeated key in linkedMapOf would replace the earlier entry, so ids stay unique.
 */
private val modelEntries: LinkedHashMap<String, CuratedModel> =
    linkedMapOf(
        "selkie" to CuratedModel("Selkie", Resources.Strings.getModelListLabelFree(), Icons.Rounded.Pets)
    )

@Composable
fun ModelListScreen(
    onBack: () -> Unit,
) {
    // Starts as the empty string until the flow first emits. No entry has that id, so no card
    // shows as selected until the saved id arrives.
    val appLanguage by AppPreferences.selectedModelIdFlow.collectAsState("")
    // Remembered with no keys, so the list is built once and kept across recompositions. Only id
    // and name are set, so the contextLength and reserveInputMicrosPerMtok passed on save are
    // whatever defaults ModelInfo gives them.
    val models = remember {
        modelEntries.map { (id, c) ->
            ModelInfo(id = id, name = c.friendlyName)
        }
    }

    // Top padding goes on the content modifier. The bottom inset plus the shared bottom bar height
    // becomes the list's content padding, so the last card can scroll clear of the bar.
    NokoScreenScaffold(
        title = stringResource(Resources.Strings.getModelListTitle()),
        onBack = onBack,
    ) { padding ->
        ModelListContent(
            selectedId = appLanguage,
            models = models,
            onSelect = { selected ->
                AppPreferences.setSelectedModel(
                    selected.id,
                    selected.name,
                    selected.contextLength,
                    selected.reserveInputMicrosPerMtok,
                )
                onBack()
                true
            },
            modifier = Modifier.padding(top = padding.calculateTopPadding()),
            bottomPadding = padding.calculateBottomPadding() + LocalBottomBarHeight.current,
        )
    }
}

@Composable
private fun ModelListContent(
    selectedId: String,
    models: List<ModelInfo>,
    onSelect: suspend (ModelInfo) -> Boolean,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
) {
    // Coroutines launched from this scope belong to this composable and are cancelled when it
    // leaves composition.
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    // True while a save is running. It disables every card and makes the click handler return
    // early, so repeated taps cannot start overlapping saves.
    var checking by remember { mutableStateOf(false) }
    // Null hides the error text. It is cleared at the start of each attempt and set only when
    // onSelect returns false.
    var message by remember { mutableStateOf<String?>(null) }
    // Resolved here because stringResource is composable and cannot be called inside the coroutine
    // where the failure is detected.
    val saveFailedMessage = stringResource(Res.string.getModelSaveError())

    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        Spacer(Modifier.size(8.dp))
        NokoErrorText(
            text = message,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = bottomPadding),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Keying by id ties each card's state to its model rather than its position. The ids
            // come from map keys, so no two items share a key.
            itemsIndexed(models, key = { _, model -> model.id }) { index, model ->
                ModelCard(
                    model = model,
                    selected = model.id == selectedId,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    position = positionOf(index, models.size),
                    enabled = !checking,
                    onClick = {
                        // Ignore taps on the current model or while a save is running
                        if (model.id == selectedId || checking) {
                            return@ModelCard
                        }
                        haptics.mediumTap()
                        checking = true
                        message = null
                        scope.launch {
                            // Suspends until the save reports back, which is why checking is reset
                            // only after this returns.
                            val success = onSelect(model)
                            checking = false
                            if (!success) {
                                message = saveFailedMessage
                            }
                        }
                    },
                )
            }
        }
    }
}

@Composable
fun ModelCard(
    model: ModelInfo,
    selected: Boolean,
    modifier: Modifier = Modifier,
    position: ButtonPosition = ButtonPosition.Single,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    NokoListGroupItem(
        position = position,
        modifier =
            modifier
                .clickable(enabled = enabled, onClick = { onClick() })
                .semantics {
                    // Exposes the selection state to accessibility services, alongside the visible
                    // check mark.
                    this.selected = selected
                },
        selected = selected,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its trailing spacer both sit inside let. A model with no entry or no
            // icon therefore starts its text at the row's padding with no gap.
            modelEntries[model.id]?.icon?.let { icon ->
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.size(12.dp))
            }
            // Weight 1 makes the text column take all remaining width, which pushes the check mark
            // to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = model.name,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The tier label falls back to the free label when the id has no entry in
                // modelEntries.
                Text(
                    text = stringResource(modelEntries[model.id]?.tierLabelRes ?: Resources.Strings.getModelListLabelFree()),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Unlike the decorative model icon, the check icon carries a content description, so
            // screen readers announce which model is selected.
            if (selected) {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = stringResource(Resources.Strings.common_selected),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}
