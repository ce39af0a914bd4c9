/*
 * Runs ChatSessionController end to end against a local NokoStub server. The tests cover sending,
 * streaming, stopping, regenerating, swiping, editing, deleting, persona choice, character rules
 * and group casts, and each persisted chat is read back through a second EncryptedChatStore.
 * withChat starts the server, points AppConfig at it, signs in and opens a new chat before the
 * test body, then signs out afterwards even if the body throws. Generation runs on
 * Dispatchers.Default, so tests wait for isGeneratingFlow to turn false before asserting. Each
 * persistence check calls createNewChatAsync before reloading from disk.
 */
package chat.noko.core

import chat.noko.useTemporaryHome
import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore
import chat.noko.model.ChatMessage
import chat.noko.model.MODIFIER_ID_REASONING
import chat.noko.model.MODIFIER_ID_REPLY_LENGTH
import chat.noko.model.ModifierConstraint
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.stubs.NokoStub
import chat.noko.ui.HomeAction
import chat.noko.ui.screens.ChatPreferencesScreenState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

// The chat pane's job through the controller, the real encrypted store and ApiClient against the
// stand-in's hosted chat.
class ChatSessionControllerStubTest {
    /**
     * The home is set while the test instance is built, before any process-wide store resolves its
     * paths.
     */
    init {
        useTemporaryHome()
    }

    private val mia = PersonaEntry(type = PersonaType.CHARACTER, name = "Mia", description = "A cheerful guide.")
    private val leo = PersonaEntry(type = PersonaType.CHARACTER, name = "Leo", description = "A quiet smith.")
    /**
     * ceMode is false, so these chats take the hosted chat path.
     */
    private val params = ChatParams(modelId = "selkie", ceMode = false, character = mia, userName = "Sam")

    // A second store over the same directory reads the chat back from disk, not from the cache.
    private suspend fun reload(chatId: String): List<ChatMessage>? = EncryptedChatStore(
        fileSystem = AppPaths.fileSystem,
        directory = AppPaths.chatsDir,
        sealer = { SecureStore.encrypt("chat_blob", it) },
        unsealer = { SecureStore.decrypt("chat_blob", it) },
    ).loadMessages(chatId)

    /**
     * AppConfig takes the started server's baseUrl as its custom base URL, and use closes the
     * server after runBlocking returns, including when a test fails.
     */
    private fun withChat(block: suspend (ChatSessionController) -> Unit) =
        NokoStub(cePort = null).start().use { stub ->
            AppConfig.configure(
                sessionToken = "", localOverride = true, appVersion = "2.4.0", buildNumber = "", buildTag = "",
                customBaseUrl = stub.baseUrl, buildTimestamp = "", defaultBaseUrl = "",
            )
            runBlocking {
                AuthManager.signIn("sam")
                val controller = ChatSessionController(dispatcher = Dispatchers.Default)
                // Every test begins from a freshly started chat with the character; the assertion
                // fails early if that chat cannot be started.
                assertTrue(controller.startNewChat(params, character = mia, greeting = "Sam"))
                // signOut in finally leaves no signed-in account behind even when the body throws.
                try {
                    block(controller)
                } finally {
                    AuthManager.signOut()
                }
            }
        }

    /**
     * send starts a turn and suspends until generation ends; first returns at once if the turn is
     * already over.
     */
    private suspend fun ChatSessionController.send(text: String) {
        generateWith(params, ChatMessage(role = ChatMessage.Role.USER, content = text)) {}
        isGeneratingFlow.first { !it }
    }

    /** Runs the turn [start] begins; right after a turn its job may still be completing, which refuses a new one. */
    private suspend fun ChatSessionController.turn(start: () -> Unit) {
        var tries = 0
        // start runs on every pass, and a refused start leaves isGeneratingFlow false, so it is
        // retried up to 500 times with 10 ms delays; once generation is seen, the wait below lasts
        // until that turn finishes.
        while (start().let { !isGeneratingFlow.value } && tries++ < 500) delay(10)
        isGeneratingFlow.first { !it }
    }

    @Test
    fun sentMessageStreamsAReplyThatIsStoredAndReloaded() = withChat { controller ->
        controller.send("Hello there")
        val reply = controller.messages.last()
        assertEquals(ChatMessage.Role.ASSISTANT, reply.role)
        assertTrue(reply.content.isNotBlank())
        // The chat is reloaded only after createNewChatAsync succeeds, and the comparison covers
        // role and content only.
        assertTrue(controller.createNewChatAsync())
        val stored = reload(controller.chatIdFlow.value)
        assertEquals(controller.messages.map { it.role to it.content }, stored?.map { it.role to it.content })
        // The Usage screen's counts come from the account's usage, which the reply has grown.
        val usage = AuthManager.loadUsage(forceRefresh = true)
        assertTrue(usage.prompt_tokens > 0 && usage.completion_tokens > 0 && usage.cost_used_micros > 0)
    }

    @Test
    fun aStoppedFirstTurnIsStoredAndListed() = withChat { controller ->
        controller.generateWith(params, ChatMessage(role = ChatMessage.Role.USER, content = "Hello there")) {}
        // Stopped once the reply has its first words.
        while (controller.messages.lastOrNull()?.takeIf { it.role == ChatMessage.Role.ASSISTANT }?.content.isNullOrEmpty()) delay(5)
        // The stop comes only once the assistant message has content, so the stored reply is
        // partial but non-empty and marked stoppedByUser.
        controller.requestStop()
        controller.isGeneratingFlow.first { !it }
        assertTrue(controller.createNewChatAsync())
        val stored = reload(controller.chatIdFlow.value).orEmpty()
        assertEquals("Hello there", stored.single { it.role == ChatMessage.Role.USER }.content)
        assertTrue(stored.last().stoppedByUser && stored.last().content.isNotEmpty())
        // Even a stopped first turn leaves a session that ChatStore2 reports as existing.
        assertTrue(ChatStore2.sessionExists(controller.chatIdFlow.value))
    }

    @Test
    fun personaChosenForTheChatReachesTheRequest() = withChat { controller ->
        val kai = PersonaEntry(type = PersonaType.PERSONA, name = "Kai", description = "A traveller.")
        // The persona chosen on the controller is turned back into an entry by chatPersona and
        // placed in the params, which is how it reaches the request.
        controller.selectPersona(params, kai.id)
        // The pane's params carry the persona its controller holds for the chat.
        val persona = ChatPreferencesScreenState.chatPersona(listOf(kai), controller.selectedPersonaId.value, null)
        controller.generateWith(params.copy(activePersona = persona), ChatMessage(role = ChatMessage.Role.USER, content = "Hello there")) {}
        controller.isGeneratingFlow.first { !it }
        // The reply quoting the persona's name shows the persona was part of the request.
        assertTrue("heard Kai say" in controller.messages.last().content)
    }

    @Test
    fun aNewChatGreetsTheDefaultPersonaNotTheLastChats() = withChat { controller ->
        val sam = PersonaEntry(type = PersonaType.PERSONA, name = "Sam", description = "")
        val nia = mia.copy(greetingMessage = "Hi {{user}}")
        // The pane still names the last chat's persona (Kai) when Home starts the new chat.
        coroutineScope {
            val home = params.copy(personas = listOf(sam), defaultPersonaId = sam.id)
            // coroutineScope waits for whatever startChat launches, so the greeting exists before
            // the assertion; {{user}} resolves to the default persona's name, not to the name
            // passed in as the last chat's.
            ChatPreferencesScreenState.startChat(this, controller, HomeAction.NewChat(false, nia.id), home, listOf(nia), "Kai")
        }
        assertEquals("Hi Sam", controller.messages.single().content)
    }

    @Test
    fun characterRulesDecideTheRequestsReplyLengthAndReasoning() = withChat { controller ->
        // Settings › Chat asks for long replies with reasoning; the character requires short ones and blocks reasoning.
        val strict = mia.copy(requiredModifiers = listOf(ModifierConstraint(MODIFIER_ID_REPLY_LENGTH, "short")), blockedModifiers = listOf(MODIFIER_ID_REASONING))
        // withCharacterRules applies the character's required and blocked modifiers over the pane
        // settings, so the request carries only the required short reply length and no reasoning
        // entry.
        val pane = params.copy(character = strict, replyLength = "long", streamReasoning = true, reasoningEnabled = true).withCharacterRules()
        controller.generateWith(pane, ChatMessage(role = ChatMessage.Role.USER, content = "Hello there")) {}
        controller.isGeneratingFlow.first { !it }
        // lastRequest holds the raw JSON payload of the last request, and its modifiers object
        // must equal exactly that one entry.
        val sent = Json.parseToJsonElement(controller.lastRequest.value!!.payload).jsonObject
        assertEquals(JsonObject(mapOf("reply_length" to JsonPrimitive("short"))), sent["modifiers"])
    }

    @Test
    fun regenerateSwipeEditAndDeleteAreStored() = withChat { controller ->
        controller.send("Hello there")
        val first = controller.messages.last()
        // Regenerating adds a second swipe and makes it active (index 1); swiping by -1 returns to
        // index 0, whose content is the first reply.
        controller.turn { controller.regenerateFromMessage(params, first.id) }
        assertEquals(2, controller.messages.last().swipeCount)
        assertEquals(1, controller.messages.last().activeIndex)
        controller.swipeMessage(params, first.id, -1)
        assertEquals(first.content, controller.messages.last().content)

        val user = controller.messages.first { it.role == ChatMessage.Role.USER }
        // Edit and delete are applied without waiting for a turn; the reloaded chat holds the
        // edited user text and no message with the deleted reply's id.
        controller.editMessage(params, user.id, "Hello again")
        controller.deleteMessage(params, first.id)
        assertTrue(controller.createNewChatAsync())
        val stored = reload(controller.chatIdFlow.value).orEmpty()
        assertEquals("Hello again", stored.single { it.role == ChatMessage.Role.USER }.content)
        assertTrue(stored.none { it.id == first.id })
    }

    @Test
    fun whileAReplyStreamsASecondSendKeepsItsInputAndDeleteOrRollbackWait() = withChat { controller ->
        controller.send("Hello there")
        val first = controller.messages.first()
        // The second turn is left running, and the loop waits until its assistant message exists
        // and has content, so the calls that follow happen mid-stream.
        controller.generateWith(params, ChatMessage(role = ChatMessage.Role.USER, content = "How are you?")) {}
        while (controller.messages.size < 4 || controller.messages.last().content.isEmpty()) delay(5)
        val input = mutableStateOf(TextFieldValue("Still there?"))
        // Sending while a reply streams leaves the typed text in the input, and no third user turn
        // appears afterwards.
        ChatPreferencesScreenState.sendMessage(controller, params, null, input, null)
        assertEquals("Still there?", input.value.text)
        // Delete and truncate are issued mid-stream; after streaming ends the chat still has both
        // user turns and four messages, so neither removed anything.
        controller.deleteMessage(params, first.id)
        controller.truncateAfter(params, first.id)
        controller.isGeneratingFlow.first { !it }
        assertEquals(listOf("Hello there", "How are you?"), controller.messages.filter { it.role == ChatMessage.Role.USER }.map { it.content })
        assertEquals(4, controller.messages.size)
        assertTrue(controller.messages.last().content.isNotBlank())
    }

    @Test
    fun aRegenerationThatFailsGivesBackTheReply() = withChat { controller ->
        controller.send("Hello there")
        val first = controller.messages.last()
        // Signed out, the regeneration fails, and the earlier reply must come back as the only
        // swipe.
        AuthManager.signOut()
        controller.turn { controller.regenerateFromMessage(params, first.id) }
        assertEquals(first.content, controller.messages.last().content)
        assertEquals(1, controller.messages.last().swipeCount)
    }

    @Test
    fun groupCastLetsTheChosenCharacterSpeakAndRemovesOne() = withChat { controller ->
        val group = params.copy(castEntries = listOf(mia, leo))
        // A second chat is started with both characters as its cast.
        assertTrue(controller.startNewChat(group, character = mia, greeting = "Sam", cast = group.castEntries))
        controller.generateWith(group, ChatMessage(role = ChatMessage.Role.USER, content = "Hello both")) {}
        controller.isGeneratingFlow.first { !it }
        // Left to itself the next turn goes to the one who has not spoken; the chosen one speaks again.
        val chosen = controller.messages.last().senderCharacterId!!
        controller.turn { controller.generateAsCharacter(group, chosen) }
        assertEquals(chosen, controller.messages.last().senderCharacterId)

        // After the first character is removed, the other one becomes narrator, and the stored
        // session lists only that one as character and cast.
        controller.removeCastMember(group, mia.id)
        assertEquals(leo.id, controller.narratorCharacterId.value)
        assertTrue(controller.createNewChatAsync())
        val stored = ChatStore2.sessionsFlow.value.single { it.id == controller.chatIdFlow.value }
        assertEquals(leo.id to listOf(leo.id), stored.characterId to stored.castCharacterIds)
    }
}
