/*
 * Exercises persona persistence end to end in a temporary home: a character is saved with a staged
 * avatar, edited, checked against the encrypted personas file and the media store, and then
 * deleted through deleteCharacter. onDisk reads personas.enc directly and opens it with
 * SecureStore under the personas_v1 key, so the assertions see what reached disk rather than any
 * copy held in memory. The init block has to run before AppPaths is first touched.
 */
package chat.noko.core

import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import okio.buffer

class PersonaStoreTest {
    init {
        // The app's data directory is derived from user.home on first use.
        System.setProperty("user.home", Files.createTempDirectory("noko-home").toString())
    }

    private fun onDisk(): List<PersonaEntry> {
        val sealed = AppPaths.fileSystem.source(AppPaths.dataRoot.resolve("personas.enc")).buffer().use { it.readByteArray() }
        return personaJson.decodeFromString(ListSerializer(PersonaEntry.serializer()), SecureStore.decrypt("personas_v1", sealed).decodeToString())
    }

    private fun mediaFileExists(name: String) = AppPaths.fileSystem.exists(AppPaths.rootDir.resolve("character-media").resolve(name))

    @Test
    fun editedCharacterReloadsWithItsAvatarAndDeleteRemovesItsMedia() = runBlocking {
        val avatarBytes = byteArrayOf(1, 2, 3, 4)
        val created = PersonaEntry(type = PersonaType.CHARACTER, name = "Mia", description = "A lighthouse keeper")
        // The avatar is staged under the entry's id before the entry is saved, and the returned
        // fileName is what the entry stores.
        val avatar = CharacterMediaStore.stageAvatar(avatarBytes, created.id)
        assertEquals(EntryWriteResult.SUCCESS, AppPreferences.upsertPersona(created.copy(avatarFileName = avatar.fileName)))
        val edited = created.copy(avatarFileName = avatar.fileName, greetingMessage = "Hello, traveller.")
        // The second upsert carries the same id, so the on-disk list filtered by that id must hold
        // exactly the edited copy, not both versions.
        assertEquals(EntryWriteResult.SUCCESS, AppPreferences.upsertPersona(edited))

        assertEquals(listOf(edited), onDisk().filter { it.id == created.id })
        // The staged bytes must read back unchanged through the asset name the entry stores.
        assertContentEquals(avatarBytes, CharacterMediaStore.readAssetBytes(avatar.fileName))

        // deleteCharacter takes the removal, media deletion, a no-op callback and the reference
        // check as functions; passing the real store functions lets the test require metadata
        // removal, no cleanup failure and the avatar file gone.
        val result = deleteCharacter(edited, AppPreferences::removePersona, CharacterMediaStore::deleteBorrowedAsset, {}, AppPreferences::isPersonaFileReferenced)
        assertTrue(result.metadataDeleted)
        assertFalse(result.cleanupFailed)
        assertTrue(onDisk().none { it.id == created.id })
        assertFalse(mediaFileExists(avatar.fileName))
    }
}
