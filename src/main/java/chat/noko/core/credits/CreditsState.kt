/*
 * Closed set of credit outcomes: three singletons, plus Failure, which keeps its throwable.
 */
package chat.noko.core.credits

sealed interface CreditsState {
    data object Success : CreditsState
    data object Unsupported : CreditsState
    data object Limited : CreditsState
    data class Failure(val throwable: Throwable) : CreditsState
}
