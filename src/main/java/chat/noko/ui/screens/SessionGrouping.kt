package chat.noko.ui.screens

import chat.noko.model.ChatSessionMeta
import kotlin.collections.Grouping

/**
 * [Grouping] adapter that keys each [ChatSessionMeta] on its `folderId`.
 */
class SessionGrouping(private val source: Iterable<ChatSessionMeta>) : Grouping<ChatSessionMeta, String?> {
    /**
     * A fresh iterator per call lets several grouping operations run over the same source.
     */
    override fun sourceIterator(): Iterator<ChatSessionMeta> = source.iterator()

    override fun keyOf(element: ChatSessionMeta): String? = element.folderId
}
