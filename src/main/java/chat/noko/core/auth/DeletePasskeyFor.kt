/*
 * Forwards the token and id unchanged to AuthClient.deletePasskey; returns nothing.
 */
package chat.noko.core.auth

internal suspend fun deletePasskeyFor(client: AuthClient, token: String, id: String) {
    client.deletePasskey(token, id)
}
