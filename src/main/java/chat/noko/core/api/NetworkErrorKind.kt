package chat.noko.core.api

/**
 * Coarse classification of a network failure.
 */
enum class NetworkErrorKind {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinals.
     */
    Unreachable,
    ServerUnreachable,
    Timeout,
    TlsFailed,
    Generic,
    Offline,
}
