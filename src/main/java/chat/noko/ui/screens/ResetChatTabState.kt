/*
 * Returns the chat tab to its default state: search collapsed and cleared, filter set to All,
 * selection emptied and keyboard focus dropped.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import chat.noko.ui.media.SelectionState
import chat.noko.ui.screens.SessionFilter.All

internal suspend fun resetChatTabState(
  viewModel: SelectionState,
  focusManager: FocusManager,
  expandedState: MutableState<Boolean?>,
  searchState: MutableState<String?>,
  folderState: MutableState<String?>,
  selectedTarget: MutableState<SessionFilter>,
) {
  resetSearchState(expandedState = expandedState, searchState = searchState, folderState = folderState)
  selectedTarget.value = All
  // The selection is cleared unconditionally, unlike clearFocusIfActive, which checks whether it
  // is active.
  viewModel.clear()
  focusManager.clearFocus()
}
