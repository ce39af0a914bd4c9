package chat.noko.core

import chat.noko.model.CharacterImage
import chat.noko.model.NokoJson
import chat.noko.model.ORIGIN_IMPORTED
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import kotlin.io.encoding.Base64
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Reads character files handed to the import screen: `.nokc` archives (with a passphrase), Tavern
 * cards (JSON, or PNG with the card JSON in a `chara`/`ccv3` text chunk) and Character.AI JSON
 * exports. [preview] turns a file into [Candidate]s; [buildPersonaEntry] stages one candidate's
 * media and returns the entry to write.
 */
object CharacterImporter {
    enum class Format { UNKNOWN, NOKC, TAVERN_PNG, TAVERN_JSON, CHARACTER_AI_JSON }

    /** One importable entry with its media bytes. */
    class Candidate(
        val entry: PersonaEntry,
        val avatar: ByteArray? = null,
        val wallpaper: ByteArray? = null,
        val gallery: List<Pair<CharacterImage, ByteArray>> = emptyList(),
    ) {
        val name: String get() = entry.name

        /** This candidate as a preview row ([chat.noko.ui.screens.CharacterImportEntryRow]). */
        fun toEntry() = ArchiveExporter.Entry(avatar, name, entry.description, entry.greetingMessage)
    }

    sealed class Result {
        data class Preview(val candidates: List<Candidate>) : Result()
        data class Failure(val message: String) : Result()
        data object NeedsPassphrase : Result()
    }

    private val PNG_SIGNATURE = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)

    fun detectFormat(bytes: ByteArray): Format {
        if (bytes.size >= 4 && bytes.copyOfRange(0, 4).contentEquals(ArchiveExporter.magicHeader())) return Format.NOKC
        if (bytes.size >= 8 && bytes.copyOfRange(0, 8).contentEquals(PNG_SIGNATURE)) return Format.TAVERN_PNG
        val json = parseObject(bytes.decodeToString()) ?: return Format.UNKNOWN
        return when {
            "spec" in json || "data" in json || "first_mes" in json || "char_name" in json -> Format.TAVERN_JSON
            "character" in json || "info" in json -> Format.CHARACTER_AI_JSON
            "name" in json && "description" in json -> Format.TAVERN_JSON
            else -> Format.UNKNOWN
        }
    }

    /**
     * The candidates of a file that needs no passphrase, or null when the bytes cannot be read as
     * [format] (a `.nokc` archive always needs [decrypt]). [stripHtml] removes HTML tags from the
     * texts; [formatName] tidies the name's whitespace.
     */
    fun preview(bytes: ByteArray, format: Format, stripHtml: Boolean, formatName: Boolean): Result? {
        val entry = when (format) {
            Format.TAVERN_JSON -> parseObject(bytes.decodeToString())?.let(::tavernEntry)
            Format.TAVERN_PNG -> pngCardText(bytes)?.let { parseObject(it) }?.let(::tavernEntry)
            Format.CHARACTER_AI_JSON -> parseObject(bytes.decodeToString())?.let(::characterAiEntry)
            Format.NOKC, Format.UNKNOWN -> null
        } ?: return null
        val cleaned = tidy(entry, stripHtml, formatName)
        // A PNG card is the character's picture.
        val avatar = if (format == Format.TAVERN_PNG) bytes else null
        return Result.Preview(listOf(Candidate(cleaned, avatar = avatar)))
    }

    /** Opens a `.nokc` archive; a wrong passphrase or damaged data gives [Result.NeedsPassphrase]. */
    suspend fun decrypt(bytes: ByteArray, passphrase: CharArray): Result =
        try {
            when (val read = NokcImporter.read(bytes, passphrase)) {
                is ArchiveExporter.ParseResult.Error -> Result.Failure(read.message)
                ArchiveExporter.ParseResult.Failure -> Result.NeedsPassphrase
                is ArchiveExporter.ParseResult.Success -> Result.Preview(read.items.map { item ->
                    val images = item.entry.gallery.zip(item.galleryBase64) { image, b64 -> image to Base64.decode(b64) }
                    Candidate(
                        entry = item.entry.copy(gallery = emptyList()),
                        avatar = item.avatarBase64?.let { Base64.decode(it) },
                        wallpaper = item.wallpaperBase64?.let { Base64.decode(it) },
                        gallery = images,
                    )
                })
            }
        } finally {
            passphrase.fill('\u0000')
        }

    /**
     * Stages [candidate]'s media (each staged file is handed to [onStaged] so the caller can settle or
     * discard it) and returns its entry under the id [operationId], so a retried import overwrites the
     * same entry instead of adding a second one.
     */
    suspend fun buildPersonaEntry(
        candidate: Candidate,
        operationId: String,
        onStaged: (StagedAsset) -> Unit,
        type: PersonaType = candidate.entry.type,
    ): PersonaEntry {
        val avatar = candidate.avatar?.let { CharacterMediaStore.stageAvatar(it, operationId).also(onStaged) }
        val wallpaper = candidate.wallpaper?.let { CharacterMediaStore.stageWallpaper(it, operationId).also(onStaged) }
        val gallery = candidate.gallery.map { (image, bytes) ->
            val staged = CharacterMediaStore.stageGalleryImage(bytes, image.id).also(onStaged)
            image.copy(fileName = staged.fileName)
        }
        return candidate.entry.copy(
            id = operationId,
            type = type,
            avatarFileName = avatar?.fileName,
            wallpaperFileName = wallpaper?.fileName,
            gallery = gallery,
            origin = ORIGIN_IMPORTED,
        )
    }

    private fun parseObject(text: String): JsonObject? =
        runCatching { NokoJson.parseToJsonElement(text.trim().removePrefix("\uFEFF")).jsonObject }.getOrNull()

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /** Tavern V1 (flat) and V2/V3 (`data` object) cards. */
    private fun tavernEntry(root: JsonObject): PersonaEntry? {
        val card = (root["data"] as? JsonObject) ?: root
        val name = card.text("name") ?: card.text("char_name") ?: return null
        return PersonaEntry(
            type = PersonaType.CHARACTER,
            name = name,
            description = card.text("description") ?: card.text("char_persona").orEmpty(),
            personality = card.text("personality").orEmpty(),
            scenario = card.text("scenario") ?: card.text("world_scenario").orEmpty(),
            greetingMessage = (card.text("first_mes") ?: card.text("char_greeting"))?.takeIf { it.isNotBlank() },
            exampleDialogue = (card.text("mes_example") ?: card.text("example_dialogue"))?.takeIf { it.isNotBlank() },
            alternateGreetings = (card["alternate_greetings"] as? JsonArray).orEmpty()
                .mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.filter { it.isNotBlank() },
        )
    }

    /** Character.AI exports: the character object at the top or under `info`. */
    private fun characterAiEntry(root: JsonObject): PersonaEntry? {
        val character = (root["character"] as? JsonObject)
            ?: ((root["info"] as? JsonObject)?.get("character") as? JsonObject)
            ?: return null
        val name = character.text("name") ?: return null
        return PersonaEntry(
            type = PersonaType.CHARACTER,
            name = name,
            description = character.text("description")?.takeIf { it.isNotBlank() } ?: character.text("title").orEmpty(),
            greetingMessage = character.text("greeting")?.takeIf { it.isNotBlank() },
            exampleDialogue = character.text("definition")?.takeIf { it.isNotBlank() },
        )
    }

    /** The card JSON of a PNG's `ccv3` or `chara` text chunk (base64), or null. */
    private fun pngCardText(png: ByteArray): String? {
        val chunks = HashMap<String, String>()
        var pos = 8
        while (pos + 8 <= png.size) {
            val length = ((png[pos].toInt() and 0xFF) shl 24) or ((png[pos + 1].toInt() and 0xFF) shl 16) or
                ((png[pos + 2].toInt() and 0xFF) shl 8) or (png[pos + 3].toInt() and 0xFF)
            val type = png.decodeToString(pos + 4, pos + 8)
            val dataStart = pos + 8
            if (length < 0 || dataStart + length > png.size) break
            if (type == "tEXt") {
                val data = png.copyOfRange(dataStart, dataStart + length)
                val sep = data.indexOf(0)
                if (sep > 0) chunks[data.decodeToString(0, sep)] = String(data, sep + 1, data.size - sep - 1, Charsets.ISO_8859_1)
            }
            if (type == "IEND") break
            pos = dataStart + length + 4
        }
        val encoded = chunks["ccv3"] ?: chunks["chara"] ?: return null
        return runCatching { Base64.decode(encoded.trim()).decodeToString() }.getOrNull()
    }

    private val HTML_TAG = Regex("<[^>]+>")

    private fun tidy(entry: PersonaEntry, stripHtml: Boolean, formatName: Boolean): PersonaEntry {
        // Trimmed, blank texts dropped, as the editor keeps them, so an untouched import opens unchanged.
        fun clean(s: String) = (if (stripHtml) s.replace(HTML_TAG, "") else s).trim()
        return entry.copy(
            name = if (formatName) entry.name.trim().replace(Regex("\\s+"), " ") else entry.name,
            description = clean(entry.description),
            personality = clean(entry.personality),
            scenario = clean(entry.scenario),
            greetingMessage = entry.greetingMessage?.let(::clean)?.ifEmpty { null },
            exampleDialogue = entry.exampleDialogue?.let(::clean)?.ifEmpty { null },
            alternateGreetings = entry.alternateGreetings.map(::clean).filter { it.isNotEmpty() },
        )
    }
}
