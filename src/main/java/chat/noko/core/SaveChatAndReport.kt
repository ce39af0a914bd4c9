/*
 * Writes a pending chat save once any earlier save job finishes, then sets the controller's
 * failure flag, retry slot and error message to match the outcome.
 */
package chat.noko.core

import chat.noko.model.ChatSessionMeta
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal suspend fun saveChatAndReport(
    controller: ChatSessionController,
    saveJob: Deferred<Boolean>?,
    pending: ChatSessionController.PendingSave,
): Boolean {
    // Waiting keeps writes ordered after the earlier save; that job's result is ignored.
    saveJob?.await()

    val saved = try {
        controller.chatStore.saveMessages(
            chatId = pending.chatId,
            messages = pending.messages,
            meta = pending.meta,
        )
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates instead of counting as a failed save.
        throw e
    } catch (e: Exception) {
        false
    }

    if (saved) {
        controller.saveFailed.value = false
        if (controller.pendingSave?.chatId == pending.chatId) {
            controller.pendingSave = null
        }
        if (controller.chatIdState.value == pending.chatId) {
            controller.savedFlag = true
        }
    } else {
        controller.pendingSave = pending
        controller.saveFailed.value = true
        controller.errorMessage.value = "This chat could not be saved. Retry before leaving it."
    }
    return saved
}
