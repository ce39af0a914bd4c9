/*
 * A callable click handler that toggles the session filter on and off for one folder.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.model.ChatFolder
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.screens.SessionFilter.All
import chat.noko.ui.screens.SessionFilter.Folder

internal class FolderFilterToggle(private val platform: NokoHaptics, private val folder: ChatFolder, private val targetState: MutableState<SessionFilter>) : () -> Unit {
  override operator fun invoke() {
    val target = Folder(id = folder.id)
    // Tapping the folder that is already selected returns to All. For example, with the state at
    // Folder(id=5), tapping folder 5 sets All, while tapping folder 7 sets Folder(id=7). The
    // comparison relies on Folder equality by id.
    val next = if (targetState.value == target) All else target
    targetState.value = next
  }
}
