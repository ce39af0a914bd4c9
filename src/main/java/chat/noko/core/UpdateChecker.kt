/*
 * Keeps one observable update status for the running app, built from a version manifest.
 * checkForUpdates runs under a mutex: on its first call it restores the last stored manifest from
 * preferences, then fetches a new one unless a fetch succeeded within the past hour, storing and
 * applying any result. applyManifest picks the current platform's entry and compares it with the
 * installed version to set the update and sunset flags published through state.
 */
package chat.noko.core

import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.PlatformInfo
import chat.noko.model.api.AppVersionManifest
import chat.noko.model.api.AppVersionPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.TimeSource

object UpdateChecker {
    private const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=chat.noko"

    data class UpdateState(
        val latest: String,
        val minimum: String,
        val url: String,
        val updateAvailable: Boolean,
        val sunset: Boolean,
    )

    private val mutableState = MutableStateFlow<UpdateState?>(null)
    val state: StateFlow<UpdateState?> = mutableState

    private val mutex = Mutex()
    /**
     * Set on the first call and never cleared, so the stored manifest is decoded at most once per
     * process.
     */
    private var checking = false
    /**
     * Stays null until a fetch succeeds, so after failed fetches the next call fetches again at
     * once.
     */
    private var lastCheckMark: TimeSource.Monotonic.ValueTimeMark? = null

    suspend fun checkForUpdates() =
        mutex.withLock {
            // The cached manifest is applied only on the first call.
            if (!checking) {
                checking = true
                val cachedRaw = AppPreferences.getAppVersionManifest()
                if (cachedRaw != null) {
                    runCatching { VersionUtil.json.decodeFromString(AppVersionManifest.serializer(), cachedRaw) }
                        .getOrNull()
                        ?.let { applyManifest(it) }
                }
            }

            val shouldFetch = lastCheckMark?.let { it.elapsedNow() >= VersionUtil.oneHour } ?: true
            if (shouldFetch) {
                // Any fetch failure gives null; state then keeps what the stored manifest
                // produced.
                val manifest = runCatching { AuthManager.fetchAppVersion() }.getOrNull()
                if (manifest != null) {
                    lastCheckMark = TimeSource.Monotonic.markNow()
                    AppPreferences.setAppVersionManifest(
                        VersionUtil.json.encodeToString(AppVersionManifest.serializer(), manifest),
                    )
                    applyManifest(manifest)
                }
            }
        }

    // region Platform Logic
    private fun applyManifest(manifest: AppVersionManifest) {
        val platform = selectPlatform(manifest)
        // A blank latest version leaves the previous state unchanged.
        if (platform.latest.isBlank()) return

        val installed = AppConfig.appVersion
        val isPlay = AppConfig.isPlayFlavor
        val latest = platform.latest
        val minimum = platform.minimum
        val url = if (isPlay) PLAY_STORE_URL else platform.url
        // Play and debug builds never report an update; otherwise latest 2.1.0 against installed
        // 2.0.9 compares positive and flags one.
        val updateAvailable =
            !isPlay &&
                !AppConfig.isDebug &&
                VersionUtil.compareVersions(platform.latest, installed) > 0
        // Needs a nonblank minimum and applies to Play builds too: installed 1.9.5 against minimum
        // 2.0 compares negative, so sunset is true.
        val sunset =
            !AppConfig.isDebug &&
                platform.minimum.isNotBlank() &&
                VersionUtil.compareVersions(installed, platform.minimum) < 0

        mutableState.value = UpdateState(latest, minimum, url, updateAvailable, sunset)
    }

    private fun selectPlatform(manifest: AppVersionManifest): AppVersionPlatform {
        return when {
            PlatformInfo.isAndroid() -> manifest.android
            PlatformInfo.isIos() -> manifest.ios
            else -> manifest.desktop
        }
    }

    // endregion

    // region Debug
    fun emitState(
        updateAvailable: Boolean,
        sunset: Boolean,
    ) {
        // Only debug builds can force a state; an existing nonblank url is kept.
        if (!AppConfig.isDebug) return
        mutableState.value =
            UpdateState(
                latest = "99.0.0",
                minimum = if (sunset) "99.0.0" else "",
                url = mutableState.value?.url?.takeIf { it.isNotBlank() } ?: "https://messenger.example",
                updateAvailable = updateAvailable,
                sunset = sunset,
            )
    }
// endregion
}
