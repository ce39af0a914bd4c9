package chat.noko.core.platform

/** Host operating system, read from the `os.name` system property. */
object OsInfo {
    private val osName: String = System.getProperty("os.name").orEmpty().lowercase()

    fun isMac(): Boolean = osName.startsWith("mac") || osName.contains("darwin")

    fun isWindows(): Boolean = osName.startsWith("windows")
}
