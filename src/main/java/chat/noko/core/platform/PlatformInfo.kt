package chat.noko.core.platform

/**
 * What this build runs on. This is the desktop (JVM) build: every mobile, web and
 * store-specific capability answers false.
 */
object PlatformInfo {
    @get:JvmName("isDesktopValue")
    val isDesktop: Boolean get() = true
    @get:JvmName("isAndroidValue")
    val isAndroid: Boolean get() = false
    @get:JvmName("isIosValue")
    val isIos: Boolean get() = false
    val isWeb: Boolean get() = false

    fun isDesktop(): Boolean = true
    fun isAndroid(): Boolean = false
    fun isIos(): Boolean = false
    fun isIosPlatform(): Boolean = false
    fun isMobile(): Boolean = false
    fun isAndroidEmulator(): Boolean = false

    /** Offline (store-review) builds exist only on mobile. */
    fun isOfflineMode(): Boolean = false

    /** Legacy owner records are purged only on mobile platforms. */
    fun shouldPurge(): Boolean = false
    fun isFaceIdAvailable(): Boolean = false

    fun hasScreenSecurity(): Boolean = false
    fun hasIncognitoKeyboard(): Boolean = false
    fun hasClearClipboard(): Boolean = false
    fun hasHideFromRecents(): Boolean = false
    fun hasFingerprint(): Boolean = false
    fun hasPredictiveBack(): Boolean = false

    val supportsDynamicColor: Boolean get() = false
    val supportsVibration: Boolean get() = false
    fun supportsBiometrics(): Boolean = false
    fun supportsDeviceCredential(): Boolean = false
    fun supportsIncognitoKeyboard(): Boolean = false
    fun supportsPreviewHiding(): Boolean = false
    fun supportsScreenProtection(): Boolean = false

    fun usesFlatHeaderButtons(): Boolean = true

    /** Platform name shown in the build info line. */
    fun platformName(): String = "Desktop"

    /** User-agent label: the host OS and architecture. */
    fun platformLabel(): String =
        "Desktop; ${System.getProperty("os.name").orEmpty()} ${System.getProperty("os.arch").orEmpty()}".trim()
}
