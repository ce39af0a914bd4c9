package chat.noko.core

import setup.AppModule

class UpdateCheckAction(
    private val owner: AppModule,
) {
    /**
     * Suspends until the module's background initialisation returns.
     */
    suspend fun run() {
        owner.initialize()
    }
}
