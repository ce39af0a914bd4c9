/*
 * Binds one session meta, possibly null, to a selection callback and passes it on when invoked.
 */
package chat.noko.ui.screens

import chat.noko.model.ChatSessionMeta

internal class MetaSelect(private val onSelect: (ChatSessionMeta?) -> Unit, private val meta: ChatSessionMeta?) : () -> Unit {
  override operator fun invoke() {
    onSelect(meta)
  }
}
