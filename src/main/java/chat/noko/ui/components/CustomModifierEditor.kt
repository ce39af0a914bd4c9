/*
 * Shows the custom block section: a title, a description, a menu group listing the caller's blocks
 * and a button to add one. The caller owns the list. This composable only displays it and forwards
 * clicks: rows report their list index through onModifierClick, and the button reports through
 * onAddClick. The button turns off once the list size reaches MAX_CUSTOM_MODIFIERS.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.CustomModifier
import chat.noko.model.MAX_CUSTOM_MODIFIERS
import chat.noko.shared.strings.character_blocks_add
import chat.noko.shared.strings.character_blocks_desc
import chat.noko.shared.strings.character_blocks_title
import chat.noko.shared.strings.character_blocks_untitled
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader

@Composable
fun CustomModifierEditor(
    modifiers: List<CustomModifier>,
    onModifierClick: (Int) -> Unit,
    onAddClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            stringResource(ResourceLoader.FontTag.character_blocks_title),
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            stringResource(ResourceLoader.FontTag.character_blocks_desc),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // An empty list draws no group at all, leaving just the header texts and the add button.
        if (modifiers.isNotEmpty()) {
            // Read once and used as the fallback for every row whose label is blank or
            // whitespace-only, so a label of "  " shows this text.
            val untitledLabel = stringResource(ResourceLoader.FontTag.character_blocks_untitled)
            // Each row's click passes its position in this list, so the index only matches this
            // same list. Descriptions are cut to one line.
            SettingMenuGroup(
                list = modifiers.mapIndexed { index, mod ->
                    ActionItem(
                        title = mod.label.ifBlank { untitledLabel },
                        description = blockStyleLabel(mod.style),
                        onClick = { onModifierClick(index) },
                        descriptionMaxLines = 1,
                    )
                },
            )
        }

        // onAddClick is handed to haptics.click instead of being passed straight to the button.
        val haptics = rememberNokoHaptics()
        // At most three blocks can be added.
        FilledTonalButton(
            onClick = { haptics.click(onAddClick) },
            enabled = modifiers.size < MAX_CUSTOM_MODIFIERS,
        ) {
            // The icon has no content description because the text label that follows already
            // names the action.
            Icon(Icons.Rounded.Add, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            Text(stringResource(ResourceLoader.FontTag.character_blocks_add))
        }
    }
}
