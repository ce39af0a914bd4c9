package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.model.ChatFolder
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.screens.SessionFilter.AllFilter
import chat.noko.ui.screens.SessionFilter.FolderFilter

internal class FolderFilterToggle(private val platform: NokoHaptics, private val folder: ChatFolder, private val targetState: MutableState<SessionFilter>) : () -> Unit {
  override operator fun invoke() {
    val target = FolderFilter(folderId = folder.id)
    // Tapping the already active folder falls back to All. Any other filter switches to this
    // folder.
    val next = if (targetState.getFilter() == target) AllFilter else target
    targetState.setFilter(filter = next)
  }
}
