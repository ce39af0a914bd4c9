/*
 * Checks EncryptedChatStore on a temporary directory, with seal and unseal functions that reverse
 * the bytes. A saved chat is listed and read back by a separately built store. An index that
 * cannot be unsealed marks the store corrupted. That store then refuses saves and leaves the index
 * byte for byte unchanged.
 */
package chat.noko.core

import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class EncryptedChatStoreTest {
    private val fs = FileSystem.SYSTEM
    /**
     * Each test instance gets its own temporary directory, so the tests do not see each other's
     * files.
     */
    private val dir = Files.createTempDirectory("chats").toOkioPath()
    // A reversible stand-in for the secure-store seal, so the files on disk are not plain JSON.
    private fun store() = EncryptedChatStore(fs, dir, { b -> b.reversedArray() }, { b -> b.reversedArray() })

    private val messages = listOf(
        ChatMessage(role = ChatMessage.Role.USER, content = "Hello"),
        ChatMessage(role = ChatMessage.Role.ASSISTANT, content = "Hi there", senderCharacterId = "c1"),
    )
    private val meta = ChatSessionMeta(id = "chat1", characterId = "c1", characterName = "Mia", updatedAt = 1L)

    @Test
    fun savedChatReloadsInAFreshStore() = runBlocking {
        assertTrue(store().saveSession("chat1", messages, meta))

        val reopened = store()
        // A second store over the same directory has no cached state of its own, so this reads
        // what saveSession wrote to disk.
        reopened.ensureLoaded()
        assertEquals(listOf("chat1"), reopened.sessions.value.map { it.id })
        assertEquals(messages, reopened.loadMessages("chat1"))
        assertFalse(reopened.corrupted.value)
    }

    @Test
    fun corruptIndexIsQuarantinedAndNeverOverwritten() = runBlocking {
        val garbage = "not a sealed index".encodeToByteArray()
        fs.createDirectories(dir)
        fs.write(dir / "index.enc") { write(garbage) }

        val store = store()
        store.ensureLoaded()
        assertTrue(store.corrupted.value)
        // With the index marked corrupted, saveSession returns false and the garbage index is left
        // as written.
        assertFalse(store.saveSession("chat1", messages, meta))
        assertContentEquals(garbage, fs.read(dir / "index.enc") { readByteArray() })
    }
}
