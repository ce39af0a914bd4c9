/*
 * Checks a report response without reading its body: throwForStatus handles non-success statuses,
 * then the sign-in generation is checked.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

private suspend fun ExploreApi.checkReportResponse(response: HttpResponse, expectedGeneration: Long) {
    if (!response.status.isSuccess()) throwForStatus(response)
    AuthManager.checkSignInVersion(expectedGeneration)
}
