/*
 * Holds process-wide build and connection settings in one singleton and derives the API base URL
 * from them. Most fields have private setters, so configure is the only place that fills them;
 * until it runs, resolveBaseUrl yields DEFAULT_BASE_URL and the flavor reads as "oss". Only
 * environment can also be set from outside. The property, function and instance forms all read the
 * same fields, and the JvmName annotations keep the generated getters from clashing with the
 * explicit functions of the same name.
 */
package chat.noko.core.platform

object AppConfig {
  /** The production API origin; CE endpoints may never point at it. */
  const val DEFAULT_BASE_URL: String = "https://api.messenger.example"

  /** Object forms used by callers (`AppConfig.instance.x`). */
  val instance: AppConfig get() = this
  @get:JvmName("getInstanceUpper")
  val Instance: AppConfig get() = this

  // Simple global flags for runtime toggles.
  var sessionToken: String = ""
    private set
  
  val isPlayFlavor: Boolean get() = _flavor == "play"
  @get:JvmName("appVersionValue")
  var appVersion: String = "0.0.0"
    private set
  var buildNumber: String = ""
    private set
  var buildTag: String = ""
    private set
  @get:JvmName("buildTimestampValue")
  var buildTimestamp: String = ""
    private set
  @get:JvmName("isDebugValue")
  var isDebug: Boolean = false
    private set

  /** Connection mode for debug builds, or null for the default. */
  @get:JvmName("environmentValue")
  @set:JvmName("environmentAssign")
  var environment: ConnectionMode? = null
  var isReady: Boolean = true
    private set
  @get:JvmName("isOfflineModeValue")
  var isOfflineMode: Boolean = false
    private set
  @get:JvmName("isLocalOverrideValue")
  var isLocalOverride: Boolean = false
    private set
  @get:JvmName("defaultBaseUrlValue")
  var defaultBaseUrl: String = DEFAULT_BASE_URL
    private set
  private var _customBaseUrl: String = ""
  /**
   * A blank custom URL falls back to port 8080 on the loopback host, using the emulator's host
   * alias when PlatformInfo reports an Android emulator.
   */
  val localApiUrl: String
    get() = _customBaseUrl.ifBlank {
      if (PlatformInfo.isAndroidEmulator()) "http://10.0.2.2:8080" else "http://localhost:8080"
    }
  private var _flavor: String = "oss"

  fun resolveBaseUrl(): String = when {
    isLocalOverride && _customBaseUrl.isNotBlank() -> _customBaseUrl
    isDebug && environment == ConnectionMode.LOCAL -> localApiUrl
    isDebug && environment != ConnectionMode.LIVE && _customBaseUrl.isNotBlank() -> _customBaseUrl
    else -> defaultBaseUrl
  }

  fun getTrimmedBaseUrl(): String {
    return resolveBaseUrl().trimEnd('/')
  }

  @get:JvmName("trimmedBaseUrlValue")
  val trimmedBaseUrl: String get() = getTrimmedBaseUrl()

  fun getBaseUrl(): String = resolveBaseUrl()

  /** Play builds come from the "play" flavor. */
  fun isPlayBuild(): Boolean = isPlayFlavor

  /** The open-source ("oss") flavor. */
  val isOssSafeMode: Boolean get() = _flavor == "oss"

  fun versionName(): String = appVersion

  fun buildLabel(): String = buildNumber

  // Function forms of the properties above, as callers write them.
  fun isDebug(): Boolean = isDebug
  fun isOfflineMode(): Boolean = isOfflineMode
  fun isLocalOverride(): Boolean = isLocalOverride
  fun getAppVersion(): String = appVersion
  fun getBuildTimestamp(): String = buildTimestamp
  fun getDefaultBaseUrl(): String = defaultBaseUrl
  fun getEnvironment(): ConnectionMode? = environment
  fun setEnvironment(mode: ConnectionMode?) {
    environment = mode
  }

  /**
   * Replaces every field except environment in one call rather than merging, so leaving out a
   * defaulted argument resets that setting to its default.
   */
  fun configure(
    debugMode: Boolean = false,
    sessionToken: String,
    ready: Boolean = true,
    offlineMode: Boolean = false,
    localOverride: Boolean = false,
    appVersion: String,
    buildNumber: String,
    buildTag: String,
    customBaseUrl: String,
    buildTimestamp: String,
    defaultBaseUrl: String,
    flavor: String = "oss"
  ) {
    isDebug = debugMode
    this.sessionToken = sessionToken
    isReady = ready
    isOfflineMode = offlineMode
    isLocalOverride = localOverride
    this.appVersion = appVersion
    this.buildNumber = buildNumber
    this.buildTag = buildTag
    _customBaseUrl = customBaseUrl
    this.buildTimestamp = buildTimestamp
    this.defaultBaseUrl = defaultBaseUrl
    _flavor = flavor
  }
}
