package chat.noko.core.platform

object AppConfig {
  // Simple global flags for runtime toggles.
  var sessionToken: String = ""
    private set
  
  /**
   * _flavor defaults to "oss", so this is false until configure passes "play".
   */
  val isPlayFlavor: Boolean get() = _flavor == "play"
  var appVersion: String = "0.0.0"
    private set
  var buildNumber: String = ""
    private set
  var buildTag: String = ""
    private set
  var buildTimestamp: String = ""
    private set
  var isDebug: Boolean = false
    private set

  /** Connection mode for debug builds, or null for the default. */
  var environment: ConnectionMode? = null
  var isReady: Boolean = true
    private set
  var isOfflineMode: Boolean = false
    private set
  var isLocalOverride: Boolean = false
    private set
  var defaultBaseUrl: String = "https://api.messenger.example"
    private set
  private var _customBaseUrl: String = ""
  /**
   * With a blank custom URL this falls back per platform, always on port 8080.
   */
  val localApiUrl: String
    get() = _customBaseUrl.ifBlank {
      if (PlatformInfo.isAndroidEmulator()) "http://10.0.2.2:8080" else "http://localhost:8080"
    }
  private var _flavor: String = "oss"

  /**
   * Priority runs from local override with a custom URL, to debug LOCAL, to a debug custom URL
   * unless LIVE, to defaultBaseUrl. Example: debug with a null environment and a custom URL set
   * yields the custom URL.
   */
  fun resolveBaseUrl(): String = when {
    isLocalOverride && _customBaseUrl.isNotBlank() -> _customBaseUrl
    isDebug && environment == ConnectionMode.LOCAL -> localApiUrl
    isDebug && environment != ConnectionMode.LIVE && _customBaseUrl.isNotBlank() -> _customBaseUrl
    else -> defaultBaseUrl
  }

  fun getTrimmedBaseUrl(): String {
    return resolveBaseUrl().trimEnd('/')
  }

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
    // Replaces every setting except environment, which this call never touches.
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
