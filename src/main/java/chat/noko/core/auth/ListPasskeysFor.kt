/*
 * Returns the PasskeyInfo list from AuthClient.listPasskeys for this token unchanged.
 */
package chat.noko.core.auth

internal suspend fun listPasskeysFor(client: AuthClient, token: String): List<PasskeyInfo> =
    client.listPasskeys(token)
