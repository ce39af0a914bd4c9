/*
 * Decodes an explore user list response into an ExploreUserListPage once non-success statuses have
 * gone to throwForStatus.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import chat.noko.model.ExploreUserListPage
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

private suspend fun ExploreApi.parseUserListPage(response: HttpResponse, expectedGeneration: Long): ExploreUserListPage {
    if (!response.status.isSuccess()) throwForStatus(response)
    val page = response.body<ExploreUserListPage>()
    // The sign-in generation is compared after the body is read, so the page is returned only if
    // this returns.
    AuthManager.checkSignInVersion(expectedGeneration)
    return page
}
