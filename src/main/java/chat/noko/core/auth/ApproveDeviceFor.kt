/*
 * Forwards the token and user code unchanged to AuthClient.approveDevice; returns nothing.
 */
package chat.noko.core.auth

internal suspend fun approveDeviceFor(
    client: AuthClient,
    token: String,
    userCode: String
) {
    client.approveDevice(token, userCode)
}
