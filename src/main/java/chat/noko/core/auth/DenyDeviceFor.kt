/*
 * Forwards the token and user code unchanged to AuthClient.denyDevice; returns nothing.
 */
package chat.noko.core.auth

internal suspend fun denyDeviceFor(
    client: AuthClient,
    token: String,
    userCode: String
) {
    client.denyDevice(token, userCode)
}
