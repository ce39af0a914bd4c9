/*
 * Decodes an ExploreTaxonomy from a successful response, and hands every non-success status to
 * api.throwForStatus first.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import chat.noko.model.ExploreTaxonomy
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal class ExploreTagsResponseHandler(
    private val api: ExploreApi,
    private val expectedGeneration: Long,
) {
    suspend fun handle(resp: HttpResponse): ExploreTaxonomy {
        if (!resp.status.isSuccess()) api.throwForStatus(resp)
        val body = resp.call.body<ExploreTaxonomy>()
        // The generation is compared only after the body is read, so the check also covers the
        // time spent downloading it.
        AuthManager.checkSignInVersion(expectedGeneration)
        return body
    }
}
