package chat.noko.core.platform

/** Facts about the platform the app runs on (desktop JVM). */
object PlatformInfo {
    fun isAndroidEmulator(): Boolean = false

    /** Short label for the User-Agent, e.g. "Desktop; Linux". */
    fun platformLabel(): String = "Desktop; ${System.getProperty("os.name")}"
}
