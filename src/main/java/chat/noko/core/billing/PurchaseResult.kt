package chat.noko.core.billing

/** Outcome of a store purchase through [NativeBilling]. */
sealed interface PurchaseResult {
    data object Success : PurchaseResult
    data class Failed(val error: Throwable) : PurchaseResult
    data object Unavailable : PurchaseResult
}
