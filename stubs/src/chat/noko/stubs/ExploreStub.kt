// STAND-IN, not part of the app: the Explore catalogue of the local Noko API stand-in, kept in memory (submit with
// multipart parsing, list/search/sort/paging, tags, likes, downloads, reports, creator dashboard and insights, user
// directory, public card and profile images). A fresh start loads the sample cards of stubs/seed/noko-stub-seed.json.
package chat.noko.stubs

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class Card(val id: String, val creatorId: String, val meta: JsonObject, val createdAt: Instant) {
    var status = "pending"
    var rejectionReason = ""
    val images = LinkedHashMap<String, Blob>()
    val likers = LinkedHashSet<String>()
    val downloads = mutableListOf<Pair<String, Instant>>()
    val reporters = LinkedHashMap<String, String>()
    val tags: List<String> get() = (meta["tags"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
    val name: String get() = meta.str("name").orEmpty()
}

internal class ExploreStub(private val stub: NokoStub) {
    private val cards = LinkedHashMap<String, Card>()
    private val taxonomy = mutableListOf<JsonObject>()
    private val metaFields = listOf("name", "tagline", "description", "personality", "scenario", "greeting", "example_dialogue",
        "alt_greetings", "tags", "required_modifiers", "blocked_modifiers", "custom_modifiers", "gallery")

    init {
        val seed = javaClass.getResourceAsStream("/noko-stub-seed.json")?.use { Json.parseToJsonElement(it.readAllBytes().decodeToString()).jsonObject }
        val now = Instant.now()
        seed?.get("users")?.jsonArray?.forEach { u ->
            val o = u.jsonObject
            stub.accounts.seedUser(o.str("id")!!, o.str("nickname")!!, now.minus(Duration.ofDays(o["age_days"]?.jsonPrimitive?.int?.toLong() ?: 30)))
        }
        seed?.get("taxonomy")?.jsonArray?.forEach { taxonomy += it.jsonObject }
        seed?.get("cards")?.jsonArray?.forEachIndexed { i, c ->
            val o = c.jsonObject
            val created = now.minus(Duration.ofHours((o["age_days"]?.jsonPrimitive?.int?.toLong() ?: 1) * 24 + i))
            val card = Card("seed-${i + 1}", o.str("creator_id")!!, cleanMeta(o), created).apply { status = "approved" }
            // Seed counters become recorded events spread between the card's creation and now.
            val downloads = o["downloads"]?.jsonPrimitive?.int ?: 0
            val span = Duration.between(created, now).seconds
            repeat(downloads) { k -> card.downloads += "seed-reader-${k % 7}" to created.plusSeconds(span * (k + 1) / (downloads + 1)) }
            repeat(o["likes"]?.jsonPrimitive?.int ?: 0) { k -> card.likers += "seed-reader-$k" }
            // Seed cards carry no images: each gallery scene gets a plain placeholder PNG of one colour.
            repeat((o["gallery"] as? JsonArray)?.size ?: 0) { k -> card.images["gallery$k"] = Blob(solidPng(Color.getHSBColor(k * 0.37f, 0.45f, 0.8f)), "image/png") }
            cards[card.id] = card
        }
    }

    fun routes(r: Router) {
        r.on("GET", "/v1/explore/characters") { c ->
            stub.accounts.auth(c)
            val tags = c.query["tag"].orEmpty().map { it.trim().lowercase() }.filter { it.isNotEmpty() }
            val words = c.q("q")?.lowercase()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
            val weekAgo = Instant.now().minus(Duration.ofDays(7))
            val list = synchronized(stub.lock) {
                val hits = cards.values.filter { card ->
                    card.status == "approved" && card.tags.containsAll(tags) && words.all { w -> searchText(card).contains(w) }
                }
                when (c.q("sort") ?: "recent") {
                    "recent" -> hits.sortedByDescending { it.createdAt }
                    "popular" -> hits.sortedWith(compareByDescending<Card> { k -> k.downloads.count { it.second.isAfter(weekAgo) } }
                        .thenByDescending { it.downloads.size }.thenByDescending { it.createdAt })
                    "top" -> hits.sortedWith(compareByDescending<Card> { it.likers.size }.thenByDescending { it.downloads.size }.thenByDescending { it.createdAt })
                    else -> throw StubError(400, "invalid_sort", "sort must be recent, popular or top.")
                }.map { summary(it) }
            }
            val (page, next) = page(list, c, 24)
            c.respond(200, obj("cards" to page, "next_cursor" to (next ?: "")))
        }
        r.on("GET", "/v1/explore/characters/{id}") { c -> val me = stub.accounts.auth(c).first; c.respond(200, synchronized(stub.lock) { full(visible(c.params[0], me.id)) }) }
        r.on("GET", "/v1/explore/characters/{id}/related") { c ->
            val me = stub.accounts.auth(c).first
            val limit = (c.q("limit")?.toIntOrNull() ?: 10).coerceIn(1, 50)
            c.respond(200, obj("cards" to synchronized(stub.lock) {
                val card = visible(c.params[0], me.id)
                cards.values.filter { it.id != card.id && it.status == "approved" }
                    .map { it to it.tags.count { t -> t in card.tags } }.filter { it.second > 0 }
                    .sortedWith(compareByDescending<Pair<Card, Int>> { it.second }.thenByDescending { it.first.downloads.size })
                    .take(limit).map { summary(it.first) }
            }))
        }
        r.on("GET", "/v1/explore/tags") { c ->
            stub.accounts.auth(c)
            c.respond(200, obj("categories" to synchronized(stub.lock) {
                val used = cards.values.filter { it.status == "approved" }.flatMap { it.tags }.groupingBy { it }.eachCount()
                val known = taxonomy.flatMap { cat -> cat["tags"]!!.jsonArray.map { it.jsonObject.str("id") } }.toSet()
                val categories = taxonomy.map { cat ->
                    JsonObject(cat + ("tags" to cat["tags"]!!.jsonArray.map { t -> JsonObject(t.jsonObject + ("count" to (used[t.jsonObject.str("id")] ?: 0).toJson())) }.toJson()))
                }
                val other = used.keys.filter { it !in known }.sorted().map { obj("id" to it, "label" to it, "count" to used[it]) }
                if (other.isEmpty()) categories else categories + obj("id" to "other", "title" to "Other", "tags" to other)
            }))
        }
        r.on("GET", "/v1/explore/likes") { c ->
            val me = stub.accounts.auth(c).first
            c.respond(200, obj("ids" to synchronized(stub.lock) { cards.values.filter { me.id in it.likers }.map { it.id } }))
        }
        r.on("PUT", "/v1/explore/{id}/like") { c -> like(c, true) }
        r.on("DELETE", "/v1/explore/{id}/like") { c -> like(c, false) }
        r.on("POST", "/v1/explore/{id}/download") { c ->
            val me = stub.accounts.auth(c).first
            c.respond(200, synchronized(stub.lock) { visible(c.params[0], me.id).also { it.downloads += me.id to Instant.now() }.let { full(it) } })
        }
        r.on("POST", "/v1/explore/{id}/report") { c ->
            val me = stub.accounts.auth(c).first
            val reason = c.json().str("reason")?.trim().orEmpty()
            synchronized(stub.lock) { visible(c.params[0], me.id).reporters[me.id] = reason }
            c.respond(200, obj())
        }
        r.on("DELETE", "/v1/explore/{id}") { c ->
            val me = stub.accounts.auth(c).first
            synchronized(stub.lock) {
                val card = cards[c.params[0]] ?: throw StubError(404, "not_found", "No such character.")
                if (card.creatorId != me.id) throw StubError(403, "not_owner", "Only the creator can delete this character.")
                cards.remove(card.id)
            }
            c.respond(200, obj())
        }
        r.on("POST", "/v1/explore/submit") { c -> submit(c) }
        r.on("GET", "/v1/explore/mine") { c ->
            val me = stub.accounts.auth(c).first
            val status = c.q("status") ?: "all"
            if (status !in listOf("all", "approved", "pending", "rejected", "removed")) throw StubError(400, "invalid_status", "Unknown status filter.")
            val (mine, stats) = synchronized(stub.lock) {
                val all = cards.values.filter { it.creatorId == me.id }
                all.filter { status == "all" || it.status == status }.let { list ->
                    when (c.q("sort") ?: "recent") {
                        "recent" -> list.sortedByDescending { it.createdAt }
                        "downloads" -> list.sortedWith(compareByDescending<Card> { it.downloads.size }.thenByDescending { it.createdAt })
                        "likes" -> list.sortedWith(compareByDescending<Card> { it.likers.size }.thenByDescending { it.createdAt })
                        else -> throw StubError(400, "invalid_sort", "sort must be recent, downloads or likes.")
                    }.map { mineCard(it) }
                } to stats(all)
            }
            val (page, next) = page(mine, c, 50)
            c.respond(200, obj("cards" to page, "stats" to stats, "next_cursor" to next))
        }
        r.on("GET", "/v1/explore/mine/insights") { c -> insights(c) }
        r.on("GET", "/v1/explore/users") { c ->
            stub.accounts.auth(c)
            val q = c.q("q")?.trim()?.lowercase()
            val users = synchronized(stub.lock) {
                stub.accounts.users.values.filter { u -> u.nickname != null && (q == null || u.nickname!!.lowercase().contains(q)) }
                    .sortedWith(compareBy<User> { q != null && !it.nickname!!.lowercase().startsWith(q) }.thenBy { it.nickname!!.lowercase() })
                    .map { u -> obj("id" to u.id, "nickname" to u.nickname, "avatar_url" to publicUserImage(u, "avatar"), "badges" to emptyList<String>()) }
            }
            val (page, next) = page(users, c, 24)
            c.respond(200, obj("users" to page, "next_cursor" to (next ?: "")))
        }
        r.on("GET", "/v1/explore/users/{id}") { c ->
            stub.accounts.auth(c)
            c.respond(200, synchronized(stub.lock) {
                val u = stub.accounts.users[c.params[0]]?.takeIf { it.nickname != null } ?: throw StubError(404, "not_found", "No such user.")
                obj("id" to u.id, "nickname" to u.nickname, "avatar_url" to publicUserImage(u, "avatar"),
                    "banner_url" to publicUserImage(u, "banner"), "badges" to emptyList<String>(),
                    "characters" to cards.values.count { it.creatorId == u.id && it.status == "approved" })
            })
        }
        // Public images (fetched by the image loader without a token).
        r.on("GET", "/v1/explore/media/cards/{id}/{part}") { c -> serveBlob(c, synchronized(stub.lock) { cards[c.params[0]]?.images?.get(c.params[1]) }) }
        r.on("GET", "/v1/explore/media/users/{id}/{kind}") { c -> serveBlob(c, stub.accounts.userImage(c.params[0], c.params[1])) }
    }

    // ---- helpers ----

    private fun searchText(card: Card) = listOf(card.name, card.meta.str("tagline"), card.meta.str("description"),
        stub.accounts.users[card.creatorId]?.nickname, card.tags.joinToString(" ")).joinToString("\n") { it.orEmpty() }.lowercase()

    private fun <T> page(list: List<T>, c: Call, defaultLimit: Int): Pair<List<T>, String?> {
        val offset = c.q("cursor")?.let { it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: throw StubError(400, "invalid_cursor", "Bad cursor.") } ?: 0
        val limit = (c.q("limit")?.toIntOrNull() ?: defaultLimit).coerceIn(1, 100)
        val end = minOf(list.size, offset + limit)
        return list.subList(minOf(offset, end), end) to (if (end < list.size) end.toString() else null)
    }

    /** A card the caller may see: approved, or their own. */
    private fun visible(id: String, userId: String): Card =
        cards[id]?.takeIf { it.status == "approved" || it.creatorId == userId } ?: throw StubError(404, "not_found", "No such character.")

    private fun imageUrl(card: Card, part: String) = if (part in card.images) "${stub.baseUrl}/v1/explore/media/cards/${card.id}/$part" else ""
    private fun avatar(card: Card) = obj("thumb" to imageUrl(card, "image"), "full" to imageUrl(card, "image"))
    private fun publicUserImage(u: User, kind: String) =
        if ((if (kind == "avatar") u.avatar else u.banner) != null) "${stub.baseUrl}/v1/explore/media/users/${u.id}/$kind" else ""

    private fun summary(card: Card) = obj("id" to card.id, "creator_id" to card.creatorId, "name" to card.name,
        "tagline" to (card.meta.str("tagline") ?: ""), "greeting" to (card.meta.str("greeting") ?: ""), "tags" to card.tags,
        "avatar" to avatar(card), "downloads" to card.downloads.size, "likes" to card.likers.size, "created_at" to card.createdAt.toString())

    private fun full(card: Card): JsonObject {
        val gallery = (card.meta["gallery"] as? JsonArray).orEmpty().mapIndexed { i, g -> JsonObject(g.jsonObject + ("url" to imageUrl(card, "gallery$i").toJson())) }
        return JsonObject(card.meta + summary(card) + obj("creator_nickname" to (stub.accounts.users[card.creatorId]?.nickname ?: ""),
            "gallery" to gallery, "wallpaper" to imageUrl(card, "wallpaper")))
    }

    private fun mineCard(card: Card) = obj("id" to card.id, "name" to card.name, "tagline" to (card.meta.str("tagline") ?: ""),
        "status" to card.status, "avatar" to avatar(card), "downloads" to card.downloads.size, "likes" to card.likers.size,
        "reports" to card.reporters.size, "rejection_reason" to card.rejectionReason, "created_at" to card.createdAt.toString())

    private fun stats(all: List<Card>) = obj("total" to all.size,
        "approved" to all.count { it.status == "approved" }, "pending" to all.count { it.status == "pending" },
        "rejected" to all.count { it.status == "rejected" }, "removed" to all.count { it.status == "removed" },
        "downloads" to all.sumOf { it.downloads.size }, "likes" to all.sumOf { it.likers.size })

    private fun cleanMeta(o: JsonObject): JsonObject {
        val meta = o.filterKeys { it in metaFields }.toMutableMap()
        meta["tags"] = (o["tags"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.trim()?.lowercase()?.takeIf { t -> t.isNotEmpty() } }.distinct().toJson()
        return JsonObject(meta)
    }

    private fun solidPng(color: Color): ByteArray {
        val image = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = color; fillRect(0, 0, 256, 256); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun like(c: Call, on: Boolean) {
        val me = stub.accounts.auth(c).first
        val likes = synchronized(stub.lock) { visible(c.params[0], me.id).likers.apply { if (on) add(me.id) else remove(me.id) }.size }
        c.respond(200, obj("liked" to on, "likes" to likes))
    }

    fun moderate(cardId: String, status: String, reason: String) = synchronized(stub.lock) {
        require(status in listOf("approved", "pending", "rejected", "removed")) { "unknown status $status" }
        cards.getValue(cardId).apply { this.status = status; rejectionReason = reason }
        Unit
    }

    fun forgetUser(userId: String) {
        cards.values.removeIf { it.creatorId == userId }
        cards.values.forEach { it.likers.remove(userId) }
    }

    private fun submit(c: Call) {
        val me = stub.accounts.auth(c).first
        val parts = parseMultipart(c).associateBy { it.name }
        val meta = try {
            cleanMeta(Json.parseToJsonElement(parts["card"]?.bytes?.decodeToString() ?: throw StubError(400, "missing_card", "The card part is missing.")).jsonObject)
        } catch (e: StubError) { throw e } catch (e: Exception) { throw StubError(400, "invalid_card", "The card part is not a JSON object.") }
        if (meta.str("name").isNullOrBlank()) throw StubError(400, "invalid_name", "The character needs a name.")
        val image = parts["image"] ?: throw StubError(400, "missing_image", "The character image is missing.")
        val galleryCount = (meta["gallery"] as? JsonArray)?.size ?: 0
        if ((0 until galleryCount).any { "gallery$it" !in parts } || parts.keys.any { it.startsWith("gallery") && it.removePrefix("gallery").toIntOrNull()?.let { n -> n >= galleryCount } != false })
            throw StubError(400, "gallery_mismatch", "The gallery images do not match the card's gallery.")
        val all = listOf(image) + listOfNotNull(parts["wallpaper"]) + (0 until galleryCount).map { parts.getValue("gallery$it") }
        all.firstOrNull { !it.type.startsWith("image/") || it.bytes.isEmpty() }?.let { throw StubError(415, "invalid_image", "Part ${it.name} is not an image.") }
        val card = Card("c_" + stub.token(9), me.id, meta, Instant.now())
        card.images["image"] = Blob(image.bytes, image.type)
        parts["wallpaper"]?.let { card.images["wallpaper"] = Blob(it.bytes, it.type) }
        repeat(galleryCount) { i -> parts.getValue("gallery$i").let { card.images["gallery$i"] = Blob(it.bytes, it.type) } }
        synchronized(stub.lock) { cards[card.id] = card }
        c.respond(200, obj("card_id" to card.id, "status" to card.status))
    }

    private fun insights(c: Call) {
        val me = stub.accounts.auth(c).first
        val days = c.q("days")?.toIntOrNull()
        if (days != 7 && days != 30) throw StubError(400, "invalid_days", "days must be 7 or 30.")
        // The window is the last [days] completed UTC days; the previous window is the same length before it.
        val today = LocalDate.now(ZoneOffset.UTC)
        val start = today.minusDays(days.toLong())
        c.respond(200, synchronized(stub.lock) {
            val mine = cards.values.filter { it.creatorId == me.id }
            val events = mine.flatMap { card -> card.downloads.map { Triple(card, it.first, LocalDate.ofInstant(it.second, ZoneOffset.UTC)) } }
            val inWindow = events.filter { !it.third.isBefore(start) && it.third.isBefore(today) }
            val previous = events.count { !it.third.isBefore(start.minusDays(days.toLong())) && it.third.isBefore(start) }
            // The leading character's downloads are its count in the window, as the share of the window's total.
            val leading = inWindow.groupingBy { it.first }.eachCount().maxByOrNull { it.value }
            obj("stats" to stats(mine), "unique_downloaders" to inWindow.map { it.second }.distinct().size,
                "leading_character" to leading?.let { JsonObject(mineCard(it.key) + ("downloads" to it.value.toJson())) },
                "activity" to obj("days" to days, "start_date" to start.toString(), "end_date" to today.minusDays(1).toString(),
                    "total" to inWindow.size, "previous_total" to previous,
                    "daily" to (0 until days).map { d -> start.plusDays(d.toLong()).let { day -> obj("date" to day.toString(), "downloads" to inWindow.count { it.third == day }) } }))
        })
    }
}

internal class Part(val name: String, val filename: String?, val type: String, val bytes: ByteArray)

/** Splits a multipart/form-data body; `name=` may be quoted or not (the app's client leaves it unquoted). */
internal fun parseMultipart(c: Call): List<Part> {
    val boundary = Regex("boundary=\"?([^\";]+)\"?").find(c.header("Content-Type").orEmpty())?.groupValues?.get(1)
        ?: throw StubError(400, "not_multipart", "Expected multipart/form-data.")
    val body = c.body
    val delimiter = "--$boundary".encodeToByteArray()
    fun indexOf(from: Int): Int {
        // A delimiter is matched at any byte offset here, while RFC 2046 only counts one that
        // starts a line, either at the beginning of the body or right after a CRLF.
        outer@ for (i in from..body.size - delimiter.size) {
            for (j in delimiter.indices) if (body[i + j] != delimiter[j]) continue@outer
            return i
        }
        return -1
    }
    val parts = mutableListOf<Part>()
    var at = indexOf(0)
    while (at >= 0) {
        val start = at + delimiter.size
        if (start + 2 <= body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        val next = indexOf(start).takeIf { it >= 0 } ?: throw StubError(400, "bad_multipart", "Unterminated multipart body.")
        val segment = body.copyOfRange(start, next)
        val text = String(segment, Charsets.ISO_8859_1)
        val headerEnd = text.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: throw StubError(400, "bad_multipart", "A part has no headers.")
        val headers = text.substring(0, headerEnd).trim().lines().associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val disposition = headers["content-disposition"].orEmpty()
        val name = Regex("(?<![a-z])name=\"?([^\";]+)\"?").find(disposition)?.groupValues?.get(1)
            ?: throw StubError(400, "bad_multipart", "A part has no name.")
        val filename = Regex("filename=\"?([^\";]+)\"?").find(disposition)?.groupValues?.get(1)
        val contentEnd = if (segment.size >= 2 && segment[segment.size - 2] == '\r'.code.toByte()) segment.size - 2 else segment.size
        parts += Part(name, filename, headers["content-type"] ?: "text/plain", segment.copyOfRange(headerEnd + 4, contentEnd))
        at = next
    }
    return parts
}
