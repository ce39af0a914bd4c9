package chat.noko.core.api

/**
 * Thrown when a streaming `/ask` connection ends without receiving the
 * terminal marker. [reason] is a human-readable breadcrumb included in the
 * message.
 */
class StreamTruncatedException(
    reason: String,
) : Exception("stream ended without a terminal marker: $reason")
