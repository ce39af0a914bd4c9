package chat.noko.core

import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.DebugEnv
import chat.noko.ui.media.PrivateMediaImages
import java.util.concurrent.CancellationException
import setup.AppModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * In debug and override builds, signs in automatically so screens have a session.
 */
object DevLoginHelper {
    /**
     * One scope shared by every call, independent of any caller's scope.
     */
    private val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))

    /** Starts background initialization. The returned handle completes once it is done. */
    fun startDevLogin(request: AppModule): Deferred<Unit> {
        PrivateMediaImages.registerLoader()
        return scope.async {
            // As a child of async, this makes the returned handle complete only after sign-in work
            // finishes too.
            launch { UpdateCheckAction(request).run() }
            AppPreferences.ensurePreferencesLoaded()
        }
    }

    /** Awaits the handle from [startDevLogin], restores the session and, in debug or override builds, performs the dev sign-in. */
    suspend fun awaitDevLogin(handle: Deferred<Unit>) {
        // Rethrows any failure from the background work, so restoration is skipped.
        handle.await()
        AuthManager.reloadSession()

        if (!AppConfig.isDebug && !AppConfig.isLocalOverride) return

        // Sign in only when a value is configured and no session was restored.
        val devEmail = DebugEnv.devLoginEmail().trim().lowercase()
        if (!devEmail.isBlank() && AuthManager.authState.value is AuthState.SignedOut) {
            try {
                AuthManager.signIn(devEmail)
            } catch (e: CancellationException) {
                // Rethrown so cancellation still propagates; other failures are only logged.
                throw e
            } catch (e: Exception) {
                println("Noko: dev-login failed: ${e.message}")
            }
        }
    }
}
