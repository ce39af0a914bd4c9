/*
 * Builds the message list re-sent to the chat model from stored chat messages, and estimates its
 * token size and price. buildMessages maps each message that is not guard-blocked to a role and
 * text through messageText. It then drops the oldest turns once a rough size passes a target, and
 * can recall up to five dropped turns that Bm25Ranker ranks against the latest kept user turn. A
 * focused-turn instruction, when given, goes last. budgetFor and estimateCost share the
 * bytes-over-four estimate, and the last two helpers strip or cut at bracketed speaker tags in
 * replies.
 */
package chat.noko.core

import chat.noko.model.ChatMessage
import chat.noko.model.MessageBlock
import chat.noko.model.PersonaEntry
import chat.noko.model.api.ChatRequestMessage
import chat.noko.ui.media.stripImageTags

object ChatHistoryBuilder {
    // Estimated tokens of the re-sent history against a context window capped at 128K tokens.
    fun budgetFor(
        messages: List<ChatMessage>,
        targetContextTokens: Int,
        includeSenderNames: Boolean,
    ): ContextUsage {
        // For example, a target of 200000 gives 128000, and a target of 0 or below also gives
        // 128000.
        val ceiling: Long = if (targetContextTokens > 0) {
            minOf(128_000L, targetContextTokens.toLong())
        } else {
            128_000L
        }
        // The estimate covers the list after the default trimming and recall, not the raw history.
        val used: Long = estimateTokens(buildMessages(messages, includeSenderNames = includeSenderNames))
        return ContextUsage(used.coerceAtLeast(0), ceiling)
    }

    @JvmStatic
    fun utf8Length(s: String): Long {
        var sum = 0L
        var i = 0
        // Each UTF-16 unit counts its UTF-8 byte length, so "aé€" counts 1+2+3 = 6.
        while (i < s.length) {
            val c = s[i]
            sum += when {
                c.code < 0x80 -> 1L
                c.code < 0x800 -> 2L
                // A valid surrogate pair counts 4 and skips its low half, while a lone surrogate
                // falls through to 3.
                c.isHighSurrogate() &&
                    i + 1 < s.length &&
                    s[i + 1].isLowSurrogate() -> {
                    i++
                    4L
                }
                else -> 3L
            }
            i++
        }
        return sum
    }

    private fun estimateTokens(messages: List<ChatRequestMessage>): Long {
        // Integer division rounds down, so 10 bytes give 2 tokens.
        return messages.fold(0L) { totalBytes, message -> totalBytes + utf8Length(message.content) } / 4L
    }

    fun estimateCost(
        messages: List<ChatRequestMessage>,
        topCast: PersonaEntry?,
        persona: PersonaEntry?,
        priceMicrosPerMTok: Long,
        additionalCast: List<PersonaEntry>,
    ): Long {
        if (priceMicrosPerMTok <= 0L) return 0L
        // Fixed system-prompt allowance plus per-persona sums; messages are estimated at
        // ~bytes/4.
        var tokens = estimateTokens(messages) + 3_762L + personaTokens(topCast, persona)
        for (spare in additionalCast) tokens += personaTokens(null, spare)
        // For example, 10000 tokens at 3000000 micros per million tokens cost 30000 micros.
        return tokens * priceMicrosPerMTok / 1_000_000L
    }

    private fun personaTokens(mainCast: PersonaEntry?, persona: PersonaEntry?): Long {
        var bytes = 0L
        // Fields are counted in UTF-16 characters rather than bytes, and the main cast adds only
        // its name and description.
        if (mainCast != null) bytes += mainCast.name.length + mainCast.description.length
        if (persona != null) {
            bytes +=
                persona.name.length +
                persona.description.length +
                persona.personality.length +
                persona.scenario.length +
                persona.exampleDialogue.orEmpty().length
        }
        return bytes / 4L
    }

    fun buildMessages(
        messages: List<ChatMessage>,
        focusedTurnInstruction: String? = null,
        includeSenderNames: Boolean = false,
        historyInputBudgetTokens: Long? = null,
    ): List<ChatRequestMessage> {
        val flat = messages.mapNotNull { m ->
            // Guard-blocked turns stay out of the re-sent history.
            if (m.guardBlocked) return@mapNotNull null
            val role = when (m.role) {
                ChatMessage.Role.USER -> "user"
                ChatMessage.Role.ASSISTANT -> "assistant"
            }
            ChatRequestMessage(role = role, content = messageText(m, includeSenderNames))
        }
        // The check runs only after every message has been mapped.
        if (historyInputBudgetTokens != null && historyInputBudgetTokens < 0L) {
            throw IllegalArgumentException("History input budget must not be negative.")
        }
        val roughTokenBudget = if (historyInputBudgetTokens == null) {
            null
        } else {
            // An instruction of 97 bytes reserves (97+3)/4 = 25 tokens.
            val reservedTokens = (focusedTurnInstruction?.let(::utf8Length)?.plus(3L) ?: 0L) / 4L
            (historyInputBudgetTokens - reservedTokens).coerceAtLeast(0L)
        }
        // With no budget this gives characters over four, checked against 128000. With a budget it
        // gives UTF-8 bytes, which matches the limits below after they are shifted left by two,
        // that is, multiplied by four.
        fun ChatRequestMessage.roughTokens(): Long {
            return if (roughTokenBudget == null) {
                (content.length / 4L).toLong()
            } else {
                utf8Length(content)
            }
        }
        val flatTokens = roughTokenBudget?.coerceAtMost(128_000L)
        // A budget of 10000 tokens gives a target of 40000 bytes and an ideal of min(5000,
        // 64000)×4 = 20000 bytes.
        val targetBudget = if (flatTokens == null) 128_000L else flatTokens shl 2
        val idealBudget = if (flatTokens == null) {
            64_000L
        } else {
            minOf(flatTokens / 2L, 64_000L) shl 2
        }
        var chars = 0L
        var firstKept = 0
        // A list of two or fewer turns is never trimmed.
        if (flat.size > 2) {
            // Once the running total passes the target, drop the oldest turns down to the
            // ideal size, never leaving fewer than two turns in the window.
            for (i in flat.indices) {
                chars += flat[i].roughTokens()
                if (chars > targetBudget) {
                    // Trimming runs inside the forward pass, so later turns can trigger more
                    // drops.
                    while (chars > idealBudget && i - firstKept + 1 > 2) {
                        chars -= flat[firstKept].roughTokens()
                        firstKept++
                    }
                }
            }
        }
        val history = flat.subList(firstKept, flat.size)
        val result = mutableListOf<ChatRequestMessage>()
        result.addAll(history)
        if (firstKept > 0) {
            // The result is null when there is no budget, and recall still proceeds. It is 0 when
            // the kept history uses the whole budget, and recall is skipped.
            val remainingHistoryBudget = roughTokenBudget?.let { budget ->
                val spent = history.fold(0L) { usedBytes, message -> usedBytes + utf8Length(message.content) }
                val used = (spent + 3L) / 4L
                (budget - used).coerceAtLeast(0L)
            }
            val query = history.lastOrNull { it.role == "user" }?.content
            if (query != null && remainingHistoryBudget != 0L) {
                // Dropped turns most relevant to the latest user turn are recalled as context.
                val earlier = flat.subList(0, firstKept).map { it.content }
                // The call asks for at most five hits over the dropped turns, with a minimum score
                // of 0.0.
                val grounding = Bm25Ranker.search(earlier, query, 5, 0.0)
                if (grounding.isNotEmpty()) {
                    val title = "[Moments from earlier in this story, recalled because they may bear " +
                        "on the current turn. Context only — these are not the present moment, are out " +
                        "of order with it, and must not be answered directly:]"
                    val block = buildString {
                        // With a budget, the allowance is min(1500, remaining)×4 bytes minus the
                        // title's bytes. Without one, a fixed 1451 is set against piece cost
                        // measured as characters over four.
                        var left = if (remainingHistoryBudget == null) {
                            1_451L
                        } else {
                            (minOf(1_500L, remainingHistoryBudget) shl 2) - utf8Length(title)
                        }
                        val kept = mutableListOf<Bm25Ranker.Hit>()
                        for (g in grounding) {
                            val piece = g.content.take(600)
                            val pieceCost = if (remainingHistoryBudget == null) {
                                piece.length / 4L + "\n\n— ".length
                            } else {
                                utf8Length(piece) + utf8Length("\n\n— ")
                            }
                            // A piece too large for what is left is skipped, but a smaller later
                            // hit can still fit.
                            if (pieceCost > left) continue
                            left -= pieceCost
                            kept.add(g.copy(content = piece))
                        }
                        if (kept.isEmpty()) return@buildString
                        append(title)
                        // Sorting by index puts the recalled pieces back into chronological order.
                        for (k in kept.sortedBy { it.index }) append("\n\n— ").append(k.content)
                    }
                    // The recall block sits after the kept history and before any instruction.
                    if (block.isNotBlank()) result.add(ChatRequestMessage(role = "user", content = block))
                }
            }
        }
        if (focusedTurnInstruction != null) {
            result.add(ChatRequestMessage(role = "user", content = focusedTurnInstruction))
        }
        return result
    }

    // Request text of a message: assistant turns replay their non-blank display blocks as
    // tagged sections, and the sender name is prefixed when asked for.
    private fun messageText(message: ChatMessage, includeSenderNames: Boolean): String {
        val content =
            if (message.role != ChatMessage.Role.ASSISTANT) {
                message.content
            } else {
                // Image tags are removed only from assistant text.
                val withoutImageTags = stripImageTags(message.content)
                val sharedBlocks = message.displayBlocks()
                    .filter { it.text.isNotBlank() }
                if (sharedBlocks.isEmpty()) {
                    withoutImageTags
                } else {
                    val replay = sharedBlocks.joinToString(separator = "\n", transform = ::formatBlock)
                    // For example, content "Hi" with one block tagged "thought" becomes
                    // "Hi\n<thought>…</thought>".
                    if (withoutImageTags.isBlank()) replay else "$withoutImageTags\n$replay"
                }
            }
        if (!includeSenderNames) return content
        val name = message.senderName
        // A blank or null name leaves the content without a prefix.
        if (name.isNullOrBlank()) return content
        return "[$name]\n$content"
    }

    private fun formatBlock(block: MessageBlock): String {
        return "<${block.tag}>${block.text}</${block.tag}>"
    }

    @JvmStatic
    fun stripSenderPrefix(content: String, speakerName: String?): String {
        val text = content
        if (speakerName.isNullOrBlank()) return text
        val prefix = "[$speakerName]"
        // Leading whitespace is trimmed before the prefix check, the same way the removal
        // trims after it.
        val trimmedStart = text.trimStart()
        // Text that is not prefixed comes back untrimmed.
        if (!trimmedStart.startsWith(prefix)) return text
        return trimmedStart
            .removePrefix(prefix)
            .trimStart('\n', ' ', '\t')
    }

    @JvmStatic
    fun truncateAtNextSpeaker(reply: String, otherSpeakerNames: List<String>): String {
        var cut = reply.length
        for (name in otherSpeakerNames) {
            if (name.isBlank()) continue
            val tag = "[$name]"
            // A reply that opens with another speaker's tag is the model speaking for them;
            // keep nothing.
            if (reply.startsWith(tag)) return ""
            // A tag counts only at the start of a line, and the earliest match across all names
            // wins. For example, "Hi\n[Bob] yo" with Bob gives "Hi".
            val at = reply.indexOf("\n$tag")
            if (at in 0 until cut) cut = at
        }
        // The result is trimmed only when it has been cut.
        return if (cut == reply.length) reply else reply.substring(0, cut).trimEnd()
    }
}
