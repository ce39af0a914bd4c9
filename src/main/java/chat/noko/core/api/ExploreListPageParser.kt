/*
 * Decodes an explore list response into an ExploreListPage, sending non-success statuses to
 * throwForStatus before any decoding.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import chat.noko.model.ExploreListPage
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

private suspend fun ExploreApi.parseListPage(response: HttpResponse, expectedGeneration: Long): ExploreListPage {
    if (!response.status.isSuccess()) throwForStatus(response)
    val page = response.body<ExploreListPage>()
    // Runs after the body is decoded, and the page is returned only if this call returns.
    AuthManager.checkSignInVersion(expectedGeneration)
    return page
}
