/*
 * Copies the folder's name into nameState, writing "" for a null folder, and always returns true.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.model.ChatFolder

internal suspend fun loadFolderName(folder: ChatFolder?, nameState: MutableState<String?>): Boolean {
  val fromSeedOrFlow = folder?.name ?: ""
  nameState.value = fromSeedOrFlow
  return true
}
