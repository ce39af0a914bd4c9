/*
 * Runs one authenticated Ktor request for an ExploreApi and passes the response to
 * ExploreRequestResponseHandler, which carries the sign-in generation fixed when this block was
 * built. execute rejects a lease from another origin, then sets the URL, method and bearer header
 * before calling configure.
 */
package chat.noko.core.api

import chat.noko.core.auth.AccessLease
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException

internal class ExploreRequestBlock(
    private val api: ExploreApi,
    private val path: String,
    private val method: HttpMethod,
    private val configure: (HttpRequestBuilder) -> Unit,
    private val expectedGeneration: Long,
) {
    suspend fun execute(lease: AccessLease): Any? {
        // The lease must belong to the origin this API talks to.
        if (api.base != lease.apiOrigin) throw CancellationException("API origin changed")
        return api.client.prepareRequest {
            url("${api.base}$path")
            this.method = this@ExploreRequestBlock.method
            header("Authorization", "Bearer ${lease.accessToken}")
            // configure runs last, so a caller can add to or replace anything set above, including
            // the Authorization header.
            configure(this)
        }.execute(ExploreRequestResponseHandler(api, expectedGeneration)::handle)
    }
}
