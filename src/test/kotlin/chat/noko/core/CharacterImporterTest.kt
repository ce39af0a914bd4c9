/*
 * Feeds CharacterImporter three kinds of input and checks what it detects and previews: a v2 JSON
 * card, the same card embedded in a PNG text chunk, and an encrypted .nokc export. onlyCandidate
 * is the shared path for the two unencrypted formats. It asserts the detected format, requires a
 * Preview result and takes its single candidate. The .nokc test goes through decrypt instead,
 * because preview returns null for that format.
 */
package chat.noko.core

import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import kotlin.io.encoding.Base64
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.runBlocking

class CharacterImporterTest {
    private val card = """{"spec":"chara_card_v2","data":{"name":"Mia","description":"A <b>lighthouse</b> keeper",
        "personality":"calm","scenario":"A stormy night","first_mes":"Hello, traveller.","mes_example":"<START>",
        "alternate_greetings":["Back again?"]}}"""

    private fun onlyCandidate(bytes: ByteArray, format: CharacterImporter.Format): CharacterImporter.Candidate {
        assertEquals(format, CharacterImporter.detectFormat(bytes))
        val preview = assertIs<CharacterImporter.Result.Preview>(CharacterImporter.preview(bytes, format, true, true))
        return preview.candidates.single()
    }

    @Test
    fun tavernJsonCardImportsItsFields() {
        val entry = onlyCandidate(card.encodeToByteArray(), CharacterImporter.Format.TAVERN_JSON).entry
        assertEquals("Mia", entry.name)
        // The HTML bold tags are removed from the description while their inner text is kept.
        assertEquals("A lighthouse keeper", entry.description)
        assertEquals("calm", entry.personality)
        assertEquals("A stormy night", entry.scenario)
        assertEquals("Hello, traveller.", entry.greetingMessage)
        // Stripped to nothing, the example is left out as the editor would save it.
        assertEquals(null, entry.exampleDialogue)
        assertEquals(listOf("Back again?"), entry.alternateGreetings)
        assertEquals(PersonaType.CHARACTER, entry.type)
    }

    @Test
    fun pngCardImportsTheEmbeddedJsonAndKeepsThePictureAsAvatar() {
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        // Every PNG file starts with this eight-byte signature, so it is written before any chunk.
        data.write(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
        // Each chunk is written as a four-byte big-endian body length, then the type and body,
        // then a CRC32 over type plus body, which is how PNG lays out chunks.
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.encodeToByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        // The tEXt chunk holds the keyword chara, a zero separator and the card JSON as Base64
        // text; IEND then closes the file, with no image data chunks in between.
        chunk("tEXt", "chara".encodeToByteArray() + 0.toByte() + Base64.encode(card.encodeToByteArray()).encodeToByteArray())
        chunk("IEND", ByteArray(0))
        val png = out.toByteArray()

        val candidate = onlyCandidate(png, CharacterImporter.Format.TAVERN_PNG)
        assertEquals("Mia", candidate.entry.name)
        assertEquals("Hello, traveller.", candidate.entry.greetingMessage)
        // The avatar is the whole PNG file exactly as given.
        assertContentEquals(png, candidate.avatar)
    }

    @Test
    fun nokcNeedsTheRightPassphrase() = runBlocking {
        val mia = PersonaEntry(type = PersonaType.CHARACTER, name = "Mia", description = "A lighthouse keeper")
        val file = NokcExporter.export(listOf(mia), "correct horse".toCharArray())
        assertEquals(CharacterImporter.Format.NOKC, CharacterImporter.detectFormat(file))
        // Without a passphrase the preview of an encrypted export is null, so opening it must go
        // through decrypt.
        assertEquals(null, CharacterImporter.preview(file, CharacterImporter.Format.NOKC, true, true))

        // A wrong passphrase gives NeedsPassphrase rather than a Failure.
        assertEquals(CharacterImporter.Result.NeedsPassphrase, CharacterImporter.decrypt(file, "wrong horse".toCharArray()))
        val opened = assertIs<CharacterImporter.Result.Preview>(CharacterImporter.decrypt(file, "correct horse".toCharArray()))
        assertEquals(listOf("Mia"), opened.candidates.map { it.name })

        // Changing byte 4 of a copy makes decrypt report an unsupported version, which shows that
        // byte is taken as the format version; the original file stays intact.
        val damaged = file.copyOf().also { it[4] = 1 }
        assertEquals(CharacterImporter.Result.Failure("Unsupported .nokc version"), CharacterImporter.decrypt(damaged, "correct horse".toCharArray()))
    }
}
