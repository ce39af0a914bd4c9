package chat.noko.core.credits

/**
 * Disabled and fallback states are the same Unsupported object as unsupportedState.
 */
object CreditsFallback {

    val unsupportedState: CreditsState
        get() = CreditsState.Unsupported

    val disabledState: CreditsState
        get() = CreditsState.Unsupported

    suspend fun emptyExtras(): Map<String, Any> = emptyMap()

    suspend fun falseFlag(): Boolean = false

    val fallbackState: CreditsState
        get() = CreditsState.Unsupported

    val isCreditsHidden: Boolean
        get() = false
}
