// STAND-IN, not part of the app: a local replacement for the Noko API server (sign-in, account, billing that answers
// unpaid, usage, media, Explore, hosted chat) and for a user-chosen OpenAI-compatible "CE" endpoint (HTTPS), for
// development and for the tests. It listens on 127.0.0.1 only. Every answer is computed from the request and the state
// held in memory; there is no language model. This file: the server, HTTP plumbing, TLS set-up, start command.
package chat.noko.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/** Error answered as `{"error":{"code","message"}}`; [authRejected] adds `X-Noko-Auth-Rejected: 1`. */
class StubError(val status: Int, val code: String, message: String, val authRejected: Boolean = false) : Exception(message)

/** One request being answered. */
class Call(val ex: HttpExchange, val params: List<String>) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.rawPath
    val query: Map<String, List<String>> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=').urlDecode() to it.substringAfter('=', "").urlDecode() }
        .groupBy({ it.first }, { it.second })
    val body: ByteArray by lazy { ex.requestBody.readAllBytes() }
    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotBlank() }
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun json(): JsonObject = try {
        if (body.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(body.decodeToString()).jsonObject
    } catch (e: Exception) {
        throw StubError(400, "invalid_json", "The request body is not a JSON object.")
    }
    fun respond(status: Int, value: JsonElement) =
        respondBytes(status, "application/json; charset=utf-8", value.toString().encodeToByteArray())
    fun respondBytes(status: Int, type: String?, bytes: ByteArray?, headers: Map<String, String> = emptyMap()) {
        type?.let { ex.responseHeaders.set("Content-Type", it) }
        headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        ex.sendResponseHeaders(status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes != null && bytes.isNotEmpty()) ex.responseBody.write(bytes)
        ex.close()
    }
    private fun String.urlDecode() = URLDecoder.decode(this, Charsets.UTF_8)
}

/** Builds a JSON object; null values are left out (every such field has a default on the client). */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.filter { it.second != null }.associate { it.first to it.second.toJson() })
fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Map<*, *> -> JsonObject(entries.filter { it.value != null }.associate { it.key.toString() to it.value.toJson() })
    is Iterable<*> -> JsonArray(map { it.toJson() })
    else -> JsonPrimitive(toString())
}
fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

/** Path template router: `{x}` matches one segment. */
class Router {
    private val routes = mutableListOf<Triple<String, Regex, (Call) -> Unit>>()
    fun on(method: String, template: String, handler: (Call) -> Unit) {
        routes += Triple(method, Regex(template.replace(Regex("\\{\\w+}"), "([^/]+)")), handler)
    }
    fun dispatch(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        var call = Call(ex, emptyList())
        try {
            val matching = routes.filter { it.second.matches(path) }
            val route = matching.firstOrNull { it.first == ex.requestMethod }
                ?: throw if (matching.isEmpty()) StubError(404, "not_found", "No such endpoint: $path")
                else StubError(405, "method_not_allowed", "${ex.requestMethod} is not allowed on $path")
            call = Call(ex, route.second.matchEntire(path)!!.groupValues.drop(1))
            route.third(call)
        } catch (e: StubError) {
            call.respondBytes(e.status, "application/json; charset=utf-8",
                obj("error" to obj("code" to e.code, "message" to e.message)).toString().encodeToByteArray(),
                if (e.authRejected) mapOf("X-Noko-Auth-Rejected" to "1") else emptyMap())
        } catch (e: Exception) {
            runCatching {
                call.respondBytes(500, "application/json; charset=utf-8",
                    obj("error" to obj("code" to "internal", "message" to "Stand-in failure: $e")).toString().encodeToByteArray())
            }
        }
    }
}

/**
 * The stand-in. [apiPort] serves the Noko API over plain HTTP; [cePort] (null: none) serves the CE endpoint over
 * HTTPS with a self-signed certificate made at start; [ceKey], when set, is the Bearer key the CE endpoint requires.
 * Port 0 picks a free port. Everything lives in memory.
 */
class NokoStub(
    private val apiPort: Int = 0,
    private val cePort: Int? = 0,
    val ceKey: String? = null,
    private val tlsDir: Path? = null,
) : AutoCloseable {
    internal val lock = Any()
    internal val random = SecureRandom()
    internal val accounts = AccountStub(this)
    internal val explore = ExploreStub(this)
    internal val chat = ChatStub(this)
    private var api: HttpServer? = null
    private var ce: HttpsServer? = null
    val trustStorePassword = "noko-stub"
    lateinit var trustStore: Path
        private set

    val baseUrl: String get() = "http://127.0.0.1:${api!!.address.port}"
    /** CE base URL as the app stores it (https, host localhost, path /v1). */
    val ceBaseUrl: String get() = "https://localhost:${ce!!.address.port}/v1"

    fun start(): NokoStub {
        val router = Router().also { accounts.routes(it); explore.routes(it); chat.hostedRoutes(it) }
        api = HttpServer.create(InetSocketAddress("127.0.0.1", apiPort), 0).apply {
            createContext("/") { router.dispatch(it) }
            executor = Executors.newCachedThreadPool()
            start()
        }
        if (cePort != null) {
            val ceRouter = Router().also { chat.ceRoutes(it) }
            ce = HttpsServer.create(InetSocketAddress("127.0.0.1", cePort), 0).apply {
                httpsConfigurator = HttpsConfigurator(selfSignedContext())
                createContext("/") { ceRouter.dispatch(it) }
                executor = Executors.newCachedThreadPool()
                start()
            }
        }
        return this
    }

    override fun close() {
        api?.stop(0)
        ce?.stop(0)
    }

    // ---- hooks for the tests (in-process only; no HTTP endpoint reaches them, only publishDesktopVersion has start flags) ----

    /** Grants [name] (e.g. "byok") to [userId] until [expiresAt] (null: no end). */
    fun grantEntitlement(userId: String, name: String, kind: String = name, expiresAt: Instant? = null) =
        accounts.grant(userId, name, kind, expiresAt)

    /** Moves an Explore card to approved, pending, rejected or removed (the moderator's job). */
    fun moderate(cardId: String, status: String, reason: String = "") = explore.moderate(cardId, status, reason)

    /** Makes every access token expired, so the next call gets 401 + X-Noko-Auth-Rejected. */
    fun expireAccessTokens() = accounts.expireAccessTokens()

    /** Publishes a desktop release in the version manifest (by default the caller's own version is latest). */
    fun publishDesktopVersion(latest: String, minimum: String = "", url: String = "") =
        accounts.publishDesktopVersion(latest, minimum, url)

    // ---- shared helpers ----

    internal fun token(bytes: Int = 24): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

    /** Generates a key pair with the JDK's keytool and writes a trust store holding the certificate. */
    private fun selfSignedContext(): SSLContext {
        val dir = tlsDir?.also { Files.createDirectories(it) } ?: Files.createTempDirectory("noko-stub-tls")
        val keyStore = dir.resolve("keystore.p12").also { Files.deleteIfExists(it) }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val proc = ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "30", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
            "-storetype", "PKCS12", "-keystore", keyStore.toString(),
            "-storepass", trustStorePassword, "-keypass", trustStorePassword)
            .redirectErrorStream(true).start()
        val out = proc.inputStream.readAllBytes().decodeToString()
        check(proc.waitFor() == 0) { "keytool failed: $out" }
        val ks = KeyStore.getInstance("PKCS12").apply { keyStore.toFile().inputStream().use { load(it, trustStorePassword.toCharArray()) } }
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("noko-stub", ks.getCertificate("stub")) }
        trustStore = dir.resolve("truststore.p12")
        trustStore.toFile().outputStream().use { trust.store(it, trustStorePassword.toCharArray()) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, trustStorePassword.toCharArray()) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }
}

internal fun sha256(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

/**
 * Start command: `--port=N` (API, default 8080), `--ce-port=N` (CE over HTTPS, default 8443, `none` for no CE),
 * `--ce-key=K` (Bearer key the CE endpoint requires), `--tls-dir=D` (where the key and trust stores go),
 * `--latest=V` / `--minimum=V` (the desktop release the version manifest publishes, as a server's release config;
 * a minimum alone is published as the latest too).
 * Environment NOKO_STUB_PORT, NOKO_STUB_CE_PORT, NOKO_STUB_CE_KEY, NOKO_STUB_TLS_DIR, NOKO_STUB_LATEST,
 * NOKO_STUB_MINIMUM do the same.
 */
fun main(args: Array<String>) {
    fun opt(name: String, env: String): String? =
        args.firstOrNull { it.startsWith("--$name=") }?.substringAfter('=')?.takeIf { it.isNotBlank() }
            ?: System.getenv(env)?.takeIf { it.isNotBlank() }
    val cePort = opt("ce-port", "NOKO_STUB_CE_PORT") ?: "8443"
    val stub = NokoStub(
        apiPort = (opt("port", "NOKO_STUB_PORT") ?: "8080").toInt(),
        cePort = if (cePort == "none") null else cePort.toInt(),
        ceKey = opt("ce-key", "NOKO_STUB_CE_KEY"),
        tlsDir = opt("tls-dir", "NOKO_STUB_TLS_DIR")?.let { Path.of(it).toAbsolutePath() },
    ).start()
    // A minimum alone is also the latest release (a server never requires more than it offers).
    val minimum = opt("minimum", "NOKO_STUB_MINIMUM")
    (opt("latest", "NOKO_STUB_LATEST") ?: minimum)?.let { stub.publishDesktopVersion(it, minimum.orEmpty()) }
    println("noko-stub api ${stub.baseUrl}")
    if (cePort != "none") {
        println("noko-stub ce ${stub.ceBaseUrl} (provider custom, ${if (stub.ceKey == null) "no key" else "Bearer key required"})")
        println("noko-stub app JVM flags: -Djavax.net.ssl.trustStore=${stub.trustStore} " +
            "-Djavax.net.ssl.trustStorePassword=${stub.trustStorePassword} -Djavax.net.ssl.trustStoreType=PKCS12")
    }
    System.out.flush()
    Thread.currentThread().join()
}
