package chat.noko.ui.screens.cards

/**
 * Presentation snapshot of a chat's reply-length and reasoning settings.
 * [editable] tells whether these settings can currently be changed.
 */
public data class ChatReplyPreferencePresentation(
    val replyLength: String,
    val reasoning: Boolean,
    val editable: Boolean,
)
