package chat.noko.core

import kotlinx.coroutines.Deferred
import setup.AppModule

/**
 * Starts the app's background initialisation (private-media loader, [module]'s stores, preferences)
 * on a process-lifetime IO scope; the handle completes when it is done.
 */
fun startInitialization(module: AppModule): Deferred<Unit> = DevLoginHelper.startDevLogin(module)

/**
 * The module's background step: load the encrypted CE workspace, migrate legacy CE settings into it,
 * load the chat index and ready the private media store.
 */
suspend fun AppModule.initialize() {
    SettingsStore.instance.load()
    AppPreferences.refreshPendingStatus()
    ChatStore2.ensureLoaded()
    CharacterMediaStore.waitUntilReady()
}
