/*
 * Suspending AuthClient extension that returns only the url from openBillingPortal(input).
 */
package chat.noko.core.auth

suspend fun AuthClient.openBillingPortalUrl(input: String): String =
    openBillingPortal(input).url
