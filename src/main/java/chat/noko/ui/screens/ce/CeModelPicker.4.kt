/*
 * Composable pieces of a model picker: a section showing the current model of a chat config, a
 * connection row whose caption reflects whether a connection config exists, and a helper that
 * resets form state. The model section and the connection row work through shared MutableState
 * values that their callers own: selectedModel receives the model to inspect, and isBusy disables
 * the row. resetFormState seeds those form states from a preset.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.api.ModelInfo
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ceConnectionNotConfigured
import chat.noko.shared.strings.getModelConnection
import chat.noko.shared.strings.getModelCurrent
import chat.noko.shared.strings.getModelNone
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.SettingMenuItemRow
import chat.noko.ui.platform.NokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.ce_model_user_context
import chat.noko.shared.strings.ce_status_configured

@Composable
internal fun modelSection(
    config: CeChatConfig?,
    selectedModel: MutableState<ModelInfo?>,
    scope: ColumnScope,
) {
    Text(
        text = stringResource(Res.string.getModelCurrent()),
        style = MaterialTheme.typography.titleMedium,
    )
    // The elvis return emits the "none" text and leaves the composable early, so with a null
    // config only the title and that text render.
    val activeConfig = config
        ?: return SupportingText(
            text = stringResource(Res.string.getModelNone()),
            style = MaterialTheme.typography.bodyMedium,
        )
    // Marks the whole model block as selected for accessibility services.
    Column(
        modifier = Modifier.semantics { this.selected = true },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the summary all remaining width, keeping the information button at
            // the row's end.
            CeModelSummary(activeConfig.model, Modifier.weight(1f))
            CeModelInformationButton(activeConfig.model) {
                // Writing the model into the shared state hands it to whatever reads
                // selectedModel.
                selectedModel.value = activeConfig.model
            }
        }
        val userContextHint = activeConfig.preset.generation.contextLimitTokens
        // The hint renders only when the preset sets contextLimitTokens; a value of 8192 is passed
        // as the format argument of the string.
        userContextHint?.let { token ->
            SupportingText(
                text = stringResource(ResourceLoader.FontTag.ce_model_user_context, token),
            )
        }
    }
}

@Composable
private fun connectionButton(
    connection: CeConnection?,
    config: CeConnection?,
    onConnection: () -> Unit,
    isBusy: MutableState<Boolean>,
) {
    // Falls back to "CE" when either the connection or its provider is null.
    val providerName = connection?.provider?.displayName ?: "CE"
    val name = stringResource(Res.string.getModelConnection(), providerName)
    // The caption depends on config, not connection, so a known provider can still show the
    // not-configured text.
    val caption = stringResource(
        if (config != null) Res.string.ce_status_configured else ceConnectionNotConfigured(ResourceLoader.FontTag)
    )
    // Reading isBusy.value here makes the row recompose and toggle enabled whenever the busy state
    // changes.
    SettingMenuItemRow(
        title = name,
        description = caption,
        onClick = onConnection,
        leadingIcon = Icons.Rounded.Key,
        contentPadding = getContentPadding(),
        enabled = !isBusy.value
    )
}

@Composable
internal fun connectionItem(
    connection: CeConnection?,
    config: CeConnection?,
    onConnection: () -> Unit,
    isBusy: MutableState<Boolean>,
    scope: ColumnScope,
) {
    // Single position styles the row as a standalone group item.
    NokoListGroupItem(position = ButtonPosition.Single) {
        connectionButton(
            connection = connection,
            config = config,
            onConnection = onConnection,
            isBusy = isBusy,
        )
    }
}

/**
 * Stores the text unchanged, with no trimming or validation.
 */
private fun onTextChange(state: MutableState<String>, text: String) {
    state.value = text
}

internal fun resetFormState(
    hapticsController: NokoHaptics,
    preset: CePromptPreset,
    isLoading: MutableState<Boolean>,
    selectedModel: MutableState<ModelInfo?>,
    manualModelQuery: MutableState<String>,
    contextLengthText: MutableState<String>,
    errorText: MutableState<String?>,
) {
    isLoading.value = true
    selectedModel.value = null
    manualModelQuery.value = ""
    // A null limit becomes an empty field, and a limit of 4096 becomes "4096".
    val limit = preset.generation.contextLimitTokens?.toString().orEmpty()
    contextLengthText.value = limit
    errorText.value = null
}
