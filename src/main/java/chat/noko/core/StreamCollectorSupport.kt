package chat.noko.core

import chat.noko.core.api.StreamEvent
import chat.noko.core.api.StreamTruncatedException
import chat.noko.model.ChatMessage
import chat.noko.model.MessageBlock
import chat.noko.model.PersonaEntry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

/** The controller's streaming-text state, handed to the collector of a reply. */
internal typealias ChatStreamSink = MutableStateFlow<String?>

// The code a refusal found by checkModelRefusal carries; the bubble recognises "[MODEL_REFUSAL]"
// at the end of a guard reason.
internal const val MODEL_REFUSAL_CODE = "MODEL_REFUSAL"

// Shortest gap between two writes of a streaming reply into the chat list.
private const val STREAM_WRITE_INTERVAL_MS = 50L

/**
 * The collector writes the reply slot through [ChatSessionController.messages], the live
 * snapshot-state list of the controller.
 */
internal operator fun List<ChatMessage>.set(index: Int, message: ChatMessage) {
    (this as MutableList<ChatMessage>)[index] = message
}

/** True, and the time noted, when the last write is at least the write interval ago. */
internal fun isThrottleElapsed(lastUpdate: Ref.LongRef, now: Long): Boolean {
    if (now - lastUpdate.element < STREAM_WRITE_INTERVAL_MS) return false
    lastUpdate.element = now
    return true
}

/** Growth of the reply (in characters) between two refusal checks: sparse once the reply is long. */
internal fun tokenBudget(length: Int): Int = (length / 4).coerceIn(16, 512)

/**
 * The local refusal check of a reply from the user's own provider ([authenticated]; the hosted
 * server guards its streams itself and sends noko_guard): when the reply's opening, up to the
 * first of [stops], starts with one of [guards] ({{char}}/{{user}} filled), the reply is a model
 * refusal and the stream ends with a [GuardCancellationException].
 */
internal fun checkModelRefusal(
    content: StringBuilder,
    persona: PersonaEntry?,
    characterName: String,
    store: ChatSessionController,
    index: Ref.IntRef,
    stops: List<String>,
    guards: List<String>,
    authenticated: Boolean,
) {
    if (!authenticated || guards.isEmpty() || index.element !in store.messages.indices) return
    var opening = content.toString().trimStart()
    for (stop in stops) {
        val at = if (stop.isEmpty()) -1 else opening.indexOf(stop)
        if (at >= 0) opening = opening.substring(0, at)
    }
    val hit = guards.firstOrNull { guard ->
        val phrase = TemplateFiller.replacePlaceholders(guard, characterName, persona?.name.orEmpty())
        phrase.isNotBlank() && opening.startsWith(phrase, ignoreCase = true)
    } ?: return
    throw GuardCancellationException(hit, MODEL_REFUSAL_CODE)
}

/**
 * The reply as shown: in a group chat ([trimOutput]) without its own "[Name]" prefix and cut
 * where the model starts speaking for one of the other cast members ([filters]).
 */
internal fun filterTextForOutput(
    trimOutput: Boolean,
    content: CharSequence,
    characterName: String,
    filters: List<String>,
): String {
    val text = content.toString()
    if (!trimOutput) return text
    return ChatHistoryBuilder.truncateAtNextSpeaker(ChatHistoryBuilder.stripSenderPrefix(text, characterName), filters)
}

internal fun reasoningText(reasoning: StringBuilder): String? = reasoning.toString().ifBlank { null }

internal fun toMessageBlocks(blocks: Map<String, StringBuilder>): List<MessageBlock> =
    blocks.map { (tag, text) -> MessageBlock(tag, text.toString()) }

/** How long a reader pauses after [text]: a sentence end most, a clause break less. */
internal fun pauseWeight(text: String): Float {
    val last = text.trimEnd().lastOrNull() ?: return 0f
    return when (last) {
        '.', '!', '?', '…' -> 1f
        ',', ';', ':', '—' -> 0.5f
        else -> 0f
    }
}

/**
 * One streamed reply: the buffers and holders a [StreamCollector] folds the events into, and what
 * they leave on the message at the end.
 */
internal class StreamFold(
    store: ChatSessionController,
    replyIndex: Int,
    streamSink: ChatStreamSink,
    isCe: Boolean,
    persona: PersonaEntry?,
    characterName: String,
    isGroup: Boolean,
    otherSpeakers: List<String>,
    content: StringBuilder,
) {
    private val startTime = Ref.ObjectRef<Long?>()
    private val reasoning = StringBuilder()
    private val blocks = LinkedHashMap<String, StringBuilder>()
    private val firstTokenTime = Ref.ObjectRef<Long?>()
    private val finishReason = Ref.ObjectRef<String?>()
    private val collector = StreamCollector(
        startTime, reasoning, store, Ref.IntRef().apply { element = replyIndex }, blocks, firstTokenTime,
        content, Ref.IntRef(), Ref.FloatRef(), Ref.LongRef(), streamSink, isCe, finishReason, Ref.LongRef(),
        persona, characterName, emptyList(), emptyList(), isGroup, otherSpeakers,
    )

    /** Collects [events]; a stream that closes without its end marker counts as truncated upstream. */
    suspend fun collect(events: Flow<StreamEvent>) {
        events.catch { error ->
            if (error is StreamTruncatedException) emit(StreamEvent.Truncated(error.message.orEmpty())) else throw error
        }.collect(collector)
    }

    /** [message] with the reasoning, its duration, the blocks and the truncation notice of the stream. */
    fun applyTo(message: ChatMessage): ChatMessage = message.copy(
        reasoningContent = reasoningText(reasoning),
        reasoningDurationMs = firstTokenTime.element,
        blocks = toMessageBlocks(blocks),
        truncationReason = finishReason.element,
    )
}
