package chat.noko.core

import kotlinx.coroutines.Deferred
import setup.AppModule

/**
 * Starts the app's background initialisation (private-media loader, [module]'s stores, preferences)
 * on a process-lifetime IO scope; the handle completes when it is done.
 */
fun startInitialization(module: AppModule): Deferred<Unit> = DevLoginHelper.startDevLogin(module)

/** The module's background step: load the encrypted CE workspace and the chat index. */
suspend fun AppModule.initialize() {
    SettingsStore.instance.load()
    ChatStore2.ensureLoaded()
}
