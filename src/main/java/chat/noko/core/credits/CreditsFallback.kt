/*
 * Supplies fixed credit values: each state getter returns CreditsState.Unsupported, credits are
 * never hidden, and the suspend helpers return false or an empty map without doing work. The
 * @JvmName getters keep the property getters from clashing on the JVM with the get-prefixed
 * functions.
 */
package chat.noko.core.credits

object CreditsFallback {

    @get:JvmName("unsupportedStateValue")
    val unsupportedState: CreditsState
        get() = CreditsState.Unsupported

    /**
     * This is the same Unsupported object as unsupportedState, so callers cannot tell a disabled
     * state from an unsupported one.
     */
    @get:JvmName("disabledStateValue")
    val disabledState: CreditsState
        get() = CreditsState.Unsupported

    // Function forms callers use.
    fun getUnsupportedState(): CreditsState = unsupportedState
    fun getDisabledState(): CreditsState = disabledState
    /**
     * This reads the property below, which is always false.
     */
    fun isCreditsHidden(): Boolean = isCreditsHidden

    /** The upgrade prompt; this build has no store to upgrade through. */
    suspend fun shouldShowUpgrade(): Boolean = falseFlag()

    suspend fun emptyExtras(): Map<String, Any> = emptyMap()

    suspend fun falseFlag(): Boolean = false

    val fallbackState: CreditsState
        get() = CreditsState.Unsupported

    @get:JvmName("isCreditsHiddenValue")
    val isCreditsHidden: Boolean
        get() = false
}
