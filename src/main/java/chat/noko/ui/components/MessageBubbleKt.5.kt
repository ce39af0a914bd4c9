/*
 * Helpers for a chat message bubble: a press-shrink modifier, the content area that switches
 * between an edit field and animated message versions, edit confirm/cancel buttons, a row of
 * action buttons, and an asynchronous clipboard copy. Callers own the state objects and pass them
 * in. The edit field and the confirm button share editedText, so typing updates what confirm
 * submits and whether it is enabled. The action group and toggleExpanded both write the same
 * expanded flag.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import chat.noko.model.ChatMessage
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.empty_message
import chat.noko.ui.components.streaming.StreamingTextSlideUp
import chat.noko.ui.media.rememberMarkdown
import chat.noko.ui.motion.nokoMessageBranchTransition
import java.awt.datatransfer.StringSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Shrinks the content slightly while pressed, anchored at its start edge.
 *
 * @param pressProgress Press progress from 0 (released) to 1 (pressed)
 */
internal fun Modifier.pressScale(
    pressProgress: MutableFloatState
): Modifier = graphicsLayer {
    // The state is read inside the graphicsLayer block, so press changes update the layer without
    // recomposing. Progress 0 gives scale 1, 0.5 gives 0.975, and 1 gives 0.95.
    val scale = 1f - 0.05f * pressProgress.floatValue
    scaleX = scale
    scaleY = scale
    // The pivot is the left edge at vertical center, so the content shrinks toward that edge
    // instead of its middle.
    transformOrigin = TransformOrigin(0f, 0.5f)
}

/**
 * Flips the expanded state.
 */
private fun toggleExpanded(expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
}

/**
 * Message content: an edit field while editing, otherwise the swipeable
 * message versions animated with AnimatedContent.
 */
@Composable
private fun SwipeableMessageContent(
    isEditing: Boolean,
    focusRequester: FocusRequester,
    onEscapePressed: () -> Unit,
    editedText: MutableState<String>,
    keyboardOptions: KeyboardOptions,
    currentSwipeIndex: Int,
    isFirstMessageInGroup: Boolean,
    swipeIndexState: MutableIntState,
    message: ChatMessage,
    isStreaming: Boolean,
    showStreamingText: MutableState<Boolean>,
) {
    // Editing replaces the animated content entirely, so swipe transitions do not run while the
    // field is shown.
    if (isEditing) {
        BasicTextField(
            value = editedText.value,
            onValueChange = { editedText.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .focusRequester(focusRequester)
                .onPreviewKeyEvent { keyEvent ->
                    if (keyEvent.key == Key.Escape && keyEvent.type == KeyEventType.KeyDown) {
                        onEscapePressed()
                        // Returning true consumes the event before the field or its parents can
                        // process it.
                        true
                    } else {
                        false
                    }
                },
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = LocalContentColor.current,
            ),
            keyboardOptions = keyboardOptions,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        )
    } else {
        // The transition is keyed on currentSwipeIndex. Its spec gets the index state's current
        // value and the group flag, which can decide the direction and style of the change.
        AnimatedContent(
            targetState = currentSwipeIndex,
            transitionSpec = nokoMessageBranchTransition(swipeIndexState.intValue, isFirstMessageInGroup),
            label = "swipe_content",
        ) { targetIndex ->
            if (showStreamingText.value && targetIndex == currentSwipeIndex && !isFirstMessageInGroup) {
                // The slide-up streaming text is used only for the incoming target, when streaming
                // text is on, and never for the first message in a group. During a swipe, the
                // outgoing content falls through to the static branches. Each branch renders
                // message.content; targetIndex only chooses the branch.
                StreamingTextSlideUp(
                    text = message.content,
                    animate = showStreamingText.value,
                    modifier = Modifier.padding(12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            } else if (message.content.isBlank()) {
                // Blank content shows nothing while streaming, otherwise an italic placeholder
                Text(
                    text = if (isStreaming) "" else stringResource(Res.string.empty_message),
                    modifier = Modifier.padding(12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyLarge.copy(fontStyle = FontStyle.Italic),
                )
            } else {
                // Content is parsed as markdown. Error messages take the theme's error color.
                // Otherwise Color.Unspecified lets Text fall back to the style or the local
                // content color.
                Text(
                    text = rememberMarkdown(message.content),
                    modifier = Modifier.padding(12.dp),
                    color = if (message.isError) MaterialTheme.colorScheme.error else Color.Unspecified,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

/**
 * Check button with icon.
 */
@Composable
private fun RowScope.NokoCheckButton(
    label: String,
) {
    // The icon has no content description because the label next to it already names the action.
    Icon(
        imageVector = Icons.Rounded.Check,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
    )
    // The 6dp gap and single non-wrapping line keep the icon and label on one row inside a narrow
    // button.
    Spacer(modifier = Modifier.width(6.dp))
    Text(
        text = label,
        softWrap = false,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * Close button with icon.
 */
@Composable
private fun RowScope.NokoCloseButton(
    label: String,
) {
    // Same layout as NokoCheckButton with the close icon, used as the cancel button's content.
    Icon(
        imageVector = Icons.Rounded.Close,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
    )
    Spacer(modifier = Modifier.width(6.dp))
    Text(
        text = label,
        softWrap = false,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * Confirm/Cancel buttons for edit mode.
 * Confirm is enabled only while the edited text is not blank.
 */
private fun ButtonGroupScope.EditConfirmCancelButtons(
    confirmLabel: String,
    confirmColors: ButtonColors,
    contentPadding: PaddingValues,
    cancelLabel: String,
    cancelColors: ButtonColors,
    editedText: MutableState<String>,
    onEditConfirm: (String) -> Unit,
    onEditCancel: (() -> Unit)?,
) {
    // A blank or whitespace-only text such as "   " disables confirm, so an empty edit cannot be
    // submitted from this button.
    val isValid = editedText.value.isNotBlank()
    // The lambda reads editedText.value when clicked, so it submits the latest text, not the text
    // from when the buttons were built.
    NokoActionButton(
        onClick = { onEditConfirm(editedText.value) },
        position = ButtonPosition.Leading,
        label = confirmLabel,
        enabled = isValid,
        colors = confirmColors,
        icon = Icons.Rounded.Check,
        contentPadding = contentPadding,
    ) {
        NokoCheckButton(label = confirmLabel)
    }

    // Cancel has no enabled argument and stays clickable. With a null onEditCancel the click does
    // nothing.
    NokoActionButton(
        onClick = { onEditCancel?.invoke() },
        position = ButtonPosition.Trailing,
        label = cancelLabel,
        colors = cancelColors,
        icon = Icons.Rounded.Close,
        contentPadding = contentPadding,
    ) {
        NokoCloseButton(label = cancelLabel)
    }
}

/**
 * Copies the given text to the clipboard.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun copyToClipboard(
    scope: CoroutineScope,
    clipboard: Clipboard,
    text: String,
): Job = scope.launch {
    // setClipEntry suspends, so it runs in the launched coroutine. The text is wrapped in an AWT
    // StringSelection as the clip content. The returned Job lets the caller wait for or cancel the
    // copy.
    clipboard.setClipEntry(ClipEntry(StringSelection(text)))
}

/**
 * Action buttons with icons for message interactions.
 * Clicking an action collapses the expanded state before running it.
 *
 * @param actions List of actions with label, icon, and onClick
 * @param buttonColors Colors for the buttons
 * @param contentPadding Content padding for the buttons
 * @param expanded Expanded state that is reset on click
 */
private fun ButtonGroupScope.NokoActionButtonGroup(
    actions: List<Triple<String, ImageVector, () -> Unit>>,
    buttonColors: ButtonColors,
    contentPadding: PaddingValues,
    expanded: MutableState<Boolean>,
) {
    // Each Triple is destructured into label, icon and callback. The button position comes from
    // the index and the list size, so the first and last entries can be placed differently from
    // the middle ones.
    actions.forEachIndexed { index, (label, icon, onClick) ->
        val position = positionOf(index, actions.size)

        // Expanded is cleared before the action runs, so if the action sets expanded to true
        // again, its value is the one that remains.
        NokoActionButton(
            onClick = {
                expanded.value = false
                onClick()
            },
            position = position,
            label = label,
            colors = buttonColors,
            icon = icon,
            contentPadding = contentPadding,
        ) {
            // Same icon, spacer and label layout as NokoCheckButton, but using each action's own
            // icon.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = label,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
