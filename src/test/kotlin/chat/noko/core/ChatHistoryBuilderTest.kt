package chat.noko.core

import chat.noko.model.ChatMessage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ChatHistoryBuilderTest {
    // Ten alternating turns of exactly 1000 UTF-8 bytes each; turn 0 and turn 8 share a rare word.
    private val turns = List(10) { i ->
        val head = if (i == 0 || i == 8) "lighthouse $i " else "turn $i "
        ChatMessage(
            role = if (i % 2 == 0) ChatMessage.Role.USER else ChatMessage.Role.ASSISTANT,
            content = head + "x".repeat(1000 - head.length),
        )
    }

    @Test
    fun tightBudgetKeepsTheNewestTurnsOnly() {
        // 1000 tokens: the window trims to 2000 bytes each time it passes 4000, leaving turns 6..9
        // and no budget for recall.
        val result = ChatHistoryBuilder.buildMessages(turns, historyInputBudgetTokens = 1000)
        assertEquals(turns.drop(6).map { it.content }, result.map { it.content })
    }

    @Test
    fun droppedTurnsMatchingTheLastUserTurnAreRecalled() {
        val result = ChatHistoryBuilder.buildMessages(turns, historyInputBudgetTokens = 2000)
        assertEquals(turns.drop(5).map { it.content }, result.dropLast(1).map { it.content })
        val recall = result.last()
        assertEquals("user", recall.role)
        assertTrue(recall.content.startsWith("[Moments from earlier"))
        assertTrue("lighthouse 0" in recall.content)
    }

    @Test
    fun negativeBudgetIsRefused() {
        assertFailsWith<IllegalArgumentException> {
            ChatHistoryBuilder.buildMessages(turns, historyInputBudgetTokens = -1)
        }
    }
}
