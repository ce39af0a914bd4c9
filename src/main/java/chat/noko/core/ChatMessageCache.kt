package chat.noko.core

import chat.noko.model.ChatMessage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * In-memory cache of recently loaded chats keyed by chatId.
 *
 * Eviction policy:
 *  - Hard byte cap (default 8 MiB).
 *  - Hard count cap (5 chats); the oldest-inserted chat is evicted first
 *    (LinkedHashMap insertion order).
 */
class ChatMessageCache(
    private val maxBytes: Long = 8L * 1024 * 1024
) {
    private data class Entry(val messages: List<ChatMessage>, val bytes: Long)

    private val entries = MutableStateFlow<Map<String, Entry>>(emptyMap())

    fun get(chatId: String): List<ChatMessage>? = entries.value[chatId]?.messages

    fun canFit(bytes: Long): Boolean {
        if (bytes < 0) return false
        val used = entries.value.values.sumOf { it.bytes }
        // Negative sizes never fit. With an 8 MiB cap and 6 MiB used, up to 2 MiB fits.
        return bytes <= maxBytes - used
    }

    fun put(chatId: String, messages: List<ChatMessage>, bytes: Long) {
        while (true) {
            val current = entries.value
            val copy = LinkedHashMap<String, Entry>(current.size + 1)
            for ((id, entry) in current) {
                // Skipping the existing key drops its old bytes from the total and re-inserts the
                // chat at the end, so a re-put counts as newest.
                if (id == chatId) continue
                copy[id] = entry
            }
            // A chat larger than the whole budget is not stored; any older copy of it is still dropped.
            if (bytes <= maxBytes) {
                var total = copy.values.sumOf { it.bytes } + bytes
                // Evicting while the size is still 5 or more leaves room for the new entry, so at
                // most 5 chats remain afterwards. keys.first() is the oldest because LinkedHashMap
                // keeps insertion order.
                while (copy.isNotEmpty() && (copy.size >= 5 || total > maxBytes)) {
                    val oldestKey = copy.keys.first()
                    val removed = copy.remove(oldestKey)!!
                    total -= removed.bytes
                }
                copy[chatId] = Entry(messages, bytes)
            }
            // Each attempt builds a new map from one snapshot, so a published map is never
            // mutated.
            if (entries.compareAndSet(current, copy)) return
            // CAS lost — another writer raced us. Retry: rebuild against fresh state.
        }
    }

    fun remove(chatId: String) {
        while (true) {
            val current = entries.value
            val copy = current - chatId
            if (entries.compareAndSet(current, copy)) return
        }
    }
}
