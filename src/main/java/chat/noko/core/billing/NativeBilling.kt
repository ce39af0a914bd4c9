package chat.noko.core.billing

/**
 * In-app store billing. The desktop build has no store, so it is never available and a purchase
 * answers [PurchaseResult.Unavailable]; buying goes through the web checkout instead.
 */
object NativeBilling {
    val isAvailable: Boolean get() = false

    suspend fun purchase(): PurchaseResult = PurchaseResult.Unavailable
}

fun isNativeBillingAvailable(): Boolean = NativeBilling.isAvailable
