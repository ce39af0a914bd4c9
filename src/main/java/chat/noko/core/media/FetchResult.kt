package chat.noko.core.media

/** Outcome of revalidating a private media entry. */
enum class FetchResult {
    /** New bytes were fetched and cached. */
    CHANGED,
    /** The cached entry is still current (or was validated in this epoch). */
    UNCHANGED,
    /** The server refused the media for good (401/403/404/410); the entry was dropped. */
    REVOKED,
    /** No answer now (no session, session changed, or a transient failure). */
    UNAVAILABLE,
}
