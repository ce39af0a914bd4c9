/*
 * Renders the controls under a chat message: an action bar and a previous/next version switcher.
 * ActionBar builds its buttons only from which callbacks are non-null, plus isLoading and whether
 * the message text is non-blank. Each action appears both as an icon button and as a dropdown menu
 * entry, and the menu entry closes the menu through the caller's menuExpanded state. While
 * editing, the bar shows only Save and Cancel, and Save reads the caller-owned editingText buffer.
 * AnimatedSwipeIndicator wraps SwipeIndicatorRow and forwards steps of -1 or +1 to the most recent
 * onSwipe.
 */
package chat.noko.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.NavigateBefore
import androidx.compose.material.icons.automirrored.rounded.NavigateNext
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.ModeEdit
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Replay
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.model.ChatMessage
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.chat_report
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.common_copy
import chat.noko.shared.strings.common_delete
import chat.noko.shared.strings.common_edit
import chat.noko.shared.strings.common_rollback
import chat.noko.shared.strings.common_save
import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.bubbleRegenerate
import chat.noko.shared.strings.bubbleSwipeNext
import chat.noko.shared.strings.bubbleSwipePrevious

/**
 * Shows the editing buttons while isEditing is true and the action buttons otherwise. It renders
 * nothing when no action qualifies.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun ActionBar(
    message: ChatMessage,
    onRegenerate: (() -> Unit)?,
    onEdit: (() -> Unit)?,
    onReport: (() -> Unit)?,
    onRollback: (() -> Unit)?,
    onDelete: (() -> Unit)?,
    haptics: NokoHaptics,
    scope: CoroutineScope,
    maxWidth: Dp,
    isLoading: Boolean,
    isEditing: Boolean,
    editingText: MutableState<String?>,
    onEditSubmit: ((String) -> Unit)?,
    onEditCancel: (() -> Unit)?,
    menuExpanded: MutableState<Boolean>,
) {
    // These colours are shared by the Cancel button and every action button, so all of them share
    // one look.
    val tonalColors = ButtonDefaults.filledTonalButtonColors(
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    // This tighter padding is used by every button in both modes.
    val compactPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
    // Edit mode ends in an early return, so the action list below is never built while editing.
    if (isEditing) {
        val saveLabel = stringResource(Resources.Strings.common_save)
        val cancelLabel = stringResource(Resources.Strings.common_cancel)
        val saveColors = ButtonDefaults.buttonColors()
        NokoToggleButtonGroup(modifier = Modifier.padding(top = 4.dp)) {
            // Save submits editingText.value.orEmpty(), so a null buffer is sent as "". If
            // onEditSubmit is null, the click does nothing. The empty menuContent gives this item
            // no overflow menu entry.
            customItem(
                buttonGroupContent = {
                    Button(
                        onClick = { onEditSubmit?.invoke(editingText.value.orEmpty()) },
                        colors = saveColors,
                        contentPadding = compactPadding,
                    ) {
                        Text(saveLabel, style = MaterialTheme.typography.labelMedium)
                    }
                },
                menuContent = { },
            )
            // Cancel does nothing when onEditCancel is null. Like Save, it has no menu entry.
            customItem(
                buttonGroupContent = {
                    FilledTonalButton(
                        onClick = { onEditCancel?.invoke() },
                        colors = tonalColors,
                        contentPadding = compactPadding,
                    ) {
                        Text(cancelLabel, style = MaterialTheme.typography.labelMedium)
                    }
                },
                menuContent = { },
            )
        }
        // Returning here keeps the action bar from being composed under the editor.
        return
    }
    // The clipboard is read here during composition because composition locals cannot be read
    // inside the non-composable click lambda.
    val clipboard = LocalClipboard.current
    // Copy is built first but shown after regenerate, edit and rollback.
    val copyAction = message.content.takeIf { it.isNotBlank() }?.let { content ->
        Triple<String, ImageVector, () -> Unit>(
            stringResource(Resources.Strings.common_copy),
            Icons.Rounded.ContentCopy,
        ) { haptics.click { copyToClipboard(scope, clipboard, content) } }
    }
    // The order here sets the button order: regenerate, edit, rollback, copy, delete, report. For
    // example, when not loading, with only onEdit and onDelete set and content "hi", the result is
    // Edit, Copy, Delete.
    val actions = buildList<Triple<String, ImageVector, () -> Unit>> {
        // Regenerate is hidden while a response is loading, even when a callback is given.
        if (!isLoading && onRegenerate != null) add(
            Triple(stringResource(bubbleRegenerate(ResourceLoader.FontTag)), Icons.Rounded.Refresh, onRegenerate),
        )
        if (onEdit != null) add(
            Triple(stringResource(Resources.Strings.common_edit), Icons.Rounded.ModeEdit, onEdit),
        )
        if (onRollback != null) add(
            Triple(stringResource(Resources.Strings.common_rollback), Icons.Rounded.Replay, onRollback),
        )
        // Copy exists only for non-blank content, so content of "   " gives no Copy button.
        if (copyAction != null) add(copyAction)
        if (onDelete != null) add(
            Triple(stringResource(Resources.Strings.common_delete), Icons.Rounded.Delete, onDelete),
        )
        if (onReport != null) add(
            Triple(stringResource(Resources.Strings.chat_report), Icons.Rounded.Flag, onReport),
        )
    }
    // Returning here avoids composing an empty button group.
    if (actions.isEmpty()) return
    // The width is capped at the smaller of maxWidth and 420.dp. For example, a maxWidth of 300.dp
    // gives 300.dp, and 600.dp gives 420.dp.
    NokoToggleButtonGroup(
        modifier = Modifier
            .padding(top = 4.dp)
            .widthIn(max = minOf(maxWidth, 420.dp)),
    ) {
        // The button calls onClick directly. The menu entry first sets menuExpanded to false so
        // the menu closes, then runs the same action. Only Copy is wrapped in a haptic click; the
        // other callbacks run as given.
        actions.forEach { (label, icon, onClick) ->
            customItem(
                buttonGroupContent = {
                    FilledTonalButton(
                        onClick = onClick,
                        colors = tonalColors,
                        contentPadding = compactPadding,
                    ) {
                        // The buttons show only an icon, so the label serves as the content
                        // description for accessibility.
                        Icon(icon, contentDescription = label)
                    }
                },
                menuContent = { _ ->
                    DropdownMenuItem(
                        text = { Text(label) },
                        leadingIcon = { Icon(icon, contentDescription = null) },
                        onClick = {
                            menuExpanded.value = false
                            onClick()
                        },
                    )
                },
            )
        }
    }
}

// Shows the previous/next version controls while [visible]; swipes are ignored unless [swipeEnabled].
@Composable
internal fun AnimatedSwipeIndicator(
    visible: Boolean,
    swipeIndex: Int,
    versionCount: Int,
    onSwipe: (Int) -> Unit,
    swipeEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The newest callback is stored in state so the remembered lambda below, keyed only on
    // swipeEnabled, always calls the current onSwipe. Without this, it would keep calling a stale
    // one when the caller passes a new lambda.
    var latestOnSwipe by remember { mutableStateOf<((Int) -> Unit)?>(null) }
    latestOnSwipe = onSwipe
    AnimatedVisibility(visible = visible, modifier = modifier) {
        // The step lambda is recreated only when swipeEnabled changes. When swipeEnabled is false,
        // clicks are swallowed even though the buttons still look enabled.
        SwipeIndicatorRow(
            swipeIndex,
            versionCount,
            remember(swipeEnabled) {
                { step: Int ->
                    if (swipeEnabled) {
                        latestOnSwipe?.invoke(step)
                    }
                }
            },
        )
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun SwipeIndicatorRow(
    swipeIndex: Int,
    versionCount: Int,
    onSwipe: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each label is used both as the group button label and as the icon's content description.
    val previousLabel = stringResource(bubbleSwipePrevious(ResourceLoader.FontTag))
    val nextLabel = stringResource(bubbleSwipeNext(ResourceLoader.FontTag))
    val navColors = IconButtonDefaults.filledTonalIconButtonColors()
    NokoToggleButtonGroup(modifier = modifier) {
        // Previous sends a step of -1 and is disabled at index 0, so the index cannot go below the
        // first version.
        NokoGroupIconButton(
            onClick = { onSwipe(-1) },
            position = ButtonPosition.Leading,
            label = previousLabel,
            modifier = Modifier.size(40.dp),
            enabled = swipeIndex > 0,
            colors = navColors,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.NavigateBefore,
                contentDescription = previousLabel,
                modifier = Modifier.size(16.dp),
            )
        }
        // Next sends +1 and is enabled only while swipeIndex < versionCount - 1. For example, with
        // versionCount 3, index 2 disables it. With versionCount 1 or 0, both buttons are disabled
        // at index 0.
        NokoGroupIconButton(
            onClick = { onSwipe(1) },
            position = ButtonPosition.Trailing,
            label = nextLabel,
            modifier = Modifier.size(40.dp),
            enabled = swipeIndex < versionCount - 1,
            colors = navColors,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.NavigateNext,
                contentDescription = nextLabel,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
