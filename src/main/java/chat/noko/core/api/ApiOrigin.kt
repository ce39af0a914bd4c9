package chat.noko.core.api

/** Which side an [ApiException] came from. */
enum class ApiOrigin {
    /**
     * Default origin of an ApiException when none is given.
     */
    NOKO,
    CE,
}
