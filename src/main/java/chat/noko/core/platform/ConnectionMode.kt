package chat.noko.core.platform

/** Debug server choice: the local backend or the live one. */
enum class ConnectionMode {
    LOCAL,
    LIVE,
}
