package chat.noko.core.api

/** The wire payload plus its block tags. */
data class PreparedChatRequest(val payload: String, val blockTags: List<String> = emptyList())
