/*
 * Builds the multi-select UI around a shared SelectionState. NokoSelectionDock shows the caller's
 * buttons above a capsule with a clear button and the selected count. nokoSelectionItem switches
 * an item's tap between its own action and toggling its id. NokoSelectionAvatar overlays a checked
 * or empty badge on an item's content. All three read selection.active to choose their mode. Items
 * change the state through toggle and select, and the dock changes it through clear.
 */
package chat.noko.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.ui.media.SelectionState
import chat.noko.ui.motion.MotionSpeed
import chat.noko.ui.motion.enterPane
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_deselect
import chat.noko.shared.strings.common_select
import chat.noko.shared.strings.getHomeSelectedCount

/**
 * Selection dock: the caller's [buttons] above a floating bar capsule that
 * holds a clear button and the selected count.
 *
 * The dock is shown while [SelectionState.active] is true and
 * [nokoBg] is true.
 */
@Composable
public fun NokoSelectionDock(
    selection: SelectionState,
    buttons: @Composable () -> Unit,
) {
    // Both conditions must hold. If either turns false, AnimatedVisibility plays the exit
    // animation.
    val dockVisible = selection.active && nokoBg.current
    // HideNokoBottomBar is composed only while the dock is visible, so it leaves the composition
    // as soon as dockVisible turns false.
    if (dockVisible) {
        HideNokoBottomBar()
    }

    // Only updated while visible, so the exit animation keeps showing the last count.
    var count by remember { mutableIntStateOf(0) }
    // Example: with 3 items selected, count is 3. Once dockVisible is false this assignment is
    // skipped, so the fading bar still reads 3 whatever selected.size holds by then.
    if (dockVisible) count = selection.selected.size

    val motionConfig = MotionConfigLocal.current
    val haptics = rememberNokoHaptics()
    AnimatedVisibility(
        visible = dockVisible,
        enter = enterPane(motionConfig),
        exit = if (motionConfig.isReducedMotion) {
            // Under reduced motion both exit parts use snap(), so the dock vanishes at once
            // instead of fading and shrinking.
            fadeOut(animationSpec = snap()) +
                shrinkVertically(animationSpec = snap())
        } else {
            // Otherwise it fades with the fast effects spec while shrinking toward its bottom edge
            // with the fast spatial spec, so the bar collapses downward.
            fadeOut(animationSpec = motionConfig.effectsSpec(MotionSpeed.FAST)) +
                shrinkVertically(
                    animationSpec = motionConfig.spatialSpec(MotionSpeed.FAST),
                    shrinkTowards = Alignment.Bottom,
                )
        },
    ) {
        Column(
            modifier = Modifier.withBarPadding().padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The caller's buttons sit above the capsule, centered and spaced 8dp apart.
            buttons()
            // Capsule wrapping the clear button and the count.
            NokoFloatingBarSurface {
                Row(
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // enabled follows dockVisible. During the exit animation the content is still
                    // drawn but dockVisible is false, so the clear button cannot be tapped while
                    // it fades.
                    IconButton(
                        onClick = {
                            selection.clear()
                        },
                        shapes = IconButtonDefaults.shapes(),
                        enabled = dockVisible,
                    ) {
                        Icon(
                            Icons.Rounded.Close,
                            null,
                        )
                    }

                    // The label is formatted with the held count rather than selected.size, so it
                    // stays on the last visible value during exit.
                    val countLabel = stringResource(Resources.Strings.getHomeSelectedCount(), count)
                    // A polite live region lets accessibility services announce count changes
                    // without interrupting speech already in progress.
                    Text(
                        text = countLabel,
                        modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }
    }
}

/**
 * Makes this item selectable inside a [NokoSelectionDock]. While
 * [SelectionState.active] is true a tap toggles [itemId] and the item
 * exposes checkbox semantics; otherwise a tap runs [onClick]. A long-press
 * selects [itemId].
 */
@Composable
public fun Modifier.nokoSelectionItem(
    selection: SelectionState,
    itemId: String,
    onClick: () -> Unit,
): Modifier {
    val haptics = rememberNokoHaptics()
    // Read once per composition and shared by the toggle state and the click label, so the two
    // always agree.
    val selected = selection.isSelected(itemId)
    val selectLabel = stringResource(Resources.Strings.common_select)
    val deselectLabel = stringResource(Resources.Strings.common_deselect)
    // Toggle state is exposed only in selection mode. Outside it the item is a plain button with
    // no checked state.
    return semantics {
        if (selection.active) {
            toggleableState = ToggleableState(selected)
        }
    }.combinedClickable(
        onClickLabel = if (selection.active) {
            if (selected) deselectLabel else selectLabel
        } else {
            null
        },
        role = if (selection.active) Role.Checkbox else Role.Button,
        onLongClickLabel = selectLabel,
        onLongClick = {
            selection.select(itemId)
        },
        hapticFeedbackEnabled = false,
        onClick = {
            if (selection.active) {
                // While active, a tap only toggles the id. The item's own onClick runs only when
                // selection mode is off.
                selection.toggle(itemId)
            } else {
                onClick()
            }
        },
    )
}

/**
 * Draws [content] and, while [SelectionState.active] is true, a circular
 * selection badge at its bottom-end: checked while [itemId] is selected,
 * empty otherwise. The badge is cleared from the semantics tree.
 */
@Composable
public fun NokoSelectionAvatar(selection: SelectionState, itemId: String, content: @Composable () -> Unit) {
    // The badge is placed after content in the Box, so it is drawn over the content's bottom-end
    // corner.
    Box(contentAlignment = Alignment.TopStart) {
        content()
        // Outside selection mode no badge is composed at all.
        if (selection.active) {
            val selected = selection.isSelected(itemId)
            // The 2dp border in the surface color separates the 22dp badge from the content
            // beneath it.
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(22.dp)
                    .clearAndSetSemantics {},
                shape = CircleShape,
                color = if (selected) {
                    // A selected item gets a primary fill. An unselected one gets
                    // surfaceContainerHighest and no icon.
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.surfaceContainerHighest
                },
                contentColor = MaterialTheme.colorScheme.onPrimary,
                border = BorderStroke(2.dp, MaterialTheme.colorScheme.surface),
            ) {
                if (selected) {
                    // The check takes onPrimary from contentColor and is inset 3dp inside the
                    // badge.
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        modifier = Modifier.padding(3.dp),
                    )
                }
            }
        }
    }
}
