/*
 * Round-trips one character entry through NokcExporter and NokcImporter. Export seals the list
 * under a passphrase, and reading with the same passphrase must give Success whose items unwrap to
 * the original entry. Any other passphrase must give the Failure object rather than throw.
 */
package chat.noko.core

import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.runBlocking

class NokcArchiveTest {
    @Test
    fun exportImportsBackOnlyWithTheRightPassphrase() = runBlocking {
        val mia = PersonaEntry(type = PersonaType.CHARACTER, name = "Mia", description = "A lighthouse keeper")
        val file = NokcExporter.export(listOf(mia), "correct horse".toCharArray())

        val read = NokcImporter.read(file, "correct horse".toCharArray())
        assertIs<ArchiveExporter.ParseResult.Success>(read)
        assertEquals(listOf(mia), read.items.map { it.entry })

        assertEquals(ArchiveExporter.ParseResult.Failure, NokcImporter.read(file, "wrong horse".toCharArray()))
    }
}
