package chat.noko.ui

/** What a back request does to the settings stack. */
enum class BackAction {
    None,
    POP,
    PROMOTE,
    STALE,
}

/** Where a back request came from. */
enum class BackSource {
    SCREEN,
    ORDINARY_BACK,
    WIDE_BACK,
    PREDICTIVE_BACK,
    SYSTEM_BACK,
}

/** How the route being left belongs to the host: opened inside the app, handed in from outside, or neither. */
enum class BackMembershipChange {
    INTERNAL,
    EXTERNAL,
    NONE,
}
