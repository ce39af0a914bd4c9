/*
 * Passes the token to AuthClient.beginPasskeyRegistration and returns its String result unchanged.
 */
package chat.noko.core.auth

internal suspend fun beginPasskeyRegistrationFor(client: AuthClient, token: String): String =
    client.beginPasskeyRegistration(token)
