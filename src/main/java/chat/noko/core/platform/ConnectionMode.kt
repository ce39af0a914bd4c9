package chat.noko.core.platform

/** Which server a debug build talks to; stored by name under "dbg_server_choice". */
enum class ConnectionMode { LOCAL, LIVE }
