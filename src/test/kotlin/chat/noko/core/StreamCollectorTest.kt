/*
 * Runs ChatSessionController over an inference runner that emits a fixed list of StreamEvents and
 * may then throw, and reads the last message and the error flag once generation ends. reply waits
 * for isGeneratingFlow to turn false, so the assertions see the finished turn. The cases cover an
 * upstream cut that keeps the partial text and reasoning without an error, finish reasons mapped
 * to truncationReason, a guard violation that stops later content, and a failed turn that leaves
 * the user message last.
 */
package chat.noko.core

import chat.noko.useTemporaryHome
import chat.noko.core.api.StreamEvent
import chat.noko.core.api.StreamTruncatedException
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

// The stream rules as the controller's reply path folds them through StreamCollector.
class StreamCollectorTest {
    init {
        useTemporaryHome()
    }

    private val mia = PersonaEntry(type = PersonaType.CHARACTER, name = "Mia", description = "A cheerful guide.")
    private val params = ChatParams(modelId = "selkie", ceMode = false, character = mia, userName = "Sam")

    /**
     * Each call builds a fresh controller, so no messages or error state carry over between cases.
     */
    private fun reply(vararg events: StreamEvent, end: Exception? = null): Pair<ChatMessage, String?> = runBlocking {
        val controller = ChatSessionController(
            inferenceRunner = { _, _ -> flow { events.forEach { emit(it) }; end?.let { throw it } } },
            dispatcher = Dispatchers.Default,
        )
        controller.generateWith(params, ChatMessage(role = ChatMessage.Role.USER, content = "Hi")) {}
        controller.isGeneratingFlow.first { !it }
        controller.messages.last() to controller.errorFlag.value
    }

    @Test
    fun truncationGuardAndFinishReasons() {
        // A StreamTruncatedException after some content keeps "Hello" and "hm", records the
        // truncation as "upstream" and sets no error.
        val (cut, cutError) = reply(
            StreamEvent.Reasoning("hm"), StreamEvent.Content("Hel"), StreamEvent.Content("lo"),
            end = StreamTruncatedException("connection closed"),
        )
        assertEquals("Hello", cut.content)
        assertEquals("hm", cut.reasoningContent)
        assertEquals("upstream", cut.truncationReason)
        assertNull(cutError)

        // A "content_filter" finish is expected as truncationReason "length", while a "stop"
        // finish leaves it null.
        assertEquals("length", reply(StreamEvent.Content("Hi"), StreamEvent.Finish("content_filter")).first.truncationReason)
        assertNull(reply(StreamEvent.Content("Hi"), StreamEvent.Finish("stop")).first.truncationReason)

        // Content arriving after the GuardViolation must be dropped, and the reason is shown as
        // the category followed by the code in brackets.
        val (guarded, _) = reply(StreamEvent.Content("Hi"), StreamEvent.GuardViolation("G7", "violence"), StreamEvent.Content(" more"))
        assertTrue(guarded.guardBlocked)
        assertEquals("violence [G7]", guarded.guardReason)
        assertTrue(" more" !in guarded.content)
    }

    @Test
    fun failedTurnShowsItsReason() {
        // With no events and a thrown exception, the exception's message becomes errorFlag and no
        // reply message remains, so the user turn is last.
        val (last, error) = reply(end = IllegalStateException("Sign in to use Orbit."))
        assertEquals("Sign in to use Orbit.", error)
        assertEquals(ChatMessage.Role.USER, last.role)
    }
}
