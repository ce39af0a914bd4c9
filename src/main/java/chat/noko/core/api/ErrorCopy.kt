package chat.noko.core.api

/** The error message strings, supplied by the caller. */
data class ErrorCopy(
    /** Generic fallback message. */
    val generic: String,
    /** The requested endpoint couldn't be reached. */
    val unreachable: String,
    /** The server isn't there. */
    val serverUnreachable: String,
    /** The request didn't answer in time. */
    val timeout: String,
    /** The TLS handshake failed. */
    val tlsFailed: String,
    /** A generic transport failure. */
    val network: String,
    /** There's no connectivity at all. */
    val offline: String,
)
