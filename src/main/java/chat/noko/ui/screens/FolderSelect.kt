/*
 * A callable that stores its folder as the selected folder whenever invoked, replacing any
 * previous selection.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.model.ChatFolder
import chat.noko.ui.platform.NokoHaptics

internal class FolderSelect(private val platform: NokoHaptics, private val folder: ChatFolder, private val folderState: MutableState<ChatFolder?>) : () -> Unit {
  override operator fun invoke() {
    folderState.value = folder
  }
}
