/*
 * Wraps the explore endpoints of one backend origin in suspend calls that each take the caller's
 * expected sign-in generation. Every public call goes through the private request helper. That
 * helper runs inside an AuthManager session lease and refuses to send if the lease's API origin
 * differs from this client's base. It attaches the lease's bearer token, routes non-success
 * responses to throwForStatus, and decodes successful bodies through handleResponse, which asks
 * AuthManager to check the generation again after reading. The companion keeps one cached
 * instance, keyed by the resolved base URL string.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.AppConfig
import chat.noko.model.ExploreCard
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreListPage
import chat.noko.model.ExploreSort
import chat.noko.model.ExploreTaxonomy
import chat.noko.model.ExploreUserListPage
import chat.noko.model.ExploreUserProfile
import chat.noko.model.normalizeExploreUserQuery
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException

class ExploreApi(baseUrl: String) {
    companion object {
        /**
         * This pair works together: sharedInstance is reused only while sharedBase equals the base
         * URL that AppConfig currently resolves.
         */
        private var sharedInstance: ExploreApi? = null
        private var sharedBase: String? = null

        /**
         * Use one client per backend origin; the cached client is closed and replaced
         * when the configured origin changes.
         */
        fun shared(): ExploreApi {
            val base = AppConfig.resolveBaseUrl()
            val cached = sharedInstance
            if (cached != null && sharedBase == base) return cached
            // The outgoing client is closed before a new one is built for the new origin.
            cached?.close()
            sharedBase = base
            return ExploreApi(base).also { sharedInstance = it }
        }
    }

    private val base = baseUrl.trimEnd('/')
    /**
     * One HTTP client is built per instance for this base and released only through close.
     */
    private val client = createPinnedHttpClient(base) { installNokoServerDefaults() }

    /**
     * Install the current owner's bearer token immediately before sending; the caller
     * gets no token object to retain.
     */
    private suspend inline fun <reified T> request(
        expectedGeneration: Long,
        method: HttpMethod,
        path: String,
        crossinline configure: HttpRequestBuilder.() -> Unit = {},
    ): T = AuthManager.runWithSession(expectedGeneration) { lease ->
        if (base != lease.apiOrigin) throw CancellationException("API origin changed")
        // configure() runs last, so each endpoint's parameters and body are added after the URL,
        // method and Authorization header are set.
        client.prepareRequest {
            url(base + path)
            this.method = method
            header(HttpHeaders.Authorization, "Bearer ${lease.accessToken}")
            configure()
        }.execute { response ->
            if (!response.status.isSuccess()) response.throwForStatus()
            // Decoding happens inside execute, while the response is still open.
            response.handleResponse<T>(expectedGeneration)
        }
    }

    // List / load / interact -------------------------------------------

    suspend fun list(
        expectedGeneration: Long,
        sort: ExploreSort = ExploreSort.Recent,
        tags: List<String> = emptyList(),
        query: String = "",
        cursor: String? = null,
        limit: Int = 24,
    ): ExploreListPage = request(expectedGeneration, HttpMethod.Get, "/v1/explore/characters") {
        // Blank tags, query and cursor are left off rather than sent empty. Each remaining tag
        // becomes its own repeated parameter, e.g. tags ["a", " ", "b"] gives tag=a&tag=b.
        parameter("sort", sort.wire)
        tags.filter { it.isNotBlank() }.forEach { parameter("tag", it) }
        if (query.isNotBlank()) parameter("q", query)
        if (!cursor.isNullOrBlank()) parameter("cursor", cursor)
        parameter("limit", limit)
    }

    suspend fun listUsers(
        expectedGeneration: Long,
        query: String = "",
        cursor: String? = null,
        limit: Int = 24,
    ): ExploreUserListPage = request(expectedGeneration, HttpMethod.Get, "/v1/explore/users") {
        // The query is normalized first, and q is sent only when the normalized result is
        // non-empty.
        val normalized = normalizeExploreUserQuery(query)
        if (normalized.isNotEmpty()) parameter("q", normalized)
        if (!cursor.isNullOrBlank()) parameter("cursor", cursor)
        parameter("limit", limit)
    }

    suspend fun getUser(expectedGeneration: Long, id: String): ExploreUserProfile =
        request(expectedGeneration, HttpMethod.Get, "/v1/explore/users/$id")

    suspend fun tags(expectedGeneration: Long): ExploreTaxonomy =
        request(expectedGeneration, HttpMethod.Get, "/v1/explore/tags")

    suspend fun like(expectedGeneration: Long, id: String) =
        request<Unit>(expectedGeneration, HttpMethod.Put, "/v1/explore/$id/like")

    suspend fun unlike(expectedGeneration: Long, id: String) =
        request<Unit>(expectedGeneration, HttpMethod.Delete, "/v1/explore/$id/like")

    /**
     * The server's id list becomes a set, so duplicate ids collapse into one.
     */
    suspend fun likedIds(expectedGeneration: Long): Set<String> =
        request<LikedIdsResponse>(expectedGeneration, HttpMethod.Get, "/v1/explore/likes").ids.toSet()

    suspend fun get(expectedGeneration: Long, id: String): ExploreCard =
        request(expectedGeneration, HttpMethod.Get, "/v1/explore/characters/$id")

    suspend fun related(expectedGeneration: Long, id: String, limit: Int = 10): List<ExploreCardSummary> =
        request<RelatedResponse>(
            expectedGeneration,
            HttpMethod.Get,
            "/v1/explore/characters/$id/related",
        ) {
            parameter("limit", limit)
        }.cards

    /** Returns the full card. */
    suspend fun download(expectedGeneration: Long, id: String): ExploreCard =
        request(expectedGeneration, HttpMethod.Post, "/v1/explore/$id/download")

    /**
     * Submit a new card. The wallpaper and the ordered gallery images are optional;
     * the gallery bytes must line up with meta.gallery.
     */
    suspend fun submit(
        expectedGeneration: Long,
        meta: SubmitMeta,
        imageBytes: ByteArray,
        imageMime: String,
        wallpaperBytes: ByteArray? = null,
        galleryBytes: List<ByteArray> = emptyList(),
    ): SubmitResponse {
        // The count check runs before any work. For example, three meta.gallery entries with two
        // byte arrays throws IllegalArgumentException, and no request is made.
        require(galleryBytes.size == meta.gallery.size) {
            "gallery bytes (${galleryBytes.size}) must align with meta.gallery (${meta.gallery.size})"
        }
        // Encoding happens before request is called, so a serialization error surfaces before any
        // session lease is taken.
        val cardJson = json.encodeToString(SubmitMeta.serializer(), meta)
        // The arrays are copied up front, so the form carries the contents as they were when
        // submit was called, even if the caller later changes its own arrays.
        val safeImage = imageBytes.copyOf()
        val safeWallpaper = wallpaperBytes?.copyOf()
        val safeGallery = galleryBytes.map { it.copyOf() }
        return request(expectedGeneration, HttpMethod.Post, "/v1/explore/submit") {
            setBody(MultiPartFormDataContent(
                buildSubmitFormData(cardJson, safeImage, imageMime, safeWallpaper, safeGallery),
            ))
        }
    }

    suspend fun report(expectedGeneration: Long, id: String, reason: String) {
        request<Unit>(expectedGeneration, HttpMethod.Post, "/v1/explore/$id/report") {
            // The content type is declared as JSON for the ReportRequest body.
            contentType(ContentType.Application.Json)
            setBody(ReportRequest(reason))
        }
    }

    suspend fun creatorDashboard(
        expectedGeneration: Long,
        cursor: String? = null,
        sort: CreatorSort = CreatorSort.Recent,
        status: CreatorStatusFilter = CreatorStatusFilter.All,
    ): CreatorDashboardPage = request(expectedGeneration, HttpMethod.Get, "/v1/explore/mine") {
        parameter("sort", sort.wire)
        parameter("status", status.wire)
        if (!cursor.isNullOrBlank()) parameter("cursor", cursor)
        // The page size is fixed at 50 here, and callers cannot change it, unlike the limit
        // parameter of list.
        parameter("limit", 50)
    }

    suspend fun creatorInsights(expectedGeneration: Long, days: Int = 30): CreatorInsights {
        // Only 7 or 30 are accepted; days = 14 throws IllegalArgumentException before any request.
        require(days == 7 || days == 30) { "Creator insights require 7 or 30 completed days" }
        return request(expectedGeneration, HttpMethod.Get, "/v1/explore/mine/insights") {
            parameter("days", days)
        }
    }

    suspend fun deleteCharacter(expectedGeneration: Long, id: String) =
        request<Unit>(expectedGeneration, HttpMethod.Delete, "/v1/explore/$id")

    fun close() = client.close()

    /**
     * Decodes the body as [T] (nothing is read for [Unit]), then checks that the sign-in
     * generation has not changed while the response was read.
     */
    private suspend inline fun <reified T> HttpResponse.handleResponse(expectedGeneration: Long): T {
        // The KClass comparison works because T is reified; for Unit the body is never read, so
        // endpoints with empty responses need no decoder.
        val body: T = if (T::class == Unit::class) Unit as T else body<T>()
        AuthManager.checkSignInVersion(expectedGeneration)
        return body
    }

    /** The status mapping below, for the response readers outside this class. */
    internal suspend fun throwForStatus(response: HttpResponse): Nothing = response.throwForStatus()

    /**
     * Map an error response to a friendly [ExploreApiException]: for some statuses the
     * server's own message is preferred when present, else a readable generic one is
     * used — the raw body is never shown.
     */
    private suspend fun HttpResponse.throwForStatus(): Nothing {
        val status = this.status
        // The body is read as text and parsed by parseWireError. When that yields null, every
        // status falls back to its generic text.
        val body = bodyAsText()
        val wire = parseWireError(body)
        val serverMessage = wire?.message
        // Some sample cases: 403 with server message "Banned" gives "Banned"; 404 is always "Not
        // found", even when the server sent a message; 503 gives the server-issues text; 418 with
        // no message gives "Request failed (418)".
        val friendly = when (status.value) {
            400 -> serverMessage ?: "Invalid request"
            401 -> "Sign-in expired"
            403 -> serverMessage ?: "Not allowed"
            404 -> "Not found"
            429 -> serverMessage ?: "Slow down — try again in a moment"
            in 500..599 -> "Server is having issues, try again later"
            else -> serverMessage ?: "Request failed (${status.value})"
        }
        // Along with the friendly text, the numeric status, the wire error code when parsed, and
        // the isPreHandlerAuthRejection result are kept for callers to inspect.
        throw ExploreApiException(
            message = friendly,
            status = status.value,
            code = wire?.code,
            preHandlerAuthRejection = isPreHandlerAuthRejection(),
        )
    }
}
