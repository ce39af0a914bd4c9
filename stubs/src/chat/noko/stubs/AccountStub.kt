// STAND-IN, not part of the app: the sign-in, account, session, passkey, device-link, media, usage, billing (answers
// unpaid: 501 "unavailable"), app-version and message-report endpoints of the local Noko API stand-in. A plain
// stand-in, not a rebuilt sign-in service: no WebAuthn; the browser step of the bridge flows is a small local page.
package chat.noko.stubs

import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.IsoFields
import kotlinx.serialization.json.JsonObject

internal class Blob(val bytes: ByteArray, val type: String) {
    val key = sha256(bytes).take(16)
    val etag = "\"$key\""
}

internal class User(val id: String, var handle: String?, var nickname: String?, val createdAt: Instant) {
    var nicknameChangedAt: Instant? = null
    var avatar: Blob? = null
    var banner: Blob? = null
    val entitlements = mutableListOf<Triple<String, String, Instant?>>()
    val passkeys = mutableListOf<Map<String, String>>()
}

internal class Session(val id: String, val userId: String, val platform: String, val ip: String, val createdAt: Instant) {
    var access = ""; var accessExpires: Instant = Instant.EPOCH
    var refresh = ""; var refreshExpires: Instant = Instant.EPOCH
    var lastSeen: Instant = createdAt
}

/** A code of the browser (bridge login/signup/passkey) or device-link (QR) flows. */
internal class PendingCode(
    val deviceCode: String, val userCode: String, val kind: String, val nickname: String?,
    val userAgent: String, val ip: String, val createdAt: Instant, val expiresAt: Instant,
) {
    var status = "pending"
    var userId: String? = null
    var sessionId: String? = null
}

internal class AccountStub(private val stub: NokoStub) {
    val users = LinkedHashMap<String, User>()
    private val sessions = LinkedHashMap<String, Session>()
    private val codes = LinkedHashMap<String, PendingCode>()
    private val usage = mutableListOf<Triple<String, Instant, Pair<Int, Int>>>()
    private val messageReports = mutableListOf<Pair<String, JsonObject>>()
    private var desktopRelease: Triple<String, String, String>? = null
    private val accessTtl = Duration.ofHours(1)
    private val refreshTtl = Duration.ofDays(30)
    private val codeTtl = 300L

    fun routes(r: Router) {
        r.on("POST", "/v1/auth/dev/login") { c ->
            val handle = c.json().str("handle")?.trim().orEmpty()
            if (handle.isEmpty()) throw StubError(400, "invalid_handle", "A handle is required.")
            c.respond(200, synchronized(stub.lock) {
                val user = users.values.firstOrNull { it.handle == handle } ?: newUser(handle, null)
                signedIn(user, newSession(user, c))
            })
        }
        r.on("POST", "/v1/auth/passkey/bridge-login/start") { c -> c.respond(200, startCode(c, "login", null)) }
        r.on("POST", "/v1/auth/passkey/bridge-signup/start") { c ->
            val nickname = c.json().str("nickname")?.trim().orEmpty()
            if (nickname.isEmpty()) throw StubError(400, "invalid_nickname", "Choose a username.")
            synchronized(stub.lock) { requireFreeNickname(nickname, null) }
            c.respond(200, startCode(c, "signup", nickname))
        }
        r.on("POST", "/v1/auth/passkey/bridge/start") { c ->
            val (user, _) = auth(c)
            val start = startCode(c, "passkey", null)
            synchronized(stub.lock) { codes[start.str("device_code")]!!.userId = user.id }
            c.respond(200, obj("url" to start.str("url"), "expires_in" to codeTtl))
        }
        r.on("POST", "/v1/auth/device/start") { c -> c.respond(200, startCode(c, "device", null)) }
        r.on("POST", "/v1/auth/device/token") { c ->
            val deviceCode = c.json().str("device_code") ?: throw StubError(400, "invalid_request", "device_code is required.")
            c.respond(200, synchronized(stub.lock) {
                val code = codes[deviceCode] ?: throw StubError(404, "invalid_device_code", "Unknown device code.")
                if (code.status == "pending" && Instant.now().isAfter(code.expiresAt)) code.status = "expired"
                when (code.status) {
                    "approved" -> {
                        codes.remove(deviceCode)
                        val session = sessions[code.sessionId] ?: throw StubError(410, "expired", "The sign-in was revoked.")
                        JsonObject(signedIn(users.getValue(session.userId), session, rotate = false) + ("status" to "approved".toJson()))
                    }
                    else -> obj("status" to code.status, "interval" to 2)
                }
            })
        }
        r.on("GET", "/v1/me/device/{code}") { c ->
            auth(c)
            c.respond(200, synchronized(stub.lock) {
                val code = deviceCodeFor(c.params[0])
                obj("user_agent" to code.userAgent, "created_at" to code.createdAt.toString(), "status" to code.status,
                    "ip" to code.ip, "same_network" to (code.ip == ip(c)))
            })
        }
        for (verdict in listOf("approve", "deny")) r.on("POST", "/v1/me/device/$verdict") { c ->
            val (user, _) = auth(c)
            val userCode = c.json().str("user_code") ?: throw StubError(400, "invalid_request", "user_code is required.")
            synchronized(stub.lock) {
                val code = deviceCodeFor(userCode)
                if (code.status != "pending") throw StubError(409, "not_pending", "This code is already ${code.status}.")
                if (verdict == "deny") code.status = "denied" else approve(code, user, code.userAgent, code.ip)
            }
            c.respond(200, obj("status" to if (verdict == "deny") "denied" else "approved"))
        }
        // The browser step of the bridge flows (the URL the app opens): a form that approves the pending code.
        r.on("GET", "/stub/bridge/{code}") { c -> bridgePage(c, null) }
        r.on("POST", "/stub/bridge/{code}") { c ->
            val form = c.body.decodeToString().split('&').associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
            val message = synchronized(stub.lock) {
                val code = codes.values.firstOrNull { it.userCode == c.params[0] && it.kind != "device" }
                when {
                    code == null || code.status != "pending" || Instant.now().isAfter(code.expiresAt) -> "This link is no longer valid."
                    code.kind == "signup" -> {
                        runCatching { requireFreeNickname(code.nickname!!, null) }.getOrNull()?.let {
                            val user = newUser(code.nickname, code.nickname)
                            addPasskey(user)
                            approve(code, user, code.userAgent, code.ip)
                            "Account ${user.nickname} created. Return to Noko."
                        } ?: "The username ${code.nickname} was taken meanwhile."
                    }
                    code.kind == "passkey" -> { addPasskey(users.getValue(code.userId!!)); code.status = "approved"; "Passkey added. Return to Noko." }
                    else -> {
                        val name = form["handle"]?.trim().orEmpty()
                        val user = users.values.firstOrNull { it.handle.equals(name, true) || it.nickname.equals(name, true) }
                        if (user == null) "No account named \"$name\"."
                        else { approve(code, user, code.userAgent, code.ip); "Signed in as ${user.nickname ?: user.handle}. Return to Noko." }
                    }
                }
            }
            bridgePage(c, message)
        }
        r.on("POST", "/v1/auth/refresh") { c ->
            val body = c.json()
            val refresh = body.str("refresh_token") ?: body.str("refreshToken")
            c.respond(200, synchronized(stub.lock) {
                val session = sessions.values.firstOrNull { it.refresh == refresh && Instant.now().isBefore(it.refreshExpires) }
                    ?: throw StubError(401, "invalid_refresh_token", "Sign in again.")
                signedIn(users.getValue(session.userId), session)
            })
        }
        r.on("POST", "/v1/auth/logout") { c ->
            val body = c.json()
            val refresh = body.str("refresh_token") ?: body.str("refreshToken")
            synchronized(stub.lock) { sessions.values.removeIf { it.refresh == refresh } }
            c.respond(200, obj())
        }
        r.on("GET", "/v1/me") { c -> val (user, _) = auth(c); c.respond(200, userEnvelope(user)) }
        r.on("DELETE", "/v1/me") { c ->
            val (user, _) = auth(c)
            synchronized(stub.lock) {
                users.remove(user.id)
                sessions.values.removeIf { it.userId == user.id }
                stub.explore.forgetUser(user.id)
            }
            c.respond(200, obj())
        }
        r.on("POST", "/v1/me/nickname") { c ->
            val (user, _) = auth(c)
            val nickname = c.json().str("nickname")?.trim().orEmpty()
            if (nickname.isEmpty()) throw StubError(400, "invalid_nickname", "Choose a username.")
            synchronized(stub.lock) {
                requireFreeNickname(nickname, user.id)
                user.nickname = nickname
                user.nicknameChangedAt = Instant.now()
            }
            c.respond(200, userEnvelope(user))
        }
        for (kind in listOf("avatar", "banner")) {
            r.on("PUT", "/v1/me/$kind") { c ->
                val (user, _) = auth(c)
                val type = c.header("Content-Type")?.substringBefore(';')?.trim().orEmpty()
                if (!type.startsWith("image/")) throw StubError(415, "unsupported_media_type", "Upload an image.")
                if (c.body.isEmpty()) throw StubError(400, "empty_image", "The image is empty.")
                if (c.body.size > 5 shl 20) throw StubError(413, "image_too_large", "The image is larger than 5 MB.")
                // Refused unless it decodes as an image, whatever its Content-Type says.
                if (javax.imageio.ImageIO.read(c.body.inputStream()) == null) throw StubError(415, "unsupported_media_type", "The file is not an image.")
                synchronized(stub.lock) { if (kind == "avatar") user.avatar = Blob(c.body, type) else user.banner = Blob(c.body, type) }
                c.respond(200, userEnvelope(user))
            }
            r.on("DELETE", "/v1/me/$kind") { c ->
                val (user, _) = auth(c)
                synchronized(stub.lock) { if (kind == "avatar") user.avatar = null else user.banner = null }
                c.respond(200, userEnvelope(user))
            }
        }
        r.on("GET", "/v1/media/users/{id}/{kind}") { c -> auth(c); serveBlob(c, userImage(c.params[0], c.params[1])) }
        r.on("GET", "/v1/me/sessions") { c ->
            val (user, current) = auth(c)
            c.respond(200, obj("sessions" to synchronized(stub.lock) {
                sessions.values.filter { it.userId == user.id }.map {
                    obj("id" to it.id, "platform" to it.platform, "current" to (it.id == current.id), "location" to it.ip,
                        "created_at" to it.createdAt.toString(), "auth_at" to it.createdAt.toString(), "last_seen_at" to it.lastSeen.toString(),
                        "lastSeenAt" to it.lastSeen.toString())
                }
            }))
        }
        r.on("DELETE", "/v1/me/sessions/{id}") { c ->
            val (user, _) = auth(c)
            synchronized(stub.lock) {
                val session = sessions[c.params[0]]?.takeIf { it.userId == user.id } ?: throw StubError(404, "not_found", "No such session.")
                sessions.remove(session.id)
            }
            c.respond(200, obj())
        }
        r.on("GET", "/v1/me/passkeys") { c -> val (user, _) = auth(c); c.respond(200, obj("passkeys" to synchronized(stub.lock) { user.passkeys.toList() })) }
        r.on("DELETE", "/v1/me/passkeys/{id}") { c ->
            val (user, _) = auth(c)
            synchronized(stub.lock) {
                if (!user.passkeys.removeIf { it["id"] == c.params[0] }) throw StubError(404, "not_found", "No such passkey.")
            }
            c.respond(200, obj())
        }
        r.on("GET", "/v1/app/version") { c ->
            // Without a published release, the caller's own version (from its User-Agent) is the latest.
            val own = Regex("Noko/([^ ]+)").find(c.header("User-Agent").orEmpty())?.groupValues?.get(1).orEmpty()
            val (latest, minimum, url) = synchronized(stub.lock) { desktopRelease } ?: Triple(own, "", "")
            c.respond(200, obj("desktop" to obj("latest" to latest, "minimum" to minimum, "url" to url)))
        }
        r.on("POST", "/v1/report/message") { c ->
            val (user, _) = auth(c)
            val body = c.json()
            synchronized(stub.lock) { messageReports += user.id to body }
            c.respond(200, obj())
        }
        r.on("GET", "/v1/usage") { c -> val (user, _) = auth(c); c.respond(200, usageSnapshot(user.id)) }
        for (path in listOf("/v1/billing/trial/byok", "/v1/billing/web/checkout", "/v1/billing/web/portal")) r.on("POST", path) { c ->
            auth(c)
            throw StubError(501, "billing_unavailable", "Purchases are not available on this server.")
        }
    }

    // ---- state ----

    private fun newUser(handle: String?, nickname: String?): User =
        User("u_" + stub.token(9), handle, nickname, Instant.now()).also { users[it.id] = it }

    /** Seed users sign in through dev login with their nickname as the handle. */
    fun seedUser(id: String, nickname: String, createdAt: Instant) { users[id] = User(id, nickname, nickname, createdAt) }

    private fun requireFreeNickname(nickname: String, self: String?) {
        if (users.values.any { it.id != self && it.nickname.equals(nickname, ignoreCase = true) })
            throw StubError(409, "nickname_taken", "That username is taken.")
    }

    private fun addPasskey(user: User) {
        user.passkeys += mapOf("id" to "pk_" + stub.token(9), "label" to "Browser passkey ${user.passkeys.size + 1}",
            "provider" to "browser", "created_at" to Instant.now().toString())
    }

    private fun ip(c: Call) = c.ex.remoteAddress.address.hostAddress

    private fun newSession(user: User, c: Call): Session =
        newSession(user, c.header("User-Agent").orEmpty(), ip(c))

    private fun newSession(user: User, userAgent: String, ip: String): Session {
        val platform = Regex("\\((.*)\\)").find(userAgent)?.groupValues?.get(1) ?: userAgent.ifBlank { "unknown" }
        return Session("s_" + stub.token(9), user.id, platform, ip, Instant.now()).also { sessions[it.id] = it }
    }

    private fun approve(code: PendingCode, user: User, userAgent: String, ip: String) {
        code.status = "approved"
        code.userId = user.id
        code.sessionId = newSession(user, userAgent, ip).id
    }

    private fun deviceCodeFor(userCode: String): PendingCode =
        codes.values.firstOrNull { it.userCode.equals(userCode, true) && it.kind == "device" }
            ?.also { if (it.status == "pending" && Instant.now().isAfter(it.expiresAt)) it.status = "expired" }
            ?: throw StubError(404, "invalid_user_code", "Unknown code.")

    private fun startCode(c: Call, kind: String, nickname: String?): JsonObject {
        val userCode = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[stub.random.nextInt(32)] }.joinToString("")
        val now = Instant.now()
        val code = PendingCode(stub.token(), userCode, kind, nickname, c.header("User-Agent").orEmpty(), ip(c), now, now.plusSeconds(codeTtl))
        synchronized(stub.lock) { codes[code.deviceCode] = code }
        return obj("device_code" to code.deviceCode, "user_code" to userCode, "url" to "${stub.baseUrl}/stub/bridge/$userCode",
            "expires_in" to codeTtl, "interval" to 2)
    }

    private fun bridgePage(c: Call, message: String?) {
        val code = synchronized(stub.lock) { codes.values.firstOrNull { it.userCode == c.params[0] } }
        val form = when (code?.kind) {
            "login" -> "<input name=handle placeholder='handle or username'> <button>Sign in</button>"
            "signup" -> "<button>Create account ${code.nickname}</button>"
            "passkey" -> "<button>Add passkey</button>"
            else -> ""
        }
        val html = "<!doctype html><title>Noko stand-in</title><h3>Noko local stand-in</h3><p>${message ?: "Code ${c.params[0]}"}</p>" +
            (if (code?.status == "pending") "<form method=post>$form</form>" else "")
        c.respondBytes(if (code == null) 404 else 200, "text/html; charset=utf-8", html.encodeToByteArray())
    }

    /** The signed-in user and session for the request's Bearer token. */
    fun auth(c: Call): Pair<User, Session> {
        // Only the exact prefix "Bearer " is stripped, so a header such as "bearer abc" gets 401
        // here, although HTTP treats the scheme name as case-insensitive.
        val token = c.header("Authorization")?.removePrefix("Bearer ")?.trim()
        synchronized(stub.lock) {
            val session = sessions.values.firstOrNull { it.access == token && token.isNotEmpty() }
            if (session == null || Instant.now().isAfter(session.accessExpires))
                throw StubError(401, "invalid_token", "Sign-in expired.", authRejected = true)
            session.lastSeen = Instant.now()
            return users.getValue(session.userId) to session
        }
    }

    private fun signedIn(user: User, session: Session, rotate: Boolean = true): JsonObject {
        val now = Instant.now()
        if (rotate || session.access.isEmpty()) {
            session.access = stub.token(); session.accessExpires = now.plus(accessTtl)
            session.refresh = stub.token(); session.refreshExpires = now.plus(refreshTtl)
        }
        return obj("user" to userJson(user), "tokens" to obj("access_token" to session.access, "refresh_token" to session.refresh,
            "access_expires_at" to session.accessExpires.toString(), "refresh_expires_at" to session.refreshExpires.toString()))
    }

    fun expireAccessTokens() = synchronized(stub.lock) { sessions.values.forEach { it.accessExpires = Instant.EPOCH } }

    fun grant(userId: String, name: String, kind: String, expiresAt: Instant?) = synchronized(stub.lock) {
        val user = users[userId] ?: error("no user $userId")
        user.entitlements.removeIf { it.first == name }
        user.entitlements += Triple(name, kind, expiresAt)
    }

    fun publishDesktopVersion(latest: String, minimum: String, url: String) =
        synchronized(stub.lock) { desktopRelease = Triple(latest, minimum, url) }

    fun userJson(user: User): JsonObject = synchronized(stub.lock) {
        obj("id" to user.id, "nickname" to user.nickname, "tier" to "free",
            "nickname_changed_at" to user.nicknameChangedAt?.toString(), "created_at" to user.createdAt.toString(),
            "avatar_url" to user.avatar?.let { "/v1/media/users/${user.id}/avatar" }, "avatar_key" to user.avatar?.key,
            "banner_url" to user.banner?.let { "/v1/media/users/${user.id}/banner" }, "banner_key" to user.banner?.key,
            "badges" to emptyList<String>(),
            "entitlements" to user.entitlements.map { (name, kind, expires) ->
                obj("name" to name, "feature" to name, "kind" to kind, "expires_at" to expires?.toString())
            })
    }

    /** `GET /v1/me` decodes a bare user, the other account calls `{"user":…}`: both shapes in one object. */
    private fun userEnvelope(user: User): JsonObject = userJson(user).let { JsonObject(it + ("user" to it)) }

    fun userImage(userId: String, kind: String): Blob? = synchronized(stub.lock) {
        users[userId]?.let { if (kind == "avatar") it.avatar else if (kind == "banner") it.banner else null }
    }

    // ---- usage ----

    fun recordUsage(userId: String, prompt: Int, completion: Int) =
        synchronized(stub.lock) { usage += Triple(userId, Instant.now(), prompt to completion) }

    private fun usageSnapshot(userId: String): JsonObject {
        val today = LocalDate.now(ZoneOffset.UTC)
        // The app counts down to the reset of 5-hour windows and 7-day weeks aligned to the Unix epoch.
        val now = Instant.now().epochSecond
        val windowStart = Instant.ofEpochSecond(now - now % WINDOW_SECONDS)
        val weekStart = Instant.ofEpochSecond(now - now % WEEK_SECONDS)
        val mine = synchronized(stub.lock) { usage.filter { it.first == userId } }
        val window = mine.filter { !it.second.isBefore(windowStart) }
        val week = mine.filter { !it.second.isBefore(weekStart) }
        return obj("day" to today.toString(), "window" to windowStart.toString(),
            "window_ends_at_unix" to windowStart.epochSecond + WINDOW_SECONDS,
            "week" to "%d-W%02d".format(today.get(IsoFields.WEEK_BASED_YEAR), today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)),
            "week_ends_at_unix" to weekStart.epochSecond + WEEK_SECONDS,
            "requests" to window.size, "weekly_requests" to week.size,
            "prompt_tokens" to window.sumOf { it.third.first }, "completion_tokens" to window.sumOf { it.third.second },
            "weekly_prompt_tokens" to week.sumOf { it.third.first }, "weekly_completion_tokens" to week.sumOf { it.third.second },
            "cached_tokens" to 0, "reasoning_tokens" to 0,
            "cost_used_micros" to costMicros(window), "cost_limit_micros" to WINDOW_LIMIT_MICROS,
            "weekly_cost_used_micros" to costMicros(week), "weekly_cost_limit_micros" to WEEK_LIMIT_MICROS,
            "cost_usd" to costMicros(window) / 1_000_000.0)
    }

    // The stand-in's own free-plan price list and budgets (micro-dollars): usage is charged per token.
    private fun costMicros(rows: List<Triple<String, Instant, Pair<Int, Int>>>): Long =
        rows.sumOf { it.third.first * PROMPT_MICROS_PER_TOKEN + it.third.second * COMPLETION_MICROS_PER_TOKEN }

    private companion object {
        const val PROMPT_MICROS_PER_TOKEN = 2L
        const val COMPLETION_MICROS_PER_TOKEN = 8L
        const val WINDOW_LIMIT_MICROS = 20_000L
        const val WEEK_LIMIT_MICROS = 100_000L
        const val WINDOW_SECONDS = 18_000L
        const val WEEK_SECONDS = 604_800L
    }
}

/** Serves a stored image with its ETag; a matching If-None-Match gets 304. */
internal fun serveBlob(c: Call, blob: Blob?) {
    blob ?: throw StubError(404, "not_found", "No such image.")
    // Only an If-None-Match equal to the single stored ETag gets 304. A list of tags or "*", which
    // HTTP also allows, gets the full 200 here.
    if (c.header("If-None-Match") == blob.etag) c.respondBytes(304, null, null, mapOf("ETag" to blob.etag))
    else c.respondBytes(200, blob.type, blob.bytes, mapOf("ETag" to blob.etag, "Cache-Control" to "private, no-cache"))
}
