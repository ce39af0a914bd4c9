/*
 * Collects streamed events for one reply into buffers and Ref holders owned by the caller, and
 * writes the growing reply into store.messages at index.element. Reasoning, Block and Content
 * events append to their buffers and copy the message into the store only when isThrottleElapsed
 * allows, so text arriving between writes goes out with the next one. Content also measures time
 * to first token and runs checkModelRefusal each time enough new text has built up. Finish and
 * Truncated record a finish reason that the caller reads from its Ref after collection ends.
 */
package chat.noko.core

import chat.noko.core.api.StreamEvent
import chat.noko.core.auth.AuthManager
import chat.noko.model.PersonaEntry
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlinx.coroutines.flow.FlowCollector

internal class StreamCollector(
    private val startTime: Ref.ObjectRef<Long?>,
    private val reasoningBuffer: StringBuilder,
    private val store: ChatSessionController,
    private val index: Ref.IntRef,
    private val blocks: LinkedHashMap<String, StringBuilder>,
    private val firstTokenTime: Ref.ObjectRef<Long?>,
    private val contentBuffer: StringBuilder,
    private val flushedLength: Ref.IntRef,
    private val peakChunk: Ref.FloatRef,
    private val lastFlush: Ref.LongRef,
    private val streamSink: ChatStreamSink,
    private val authenticated: Boolean,
    private val finishReason: Ref.ObjectRef<String?>,
    private val lastUpdate: Ref.LongRef,
    private val persona: PersonaEntry?,
    private val characterName: String,
    private val stops: List<String>,
    private val guards: List<String>,
    private val trimOutput: Boolean,
    private val filters: List<String>,
) : FlowCollector<StreamEvent> {

    override suspend fun emit(value: StreamEvent) {
        when (value) {
            is StreamEvent.Reasoning -> {
                val now = Clock.System.now().toEpochMilliseconds()
                // startTime is set here only, by the first reasoning event, unless the caller
                // preset it; without it, firstTokenTime stays null.
                if (startTime.element == null) {
                    startTime.element = now
                }
                reasoningBuffer.append(value.text)
                if (isThrottleElapsed(lastUpdate, now)) {
                    store.messages[index.element] = store.messages[index.element].copy(reasoningContent = reasoningBuffer.toString())
                }
            }

            is StreamEvent.Block -> {
                // Text is grouped per tag, and the LinkedHashMap keeps tags in first-seen order.
                blocks.getOrPut(value.tag) { StringBuilder() }.append(value.text)
                val now = Clock.System.now().toEpochMilliseconds()
                if (isThrottleElapsed(lastUpdate, now)) {
                    store.messages[index.element] = store.messages[index.element].copy(blocks = toMessageBlocks(blocks))
                }
            }

            is StreamEvent.Content -> {
                val started = startTime.element
                // This is recorded once, as milliseconds from the first reasoning event to the
                // first content event: reasoning starting at 1000 and content at 3500 gives 2500.
                if (firstTokenTime.element == null && started != null) {
                    firstTokenTime.element = Clock.System.now().toEpochMilliseconds() - started
                }
                contentBuffer.append(value.text)

                val budget = tokenBudget(contentBuffer.length)
                // flushedLength marks where the last check ended: with flushedLength 100, a buffer
                // of 180 and a budget of 64, the check runs and flushedLength becomes 180.
                if (contentBuffer.length - flushedLength.element >= budget) {
                    flushedLength.element = contentBuffer.length
                    checkModelRefusal(contentBuffer, persona, characterName, store, index, stops, guards, authenticated)
                }

                val now = Clock.System.now().toEpochMilliseconds()
                if (isThrottleElapsed(lastUpdate, now)) {
                    // Only the shown content is filtered, while contentBuffer keeps the raw text
                    // for later checks.
                    store.messages[index.element] = store.messages[index.element].copy(
                        content = filterTextForOutput(trimOutput, contentBuffer, characterName, filters),
                        reasoningContent = reasoningText(reasoningBuffer),
                        reasoningDurationMs = firstTokenTime.element,
                        blocks = toMessageBlocks(blocks),
                    )
                }

                peakChunk.element = maxOf(peakChunk.element, pauseWeight(value.text))
                // peakChunk is cleared only on a chunk holding a space or newline, and at most
                // once per 64 ms.
                if ((value.text.contains(' ') || value.text.contains('\n')) && now - lastFlush.element >= 64L) {
                    lastFlush.element = now
                    peakChunk.element = 0f
                }
            }

            is StreamEvent.Usage -> {
                if (!authenticated) {
                    AuthManager.clearUsageCache()
                }
            }

            is StreamEvent.Finish -> {
                // A content-filter stop is recorded as "length" too, and any other reason leaves
                // finishReason as it is.
                if (value.reason == "length" || value.reason == "content_filter") {
                    finishReason.element = "length"
                }
            }

            is StreamEvent.Truncated -> {
                // This overwrites any earlier reason.
                finishReason.element = "upstream"
            }

            is StreamEvent.GuardViolation -> throw GuardCancellationException(value.label, value.code)
        }
    }
}
