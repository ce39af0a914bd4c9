/*
 * Clears keyboard focus, but only while the selection state reports itself active.
 */
package chat.noko.ui.screens

import androidx.compose.ui.focus.FocusManager

import chat.noko.ui.media.SelectionState

internal suspend fun clearFocusIfActive(viewModel: SelectionState, focusManager: FocusManager) {
  if (viewModel.active) focusManager.clearFocus()
}
