package chat.noko.core.api

/**
 * One parsed chunk from a streaming `/ask` response.
 *
 * The output labels are: Content (public answer), Reasoning (turn-private,
 * rendered distinctly), Block (a tagged payload), Finish, Usage,
 * GuardViolation, and Truncated (the stream ended without its terminal marker).
 */
sealed class StreamEvent {
    /** Model answer token. */
    data class Content(val text: String) : StreamEvent()

    /** Model reasoning token (turn-private, distinct styling). */
    data class Reasoning(val text: String) : StreamEvent()

    /**
     * A `{block: {tag, text}}` event. The [tag] selects what to do with [text].
     */
    data class Block(val tag: String, val text: String) : StreamEvent()

    /** Stream ended; [reason] mirrors OpenAI `finish_reason` (stop|length|...). */
    data class Finish(val reason: String) : StreamEvent()

    /**
     * Token accounting from the terminal `usage` chunk. [cachedTokens]
     * is the portion of prompt tokens that was a cache hit.
     */
    data class Usage(
        val promptTokens: Int,
        val completionTokens: Int,
        val cachedTokens: Int = 0,
    ) : StreamEvent()

    /**
     * A content guard clause fired mid-stream, identified by [code] and [label].
     */
    data class GuardViolation(val code: String, val label: String) : StreamEvent()

    /**
     * The stream ended without its terminal marker. [reason] is a short
     * human-readable breadcrumb describing why.
     */
    data class Truncated(val reason: String) : StreamEvent()
}
