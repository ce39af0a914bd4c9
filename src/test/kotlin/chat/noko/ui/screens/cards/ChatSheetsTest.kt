/*
 * Checks two chat-sheet paths. In the first, the reply-length and reasoning preferences travel
 * from AppPreferences into ChatParams and into the JSON body the ChatSessionController sends to a
 * stub server. In the second, the chat-info figures, participants and context usage, are derived
 * from a plain message list. The first test signs in and signs out in finally, so the shared
 * AuthManager state does not carry over to other tests.
 */
package chat.noko.ui.screens.cards

import chat.noko.useTemporaryHome
import chat.noko.core.AppPreferences
import chat.noko.core.ChatHistoryBuilder
import chat.noko.core.ChatParams
import chat.noko.core.ChatSessionController
import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.AppConfig
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.stubs.NokoStub
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ChatSheetsTest {
    init {
        useTemporaryHome()
    }

    private val mia = PersonaEntry(type = PersonaType.CHARACTER, name = "Mia", description = "A cheerful guide.")

    // The modifiers page stores reply length and reasoning; the chat pane reads them into the next turn's params.
    @Test
    fun replyLengthAndReasoningFromTheSheetReachTheNextRequestBody() = NokoStub(cePort = null).start().use { stub ->
        AppConfig.configure(
            sessionToken = "", localOverride = true, appVersion = "2.4.0", buildNumber = "", buildTag = "",
            customBaseUrl = stub.baseUrl, buildTimestamp = "", defaultBaseUrl = "",
        )
        runBlocking {
            AuthManager.signIn("sam")
            try {
                // The preferences are written first and then read back through their flows, so the
                // test covers both storing and reading them.
                AppPreferences.setReplyLength("long")
                AppPreferences.setReasoningEnabled(true)
                val params = ChatParams(
                    modelId = "selkie", ceMode = false, character = mia, userName = "Sam",
                    replyLength = AppPreferences.replyLengthFlow.first(),
                    streamReasoning = AppPreferences.reasoningEnabledFlow.first(),
                )
                val controller = ChatSessionController(dispatcher = Dispatchers.Default)
                // A chat must be started before generating, and the test fails here if
                // startNewChat returns false.
                assertTrue(controller.startNewChat(params, character = mia, greeting = "Sam"))
                controller.generateWith(params, ChatMessage(role = ChatMessage.Role.USER, content = "Hello")) {}
                // Suspends until generation ends, so lastRequest holds the request that was sent.
                controller.isGeneratingFlow.first { !it }
                // The payload is the last request's JSON body, and its modifiers object must carry
                // the values set above.
                val modifiers = Json.parseToJsonElement(controller.lastRequest.value!!.payload).jsonObject["modifiers"]!!.jsonObject
                assertEquals("long", modifiers["reply_length"]!!.jsonPrimitive.content)
                assertTrue(modifiers["reasoning"]!!.jsonPrimitive.boolean)
            } finally {
                AuthManager.signOut()
            }
        }
    }

    @Test
    fun chatInfoFiguresComeFromTheChat() {
        val sam = PersonaEntry(type = PersonaType.PERSONA, name = "Sam", description = "")
        val messages = listOf(
            ChatMessage(role = ChatMessage.Role.ASSISTANT, content = "Welcome!", isGreeting = true),
            ChatMessage(role = ChatMessage.Role.USER, content = "Hello there"),
            ChatMessage(role = ChatMessage.Role.ASSISTANT, content = "Hi Sam", senderName = "Leo", senderAvatarFileName = "leo.jpg"),
            ChatMessage(role = ChatMessage.Role.ASSISTANT, content = "Hey", senderName = "Leo", senderAvatarFileName = "leo.jpg"),
        )
        // The predicate leaves out greetings, so the single user message gives Sam with no avatar.
        val users = collectParticipants(messages, sam) { it.role == ChatMessage.Role.USER && !it.isGreeting }
        val others = collectParticipants(messages, mia) { it.role == ChatMessage.Role.ASSISTANT }
        assertEquals(listOf(Participant("Sam", null)), users)
        // Messages without a senderName count as the given persona, Mia. Leo's two messages
        // collapse into one entry carrying his avatar file.
        assertEquals(listOf(Participant("Mia", null), Participant("Leo", "leo.jpg")), others)
        // The memory meter: the chat's tokens against the model's context, full at the context size.
        val usage = ChatHistoryBuilder.budgetFor(messages, 4096, true)
        assertEquals(4096L, usage.budget)
        // Used lies strictly between 0 and the 4096 budget, so this short chat counts without
        // filling the context.
        assertTrue(usage.used in 1..4095)
    }
}
