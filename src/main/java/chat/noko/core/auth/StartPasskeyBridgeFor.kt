/*
 * Returns AuthClient.startPasskeyBridge's PasskeyBridgeStart for this token, without any
 * transformation.
 */
package chat.noko.core.auth

internal suspend fun startPasskeyBridgeFor(client: AuthClient, token: String): PasskeyBridgeStart =
    client.startPasskeyBridge(token)
