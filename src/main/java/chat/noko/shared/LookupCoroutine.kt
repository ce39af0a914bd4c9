package chat.noko.shared

import chat.noko.core.platform.AuthSessionStore

internal object LookupCoroutine {
    /**
     * Returns unlock's result for this input without changing it.
     */
    public suspend fun runLookup(input: String): Boolean {
        return AuthSessionStore.unlock(
            input,
        )
    }
}
