/*
 * A do-nothing request configuration block that leaves the HttpRequestBuilder untouched.
 */
package chat.noko.core.api

import io.ktor.client.request.HttpRequestBuilder

private object EmptyRequestBuilder : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) = Unit
}
