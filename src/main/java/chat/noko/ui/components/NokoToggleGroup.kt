/*
 * Builds a connected Material 3 Expressive button row whose items (toggle, action and icon
 * buttons) take a corner shape from their place in the row and also supply an entry for the
 * group's overflow menu. positionOf turns an index and count into a ButtonPosition,
 * nokoConnectedToggleShapes maps that position to shapes, and nokoConnectedButtonShapes reuses
 * those shapes for plain buttons. Each item registers through customItem with two lambdas: one
 * drawn in the row, one drawn in the overflow menu. Callers must pass positions that match the
 * real item order, because no shape is derived from the actual layout.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonGroup
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.material3.ButtonShapes
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonColors
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.ToggleButtonShapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.ui.platform.rememberNokoHaptics

/**
 * Classifies a slot by index within a row of count items. For count 3, indexes 0, 1 and 2 give
 * Leading, Middle and Trailing. For count 2 there is no Middle slot.
 */
fun positionOf(
    index: Int,
    count: Int,
): ButtonPosition = when {
    // Checked first, so a lone item (or a count of zero or less) is Single even at index 0, and
    // gets no flat connected edge.
    count <= 1 -> ButtonPosition.Single
    index == 0 -> ButtonPosition.Leading
    // An index outside 0 until count, such as 5 with count 3, matches no earlier case and falls
    // through to Middle.
    index == count - 1 -> ButtonPosition.Trailing
    else -> ButtonPosition.Middle
}

/** Desktop has no platform window to attach the group's overflow menu to; the content is drawn as is. */
@Composable
private fun PlatformWindow(content: @Composable () -> Unit) = content()

/**
 * The default spacing is the connected gap, so neighbouring items read as one joined control. The
 * library overflow indicator opens a menu built from each item's menuContent lambda.
 */
@Composable
fun NokoToggleButtonGroup(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween),
    content: ButtonGroupScope.() -> Unit,
) {
    // On this platform the wrapper only invokes its content, so the group composes directly in
    // place.
    PlatformWindow {
        ButtonGroup(
            overflowIndicator = { menuState -> ButtonGroupDefaults.OverflowIndicator(menuState = menuState) },
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            content = content,
        )
    }
}

/**
 * Maps a [ButtonPosition] to the corresponding connected [ToggleButtonShapes]
 * provided by Material 3 Expressive.
 */
@Composable
private fun nokoConnectedToggleShapes(position: ButtonPosition): ToggleButtonShapes =
    when (position) {
        // Single uses the standalone toggle shapes rather than a connected variant, so both ends
        // stay rounded.
        ButtonPosition.Single -> ToggleButtonDefaults.shapes()
        ButtonPosition.Leading -> ButtonGroupDefaults.connectedLeadingButtonShapes()
        ButtonPosition.Middle -> ButtonGroupDefaults.connectedMiddleButtonShapes()
        ButtonPosition.Trailing -> ButtonGroupDefaults.connectedTrailingButtonShapes()
    }

/**
 * Derives [ButtonShapes] for use with Button, IconButton, and similar composables
 * from the ToggleButton connected shape system.
 */
@Composable
fun nokoConnectedButtonShapes(position: ButtonPosition): ButtonShapes {
    // Only the resting and pressed shapes are carried over, because ButtonShapes has no field for
    // a checked shape.
    val toggle = nokoConnectedToggleShapes(position)
    return ButtonShapes(
        shape = toggle.shape,
        pressedShape = toggle.pressedShape,
    )
}

/**
 * Segmented choice built on M3 Expressive ToggleButton connected shapes.
 */
@Composable
fun NokoSegmentedChoice(
    list: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The group fills the width so that each weight(1f) segment gets an equal share. For example,
    // three labels each take a third.
    NokoToggleButtonGroup(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Checked state comes only from comparing index with selectedIndex, so a selectedIndex
        // outside the list leaves every segment unchecked. Unchecking events are dropped, so
        // tapping the selected segment keeps it selected.
        list.forEachIndexed { index, label ->
            NokoToggleButton(
                checked = index == selectedIndex,
                onCheckedChange = { if (it) onSelected(index) },
                position = positionOf(index, list.size),
                label = label,
                modifier = Modifier.weight(1f),
                enabled = enabled,
                content = { Text(text = label, overflow = TextOverflow.Ellipsis, maxLines = 1) },
            )
        }
    }
}

/**
 * Adds a toggle button to the parent [NokoToggleButtonGroup]. Its overflow menu
 * item flips the checked state and shows a check mark while checked.
 */
fun ButtonGroupScope.NokoToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    position: ButtonPosition,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ToggleButtonDefaults.ContentPadding,
    colors: ToggleButtonColors? = null,
    icon: ImageVector? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The same interactionSource feeds both the ToggleButton and animateWidth, so presses drive
    // the width animation. The menu entry reports the inverse of checked and then dismisses the
    // menu.
    customItem(
        buttonGroupContent = {
            val haptics = rememberNokoHaptics()
            val interactionSource = remember { MutableInteractionSource() }
            val shapes = nokoConnectedToggleShapes(position)
            ToggleButton(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                modifier = modifier.animateWidth(interactionSource),
                enabled = enabled,
                shapes = shapes,
                colors = colors ?: ToggleButtonDefaults.toggleButtonColors(),
                contentPadding = contentPadding,
                interactionSource = interactionSource,
                content = content,
            )
        },
        menuContent = { menuState ->
            val haptics = rememberNokoHaptics()
            DropdownMenuItem(
                text = { Text(label) },
                onClick = {
                    onCheckedChange(!checked)
                    menuState.dismiss()
                },
                leadingIcon = icon?.let { { Icon(it, null, Modifier.size(18.dp)) } },
                trailingIcon = if (checked) {
                    { Icon(Icons.Filled.Check, contentDescription = null) }
                } else {
                    // An unchecked item shows no trailing mark in the overflow menu.
                    null
                },
                enabled = enabled,
            )
        },
    )
}

/**
 * Adds a stateless action button to the parent [NokoToggleButtonGroup].
 * Uses [FilledTonalButton] internally.
 *
 * [leadingIcon] is drawn before the label in the default content. The overflow
 * menu item shows [icon] on its leading side if set, falling back to [leadingIcon].
 */
fun ButtonGroupScope.NokoActionButton(
    onClick: () -> Unit,
    position: ButtonPosition,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    isDestructive: Boolean = false,
    icon: ImageVector? = null,
    leadingIcon: ImageVector? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit = {
        if (leadingIcon != null) {
            // The default content puts an 18 dp icon and a 6 dp gap before the single-line label,
            // matching the icon size used in the menu entry.
            Icon(leadingIcon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(label, maxLines = 1)
    },
) {
    // Unlike the toggle button, animateWidth here also receives contentPadding. The menu entry
    // dismisses the menu before running onClick.
    customItem(
        buttonGroupContent = {
            val haptics = rememberNokoHaptics()
            val interactionSource = remember { MutableInteractionSource() }
            val shapes = nokoConnectedButtonShapes(position)
            FilledTonalButton(
                onClick = onClick,
                shapes = shapes,
                modifier = modifier.animateWidth(interactionSource, contentPadding),
                enabled = enabled,
                colors = colors ?: if (isDestructive) {
                    // An explicit colors argument overrides isDestructive. Without one, a
                    // destructive button takes the error container and on-error-container pair
                    // from the theme.
                    ButtonDefaults.filledTonalButtonColors(
                        containerColor = MaterialTheme.colorScheme.errorContainer,
                        contentColor = MaterialTheme.colorScheme.onErrorContainer,
                    )
                } else {
                    // Non-destructive buttons without explicit colors use the standard filled
                    // tonal colours.
                    ButtonDefaults.filledTonalButtonColors()
                },
                contentPadding = contentPadding,
                interactionSource = interactionSource,
                content = content,
            )
        },
        menuContent = { menuState ->
            val haptics = rememberNokoHaptics()
            DropdownMenuItem(
                text = { Text(label) },
                onClick = {
                    menuState.dismiss()
                    onClick()
                },
                leadingIcon = (icon ?: leadingIcon)?.let { { Icon(it, null, Modifier.size(18.dp)) } },
                enabled = enabled,
            )
        },
    )
}

/**
 * Adds an icon-only button to the parent [NokoToggleButtonGroup] as a
 * custom item whose shape follows its [position] in the group.
 */
fun ButtonGroupScope.NokoGroupIconButton(
    onClick: () -> Unit,
    position: ButtonPosition,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors? = null,
    icon: ImageVector? = null,
    content: @Composable () -> Unit,
) {
    // IconButton accepts a single shape, so only the resting shape of the connected toggle shapes
    // is applied, with no separate pressed shape. The menu entry shows a leading icon only when
    // icon is set, and uses label as its text.
    customItem(
        buttonGroupContent = {
            val haptics = rememberNokoHaptics()
            val interactionSource = remember { MutableInteractionSource() }
            val shapes = nokoConnectedToggleShapes(position)
            IconButton(
                onClick = onClick,
                modifier = modifier.animateWidth(interactionSource),
                enabled = enabled,
                shape = shapes.shape,
                colors = colors ?: IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource,
                content = content,
            )
        },
        menuContent = { menuState ->
            val haptics = rememberNokoHaptics()
            DropdownMenuItem(
                text = { Text(label) },
                onClick = {
                    menuState.dismiss()
                    onClick()
                },
                leadingIcon = icon?.let { { Icon(it, null, Modifier.size(18.dp)) } },
                enabled = enabled,
            )
        },
    )
}
