package chat.noko.core.auth

/** What [sharedHandleAuthError] did about a failure. */
enum class AuthResult2 {
    /** The session was refreshed; the call may be retried. */
    Refreshed,

    /** The session was rejected and the user signed out. */
    SignedOut,

    /** The account is suspended. */
    Suspended,

    /** Nothing auth-related to do. */
    None,
}
