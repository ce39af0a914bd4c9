package chat.noko.ui.screens.explore

import chat.noko.core.ArchiveExporter
import chat.noko.core.ArchiveExporter.ParseResult
import chat.noko.core.CharacterImporter
import chat.noko.model.CharacterImage
import chat.noko.model.CustomModifier
import chat.noko.model.NokcCharacter
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

// The submit wizard's file import reads a picked file through the character importer and takes
// the texts and images of the first character in it.

/**
 * Parses a picked character card (Tavern PNG/JSON, c.ai JSON). Null when the format is not one the
 * importer reads without a passphrase.
 */
@OptIn(ExperimentalEncodingApi::class)
internal fun ArchiveExporter.parse(bytes: ByteArray, stripHtml: Boolean, formatName: Boolean): ParseResult? {
    val format = CharacterImporter.detectFormat(bytes)
    return when (val result = CharacterImporter.preview(bytes, format, stripHtml, formatName)) {
        null -> null
        is CharacterImporter.Result.Preview -> ParseResult.Success(
            result.candidates.map { candidate ->
                NokcCharacter(
                    candidate.entry,
                    candidate.avatar?.let { Base64.encode(it) },
                    candidate.wallpaper?.let { Base64.encode(it) },
                    candidate.gallery.map { Base64.encode(it.second) },
                )
            },
        )
        is CharacterImporter.Result.Failure -> ParseResult.Error(result.message)
        else -> ParseResult.Failure
    }
}

internal val NokcCharacter.name: String get() = entry.name
internal val NokcCharacter.description: String get() = entry.description
internal val NokcCharacter.personality: String get() = entry.personality
internal val NokcCharacter.scenario: String get() = entry.scenario
internal val NokcCharacter.greeting: String? get() = entry.greetingMessage
internal val NokcCharacter.exampleDialogue: String? get() = entry.exampleDialogue
internal val NokcCharacter.altGreetings: List<String> get() = entry.alternateGreetings
internal val NokcCharacter.customModifiers: List<CustomModifier> get() = entry.customModifiers
internal val NokcCharacter.images: List<CharacterImage> get() = entry.gallery

/** The character's picture, decoded. */
@OptIn(ExperimentalEncodingApi::class)
internal val NokcCharacter.thumbnail: ByteArray? get() = avatarBase64?.let { Base64.decode(it) }

/** The gallery images' bytes, decoded, in gallery order. */
@OptIn(ExperimentalEncodingApi::class)
internal val NokcCharacter.assets: List<ByteArray> get() = galleryBase64.map { Base64.decode(it) }
