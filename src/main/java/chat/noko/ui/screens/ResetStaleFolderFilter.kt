/*
 * Falls back to the All filter when the selected folder no longer appears in the current folder
 * list.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import chat.noko.model.ChatFolder
import chat.noko.ui.screens.SessionFilter.All
import chat.noko.ui.screens.SessionFilter.Folder

internal suspend fun resetStaleFolderFilter(filterState: MutableState<SessionFilter>, folders: State<List<ChatFolder>>) {
  val filter = filterState.value
  if (filter is Folder) {
    // For example, with Folder(id=3) selected and folders [1,2], nothing matches, so the filter
    // resets.
    val stillExists = folders.value.any { it.id == filter.id }
    if (!stillExists) filterState.value = All
  }
}
