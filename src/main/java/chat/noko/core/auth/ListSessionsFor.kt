/*
 * Returns the SessionInfo list from AuthClient.listSessions for this token unchanged.
 */
package chat.noko.core.auth

internal suspend fun listSessionsFor(client: AuthClient, token: String): List<SessionInfo> =
    client.listSessions(token)
