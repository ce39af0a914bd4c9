/*
 * Renders settings menus as grouped lists of tappable rows. SettingMenuGroup wraps each ActionItem
 * in a group item placed by its index and the list size, then hands the item's fields to
 * SettingMenuItemRow along with the group's item padding. Each row shows an optional leading icon,
 * a one-line title, a description and a trailing arrow. A nullable selected flag decides whether
 * the row acts as a selectable element or a plain clickable one.
 */
package chat.noko.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.theme.applyDisabledAlpha

@Composable
fun SettingMenuGroup(list: List<ActionItem>, modifier: Modifier = Modifier, title: String? = null) {
    NokoListGroup(modifier, title) {
        list.forEachIndexed { index, item ->
            NokoListGroupItem(
                position = positionOf(index, list.size),
                selected = item.selected == true,
            ) {
                SettingMenuItemRow(
                    title = item.title,
                    description = item.description,
                    onClick = item.onClick,
                    leadingIcon = item.leadingIcon,
                    selected = item.selected,
                    contentPadding = NokoListGroupItemPadding,
                    descriptionMaxLines = item.descriptionMaxLines,
                    enabled = item.enabled,
                )
            }
        }
    }
}

@Composable
fun SettingMenuItemRow(
    title: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    selected: Boolean? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    descriptionMaxLines: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
) {
    val haptics = rememberNokoHaptics()
    // The caller's handler is passed to haptics.onClick rather than invoked directly, so both
    // click modifiers below go through the haptics helper.
    val onClickWithHaptics: () -> Unit = { haptics.onClick(onClick) }

    // A non-null selected makes the row selectable, which exposes its selection state to
    // accessibility. A null value means the row has no selection state, so it is only clickable.
    val baseModifier = if (selected != null) {
        Modifier.selectable(
            selected = selected,
            enabled = enabled,
            onClick = onClickWithHaptics,
        )
    } else {
        Modifier.clickable(enabled = enabled, onClick = onClickWithHaptics)
    }
    // This tint is shared by the leading icon, the description and the arrow. It is
    // onSecondaryContainer only when selected is true; false and null both use onSurfaceVariant.
    // It is then passed !enabled through applyDisabledAlpha.
    val tintColor = if (selected == true) {
        MaterialTheme.colorScheme.onSecondaryContainer
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }.applyDisabledAlpha(!enabled)
    // The click modifier comes before the padding, so the padded area is also tappable and the
    // click indication spans the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(baseModifier)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (leadingIcon != null) {
            Icon(
                leadingIcon,
                null,
                modifier = Modifier.size(24.dp),
                tint = tintColor,
            )
            Spacer(Modifier.width(16.dp))
        }
        // Weight 1f gives the text all the width left after the icons, so long text is cut short
        // instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title falls back to the ambient content color unless the row is selected.
            Text(
                title,
                color = if (selected == true) {
                    MaterialTheme.colorScheme.onSecondaryContainer
                } else {
                    LocalContentColor.current
                }.applyDisabledAlpha(!enabled),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // With the default of Int.MAX_VALUE, the description has no line limit.
            Text(
                description,
                color = tintColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = descriptionMaxLines,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The arrow is drawn on every row, including selectable ones. Its auto-mirrored form flips
        // direction in right-to-left layouts.
        Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, null, tint = tintColor)
    }
}
