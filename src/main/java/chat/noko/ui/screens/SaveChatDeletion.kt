package chat.noko.ui.screens

import chat.noko.core.ChatStore2

/**
 * A false result from deleteSession is raised as IllegalStateException, so callers see the
 * failure.
 */
internal suspend fun saveChatDeletion(chatId: String) { if (!ChatStore2.deleteSession(chatId)) error("Chat deletion could not be saved") }
