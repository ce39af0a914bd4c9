/*
 * Decides which chat sessions pass a list filter, with each variant checking one field of the
 * session.
 */
package chat.noko.ui.screens

import chat.noko.model.ChatSessionMeta

internal sealed interface SessionFilter {
    data object All : SessionFilter

    data object Ce : SessionFilter

    data class Folder(
        val id: String,
    ) : SessionFilter

    /**
     * A session with a null folderId never matches any Folder, because the folder id is non-null.
     */
    fun matches(meta: ChatSessionMeta): Boolean =
        when (this) {
            All -> true
            Ce -> meta.isCe
            is Folder -> meta.folderId == id
        }
}
