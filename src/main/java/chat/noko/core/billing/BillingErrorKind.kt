package chat.noko.core.billing

import chat.noko.core.auth.AuthException

/** How a failed billing call (trial, checkout, portal) is told to the user. */
enum class BillingErrorKind { UNAVAILABLE, FAILED }

/** Billing the server does not offer (501 / `billing_unavailable`) is UNAVAILABLE; anything else FAILED. */
fun classifyBillingError(error: Throwable): BillingErrorKind =
    if (error is AuthException && (error.httpStatus == 501 || error.errorCode == "billing_unavailable")) {
        BillingErrorKind.UNAVAILABLE
    } else {
        BillingErrorKind.FAILED
    }
