/*
 * Returns AuthClient.getDeviceLinkInfo's DeviceLinkInfo for the given token and user code.
 */
package chat.noko.core.auth

internal suspend fun getDeviceLinkInfoFor(
    client: AuthClient,
    token: String,
    userCode: String
): DeviceLinkInfo = client.getDeviceLinkInfo(token, userCode)
