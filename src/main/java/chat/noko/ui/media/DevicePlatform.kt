package chat.noko.ui.media

/** Device family of a signed-in session, read from its platform string. */
enum class DevicePlatform(val displayName: String) {
    ANDROID("Android"),
    IPHONE("iPhone"),
    IPAD("iPad"),
    IOS("iOS"),
    MAC("Mac"),
    WINDOWS("Windows"),
    LINUX("Linux"),
    DESKTOP("Desktop"),
    UNKNOWN("Unknown"),
}
