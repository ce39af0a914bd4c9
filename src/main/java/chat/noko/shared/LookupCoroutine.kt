package chat.noko.shared

import chat.noko.core.platform.AuthSessionStore

internal object LookupCoroutine {
    /**
     * Returns rotateSession's result for this input without changing it.
     */
    public suspend fun runLookup(input: String): Boolean {
        return AuthSessionStore.rotateSession(
            input,
        )
    }
}
