/*
 * Exercises the home screen's chat-list helpers against the real ChatStore2 under a temporary
 * user.home. The tests cover recentSections grouping, ordering, filtering and search, the folder
 * filter toggle and its reset once the folder is gone, a deletion surviving a reload from disk,
 * and homeSuggestion's choice of nudge. The store is shared by all tests, so each test saves chats
 * under its own ids, and the ids helper keeps only those so that chats from other tests stay out
 * of the comparison.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.mutableStateOf
import chat.noko.core.ChatStore2
import chat.noko.core.EncryptedChatStore
import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore
import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.ui.media.Nudge
import chat.noko.ui.platform.NokoHaptics
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class HomeChatListTest {
    companion object {
        /**
         * Runs once, when the class is first initialised and before any test body, so code that
         * reads user.home afterwards sees a fresh temporary directory.
         */
        init {
            System.setProperty("user.home", Files.createTempDirectory("noko-home").toString())
        }
    }

    private val messages = listOf(ChatMessage(role = ChatMessage.Role.USER, content = "Hi"))

    private fun meta(id: String, at: Long, pinned: Boolean = false) =
        ChatSessionMeta(id = id, characterId = "c1", characterName = "Mia", updatedAt = at, pinned = pinned)

    /**
     * Reduces each section to its session ids, keeps only ids found in only, and drops sections
     * that end up empty. For example, sections [pin, x] and [new] with only = {pin, new} give
     * [[pin], [new]].
     */
    private fun List<SessionSection>.ids(only: Set<String>) =
        map { s -> s.sessions.map { it.id }.filter { it in only } }.filter { it.isNotEmpty() }

    @Test
    fun recentListIsSortedGroupedAndLosesADeletedChatAfterReload() = runBlocking {
        val ids = setOf("old", "new", "pin")
        assertTrue(ChatStore2.save("old", messages, meta("old", 1)))
        assertTrue(ChatStore2.save("new", messages, meta("new", 3)))
        assertTrue(ChatStore2.save("pin", messages, meta("pin", 2, pinned = true)))
        val folder = assertNotNull(ChatStore2.createFolder("Work"))
        // Moving "old" into the folder gives it a section of its own, apart from the ungrouped
        // "new".
        assertTrue(ChatStore2.updateSessionFolder("old", folder.id))

        // Pinned first, then the folder groups in the order of their newest chat.
        val sections = recentSections(ChatStore2.sessionsFlow.value.filter { it.id in ids }, SessionFilter.All, null)
        assertEquals(listOf(listOf("pin"), listOf("new"), listOf("old")), sections.ids(ids))
        // Each section carries whether it is the pinned one and its folder id. Only the third
        // section, the folder's, has an id.
        assertEquals(listOf(true to null, false to null, false to folder.id), sections.map { it.pinned to it.folderId })

        // The reload below checks the deletion on disk, not in ChatStore2's in-memory flow.
        saveChatDeletion("new")
        // A second store over the same chats directory, using the same "chat_blob" key name, sees
        // only what was written to disk. A deletion that was not persisted would bring "new" back
        // here.
        val reloaded = EncryptedChatStore(
            AppPaths.fileSystem,
            AppPaths.chatsDir,
            { SecureStore.encrypt("chat_blob", it) },
            { SecureStore.decrypt("chat_blob", it) },
        )
        reloaded.ensureLoaded()
        assertEquals(listOf(listOf("pin"), listOf("old")), recentSections(reloaded.sessions.value, SessionFilter.All, null).ids(ids))
    }

    @Test
    fun folderFilterShowsItsChatsAndResetsOnceTheFolderIsDeleted() = runBlocking {
        val ids = setOf("trip1", "trip2")
        assertTrue(ChatStore2.save("trip1", messages, meta("trip1", 10)))
        assertTrue(ChatStore2.save("trip2", messages, meta("trip2", 11)))
        val folder = assertNotNull(ChatStore2.createFolder("Trip"))
        assertTrue(ChatStore2.updateSessionsFolder(setOf("trip1"), folder.id))

        val filter = mutableStateOf<SessionFilter>(SessionFilter.All)
        // FolderFilterToggle returns a click action, and invoking it switches filter to the
        // folder, so only trip1 is listed.
        FolderFilterToggle(NokoHaptics(), folder, filter)()
        assertEquals(listOf(listOf("trip1")), recentSections(ChatStore2.sessionsFlow.value, filter.value, null).ids(ids))

        // While the folder still exists, the reset leaves the folder filter in place.
        resetStaleFolderFilter(filter, mutableStateOf(ChatStore2.foldersFlow.value))
        assertEquals(SessionFilter.Folder(folder.id), filter.value)

        assertTrue(ChatStore2.removeFolder(folder.id))
        resetStaleFolderFilter(filter, mutableStateOf(ChatStore2.foldersFlow.value))
        assertEquals(SessionFilter.All, filter.value)
        // Back on All, both chats show in one section, trip2 (updatedAt 11) before trip1 (10).
        assertEquals(listOf(listOf("trip2", "trip1")), recentSections(ChatStore2.sessionsFlow.value, filter.value, null).ids(ids))
    }

    @Test
    fun homeSuggestsTheOtherCharacterAfterFiveChatsWithOneAndThenItsNextKind() = runBlocking<Unit> {
        val ids = (1..5).map { "rut$it" }
        // Five chats, all with character c1 ("Mia"), updated at 100 to 104.
        ids.forEachIndexed { i, id -> assertTrue(ChatStore2.save(id, messages, meta(id, 100L + i))) }
        val stored = ChatStore2.sessionsFlow.value.filter { it.id in ids }
        val cast = listOf(PersonaEntry(id = "c1", type = PersonaType.CHARACTER, name = "Mia", description = "d"), PersonaEntry(id = "c2", type = PersonaType.CHARACTER, name = "Leo", description = "d"))
        // Today's UTC midnight plus 12 hours, so an hour earlier still falls on the same UTC day.
        // For example, 1_000_000_000_000 ms gives 999_993_600_000 + 43_200_000 =
        // 1_000_036_800_000.
        val now = System.currentTimeMillis() / 86_400_000 * 86_400_000 + 43_200_000

        // c2, the only cast member with no chats here, is the one named as neglected.
        val rut = assertIs<Nudge.RutBreaker>(homeSuggestion(stored, cast, 1, emptyList(), emptyMap(), now))
        assertEquals("c2", rut.neglected.id)
        // Shown an hour ago, the same day, the rut breaker cools down and the persona nudge (one identity, 5+ chats) takes its place.
        assertIs<Nudge.PersonaNudge>(homeSuggestion(stored, cast, 1, emptyList(), mapOf("rut" to now - 3_600_000), now))
    }

    @Test
    fun searchFindsAGroupChatByAnyCastName() {
        val group = meta("group", 5).copy(castCharacterIds = listOf("c1", "c2"))
        // The last argument maps cast ids to names, so "leo" matches the group through c2 even
        // though its characterName is Mia. The solo chat, Mia only, is left out.
        val sections = recentSections(listOf(group, meta("solo", 4)), SessionFilter.All, "leo", mapOf("c1" to "Mia", "c2" to "Leo"))
        assertEquals(listOf(listOf("group")), sections.ids(setOf("group", "solo")))
    }
}
