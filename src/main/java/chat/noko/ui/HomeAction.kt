/*
 * Actions raised from the home screen: start a new chat, or reopen a recent one.
 */
package chat.noko.ui

import chat.noko.model.ChatSessionMeta

sealed interface HomeAction {
    data class NewChat(val isSecret: Boolean, val characterId: String? = null, val castIds: List<String>? = null) : HomeAction
    data class OpenRecent(val meta: ChatSessionMeta) : HomeAction
}
