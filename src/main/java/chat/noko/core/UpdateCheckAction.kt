package chat.noko.core

import login.LoginHandler
import login.LoginRequest

class UpdateCheckAction(
    private val owner: LoginRequest,
) {
    /**
     * Suspends until LoginHandler.login returns for the request given at construction.
     */
    suspend fun run() {
        LoginHandler.login(owner)
    }
}
