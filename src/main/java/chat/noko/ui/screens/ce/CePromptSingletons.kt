/*
 * Holds composable lambdas as single instances, created once with the object, so callers pass the
 * same lambda on every recomposition. The row lambda shows the new-preset label. The padding
 * lambda wraps the missing-preset error in a scroll column. The column lambda stacks the generated
 * title, notice and order text.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.ceEditorGeneratedNotice
import chat.noko.shared.strings.ceEditorGeneratedOrder
import chat.noko.shared.strings.ceEditorGeneratedTitle
import chat.noko.shared.strings.ceEditorNewPreset
import chat.noko.shared.strings.ceEditorPresetMissing
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.screens.ce.CeSupportingText as SupportingText

import org.jetbrains.compose.resources.stringResource

internal object CePromptSingletons {
    /**
     * Row slot content that shows only the localized new-preset string.
     */
    val lambdaRowText: @Composable (RowScope) -> Unit =
        @Composable { Text(stringResource(ceEditorNewPreset(ResourceLoader.FontTag))) }

    /**
     * Column content with a single element: the missing-preset message drawn through ErrorText.
     */
    val lambdaColumnIcon: @Composable (ColumnScope) -> Unit =
        @Composable { ErrorText(stringResource(ceEditorPresetMissing(ResourceLoader.FontTag))) }

    /**
     * Passes the received padding to SettingsScrollColumn and reuses lambdaColumnIcon as its body.
     * That property is read only when this lambda runs.
     */
    val lambdaPadding: @Composable (PaddingValues) -> Unit =
        @Composable { SettingsScrollColumn(contentPadding = it, content = lambdaColumnIcon) }

    /**
     * Title first in titleMedium, then the notice in bodyMedium, then the order text in the
     * default supporting style.
     */
    val lambdaColumnTitle: @Composable (ColumnScope) -> Unit = {
        Text(
            stringResource(ceEditorGeneratedTitle(ResourceLoader.FontTag)),
            style = MaterialTheme.typography.titleMedium,
        )

        SupportingText(
            stringResource(ceEditorGeneratedNotice(ResourceLoader.FontTag)),
            style = MaterialTheme.typography.bodyMedium,
        )

        SupportingText(stringResource(ceEditorGeneratedOrder(ResourceLoader.FontTag)))
    }
}
