/*
 * Downloads protected images from the signed-in session's API origin, limiting size and content
 * type and supporting ETag revalidation. fetch calls revalidate with no ETag, so the 304 branch
 * cannot apply and bytes are required. revalidate runs inside AuthManager.runWithSession and
 * shares one client, built by createPinnedHttpClient, under clientMutex. It calls
 * checkSignInVersion before the request, on the response and after reading, so a sign-in change
 * during the work aborts it. Errors other than cancellation, AuthException and ExploreApiException
 * become ExploreApiException with status 0.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthException
import chat.noko.core.auth.AuthManager

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.readTo

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.io.Buffer
import kotlinx.io.readByteArray

internal object AuthenticatedMediaApi {
    /**
     * Guards client and clientOrigin, so concurrent callers never build or close the client at the
     * same time.
     */
    private val clientMutex = Mutex()
    private var client: HttpClient? = null
    private var clientOrigin: String? = null

    suspend fun fetch(path: String, expectedGeneration: Long): ByteArray =
        checkNotNull(revalidate(path = path, expectedGeneration = expectedGeneration, etag = null).bytes)

    /** Sends `If-None-Match: etag` when given; a matching 304 yields a response without bytes. */
    internal suspend fun revalidate(
        path: String,
        expectedGeneration: Long,
        etag: String?,
    ): MediaResponse {
        require(path.isAuthenticatedMediaPath()) { "Invalid protected image path" }
        return try {
            AuthManager.runWithSession(expectedGeneration) { session ->
                val activeClient = clientMutex.withLock {
                    AuthManager.checkSignInVersion(expectedGeneration)
                    // The client is rebuilt when the session origin differs from the one it was
                    // made for, or when none exists yet.
                    if (clientOrigin != session.apiOrigin || client == null) {
                        val replacement = createPinnedHttpClient(session.apiOrigin) {
                            installNokoServerDefaults()
                        }
                        // The new client is created before the old one is closed, so a failure
                        // while building it leaves the old client in place.
                        client?.close()
                        client = replacement
                        clientOrigin = session.apiOrigin
                    }
                    checkNotNull(client)
                }

                // Check generation after obtaining client but before issuing the request.
                AuthManager.checkSignInVersion(expectedGeneration)

                activeClient.prepareGet(session.apiOrigin + path) {
                    header(HttpHeaders.Authorization, "Bearer ${session.accessToken}")
                    // no-store keeps intermediaries from holding a copy of the authenticated
                    // response.
                    header(HttpHeaders.CacheControl, "no-store")
                    etag?.let { header(HttpHeaders.IfNoneMatch, it) }
                }.execute { response ->
                    AuthManager.checkSignInVersion(expectedGeneration)
                    // A 304 counts only if an ETag was sent and the server echoes the same one.
                    // Any other 304 falls through, and because isSuccess covers only 2xx, it ends
                    // in throwForStatus.
                    if (response.status == HttpStatusCode.NotModified && etag != null
                        && response.headers[HttpHeaders.ETag] == etag
                    ) {
                        return@execute MediaResponse(null, etag)
                    }
                    if (!response.status.isSuccess()) response.throwForStatus()
                    val declaredLength = response.contentLength()
                    // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; a header over it is rejected
                    // before any body is read.
                    if (declaredLength != null && (declaredLength < 0 || declaredLength > 5 * 1024 * 1024)) {
                        throw ExploreApiException("Image unavailable", response.status.value)
                    }
                    val contentType = response.contentType()
                    if (contentType?.match(ContentType.Image.Any) != true) {
                        throw ExploreApiException("Image unavailable", response.status.value)
                    }
                    val body = response.readBounded(5 * 1024 * 1024)
                    // readBounded stops at 5,242,881 bytes, so that size means the body was
                    // oversized; an empty body is also rejected.
                    if (body.size == 0L || body.size > 5 * 1024 * 1024) {
                        throw ExploreApiException("Image unavailable", response.status.value)
                    }
                    val bytes = body.readByteArray()
                    // Checked again after the download, so bytes read across a sign-in change are
                    // discarded.
                    AuthManager.checkSignInVersion(expectedGeneration)
                    MediaResponse(bytes, response.headers[HttpHeaders.ETag])
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: AuthException) {
            throw error
        } catch (error: ExploreApiException) {
            throw error
        } catch (error: Exception) {
            // The original cause is dropped, and status 0 marks a failure that had no usable HTTP
            // status.
            throw ExploreApiException("Image unavailable", 0)
        }
    }

    private suspend fun HttpResponse.throwForStatus(): Nothing {
        val body = readBounded(limit = 64 * 1024)
        // An error body of 65,537 bytes or more is not parsed, so code stays null.
        val wire = if (body.size <= 64 * 1024) parseWireError(body.readByteArray().decodeToString()) else null
        throw ExploreApiException(
            message = "Image unavailable",
            status = status.value,
            code = wire?.code,
            preHandlerAuthRejection = isPreHandlerAuthRejection(),
        )
    }

    // Reads at most limit + 1 bytes so callers can detect an oversized body.
    private suspend fun HttpResponse.readBounded(limit: Int): Buffer =
        Buffer().apply { bodyAsChannel().readTo(this, limit.toLong() + 1L) }
}
