package chat.noko.core.credits

/** The purchase-failure message state; the same values as [LimitState]. */
typealias CreditsMessage = LimitState
