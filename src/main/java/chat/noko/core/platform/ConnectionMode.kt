package chat.noko.core.platform

/** Server a debug build talks to: the local development server or the live service. */
enum class ConnectionMode {
    LOCAL,
    LIVE,
}
