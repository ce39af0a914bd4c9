package chat.noko.core.credits

/** Why a credits purchase did not go through, as shown under the purchase buttons. */
enum class LimitState {
    UNAVAILABLE,
    FAILED,
    PAYMENT_DECLINED,
    INELIGIBLE,
    PENDING,
}
