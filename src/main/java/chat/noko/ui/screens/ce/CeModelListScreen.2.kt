/*
 * Renders one selectable entry of a model catalogue, plus the bottom sheet that describes that
 * model in detail. A ModelInfo is passed down unchanged: the row shows a radio indicator, a name
 * summary and an info button, and the sheet shows the name, id, token limits and prices. None of
 * these composables holds selection or visibility state. The caller supplies isSelected and the
 * callbacks. Both taps on the row and taps on the info button go through invokeAction together
 * with the remembered haptics.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.model.api.ModelInfo
import chat.noko.shared.strings.Res
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoModalBottomSheet as ModalBottomSheet
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.rememberNokoSheetState
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.getModelInputPrice
import chat.noko.shared.strings.getModelKnownContext
import chat.noko.shared.strings.getModelKnownOutput
import chat.noko.shared.strings.getModelOutputPrice
import chat.noko.shared.strings.getModelUnknownContext

// Composables that draw a model's catalogue row, summary, information button, information sheet
// and description. invokeAction(haptics, onClick) is declared elsewhere in this file.
@Composable
internal fun CeCatalogueModelRow(
    info: ModelInfo,
    isSelected: Boolean,
    position: ButtonPosition,
    onClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    // This one haptics handle is remembered for the row and passed to invokeAction, so every row
    // tap goes through the same path as the info button.
    val haptics = rememberNokoHaptics()
    NokoListGroupItem(position = position) {
        // The radio button has no onClick and its semantics are cleared, so the whole-width
        // clickable on the ListItem is the only tap target. Accessibility services also do not
        // announce the radio button as a separate control.
        ListItem(
            modifier = Modifier.fillMaxWidth().clickable { invokeAction(haptics, onClick) },
            colors =
                ListItemDefaults.colors(
                    containerColor = Color.Transparent,
                    leadingContentColor = MaterialTheme.colorScheme.primary,
                ),
            leadingContent = {
                RadioButton(
                    selected = isSelected,
                    onClick = null,
                    modifier = Modifier.clearAndSetSemantics { },
                )
            },
            headlineContent = { CeModelSummary(info = info) },
            trailingContent = {
                CeModelInformationButton(
                    info = info,
                    onClick = onInfoClick,
                )
            },
        )
    }
}

@Composable
internal fun CeModelSummary(
    info: ModelInfo,
    modifier: Modifier = Modifier,
) {
    // The name may wrap to two lines before it is ellipsized. The id is limited to one line.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = info.displayName,
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The id is shown as a second line only when it differs from the display name. For
        // example, name "Foo" with id "vendor/foo" gives two lines, while name and id both "foo"
        // gives one.
        if (info.displayName != info.id) {
            Text(
                text = info.id,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
internal fun CeModelInformationButton(
    info: ModelInfo,
    onClick: () -> Unit,
) {
    val haptics = rememberNokoHaptics()
    IconButton(
        onClick = { invokeAction(haptics, onClick) },
        shapes = IconButtonDefaults.shapes(),
    ) {
        // The content description is the model's display name, so a screen reader identifies which
        // model the info button belongs to.
        Icon(imageVector = Icons.Outlined.Info, contentDescription = info.displayName)
    }
}

/**
 * A fresh sheet state is remembered each time the sheet enters composition. Dismissal is only
 * reported through onDismiss.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun CeModelInformationSheet(
    info: ModelInfo,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberNokoSheetState(),
    ) {
        CeModelDescription(info = info)
    }
}

@Composable
private fun CeModelDescription(info: ModelInfo) {
    // This follows the same rule as the summary: the display name is shown only when it adds
    // something beyond the id.
    if (info.displayName != info.id) {
        Text(text = info.displayName, style = MaterialTheme.typography.bodyLarge)
    }
    SupportingText(info.id, style = MaterialTheme.typography.bodyMedium)
    // Exactly one context line appears. A positive contextLength such as 128000 gives the
    // known-context text, while null, zero or a negative value gives the unknown-context text on
    // the next line.
    info.contextLength?.takeIf { it > 0 }?.let { SupportingText(stringResource(Res.string.getModelKnownContext(), it)) }
    if ((info.contextLength ?: 0) <= 0) SupportingText(stringResource(Res.string.getModelUnknownContext()))
    // The output limit appears only when it is positive. Unlike context length, it has no fallback
    // line.
    info.maxCompletionTokens?.takeIf { it > 0 }?.let { SupportingText(stringResource(Res.string.getModelKnownOutput(), it)) }
    // Prices are given per token; they are shown per million tokens.
    info.pricing
        ?.prompt
        ?.toDoubleOrNull()
        ?.takeIf { it.isFinite() && it >= 0 }
        ?.let { SupportingText(stringResource(Res.string.getModelInputPrice(), (it * 1_000_000).toString())) }
    // Price strings that are non-numeric, NaN, infinite or negative produce no line. For example,
    // "0.000003" is scaled to about 3 per million. The Double's default toString is used without
    // rounding, so very small results can appear in exponent form.
    info.pricing
        ?.completion
        ?.toDoubleOrNull()
        ?.takeIf { it.isFinite() && it >= 0 }
        ?.let { SupportingText(stringResource(Res.string.getModelOutputPrice(), (it * 1_000_000).toString())) }
}
