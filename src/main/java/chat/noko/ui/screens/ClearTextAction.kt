/*
 * A callable that writes to the text state when invoked: null if clearOnEmpty is set, otherwise
 * the stored text.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.ui.platform.NokoHaptics

internal class ClearTextAction(private val platform: NokoHaptics, private val clearOnEmpty: Boolean, private val text: String?, private val textState: MutableState<String?>) : () -> Unit {
  override operator fun invoke() {
    textState.value = if (clearOnEmpty) null else text
  }
}
