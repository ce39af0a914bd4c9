/*
 * Renders a generic single-choice field: a rounded surface shows the label of the caller's current
 * selection, and tapping it opens a NokoDropdown that lists every item. Picking an item closes the
 * menu and passes its value to onValueChange. The field never stores the selection itself, so the
 * shown label changes only when the caller passes a new selected. Whether the menu is open is kept
 * in a remembered MutableState<Boolean>, read and written through the small extensions at the end.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.theme.applyDisabledAlpha
import chat.noko.ui.theme.largeShape

/**
 * When a label is given, it sits 8dp above the box in a Column that takes the caller's modifier;
 * otherwise the box takes that modifier directly.
 */
@Composable
fun <T> NokoDropdownField(
    items: List<Pair<T, String>>,
    selected: T,
    onValueChange: (T) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
) {
    if (label == null) {
        DropdownFieldBox(
            items = items,
            selected = selected,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
        )
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = label,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The caller's modifier is already on the Column, so the box gets a plain Modifier and
            // its size or padding is not applied twice.
            DropdownFieldBox(
                items = items,
                selected = selected,
                onValueChange = onValueChange,
                modifier = Modifier,
                enabled = enabled,
            )
        }
    }
}

/**
 * Items must not be empty, because the shown label falls back to items.first(). With duplicate
 * values, the first matching pair's label wins. For example, items (1,"A"),(2,"B") with selected 3
 * show "A".
 */
@Composable
private fun <T> DropdownFieldBox(
    items: List<Pair<T, String>>,
    selected: T,
    onValueChange: (T) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    val haptics = rememberNokoHaptics()
    // Starts closed, and remember keeps the value across recompositions of this field.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // When disabled, the Surface ignores clicks, so the menu cannot open, and
        // applyDisabledAlpha dims the content color.
        Surface(
            onClick = { expanded.setExpanded(true) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            shape = largeShape,
            color = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = applyDisabledAlpha(MaterialTheme.colorScheme.onSurface, !enabled),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Falls back to the first item's label when the selection is not in the list
                Text(
                    text = items.firstOrNull { it.first == selected }?.second ?: items.first().second,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Icon(
                    imageVector = Icons.Rounded.ArrowDropDown,
                    contentDescription = null,
                )
            }
        }
        NokoDropdown(
            expanded = expanded.isExpanded,
            onDismissRequest = { expanded.closeDropdown() },
        ) {
            // A click closes the menu first and then reports the value, even when it equals the
            // current selection.
            items.forEach { (value, label) ->
                DropdownMenuItem(
                    text = { Text(text = label) },
                    onClick = {
                        expanded.setExpanded(false)
                        onValueChange(value)
                    },
                )
            }
        }
    }
}

/**
 * closeDropdown does the same as setExpanded(false).
 */
private val MutableState<Boolean>.isExpanded: Boolean
    get() = value

private fun MutableState<Boolean>.setExpanded(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.closeDropdown() {
    setExpanded(false)
}
