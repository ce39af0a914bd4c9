/*
 * Helpers for a submit flow guarded by a RequestCounter. submitWithLimit runs onSubmitted only
 * while requestId is still current. mapBatched transforms items in order and hands any partial
 * results to onBatched when a transform throws. submit wraps the requester's result in a
 * SubmitOutcome.
 */
package chat.noko.ui.screens.explore

import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> submitWithLimit(
    requests: RequestCounter,
    requestId: Int,
    items: Collection<T>,
    onRejected: suspend (Collection<T>) -> Unit,
    currentItems: () -> Collection<T>,
    onSubmitted: suspend (Collection<T>) -> Boolean,
    onFailure: () -> Unit
): Boolean {
    // A stale request hands the given items to onRejected; a current one submits currentItems()
    // instead.
    if (!requests.isCurrent(requestId)) {
        onRejected(items)
        return false
    }

    val accepted = onSubmitted(currentItems())

    // Only report the failure while this request is still the latest one.
    if (!accepted && requests.isCurrent(requestId)) {
        onFailure()
    }

    // True means the request was current when checked, whether or not onSubmitted accepted the
    // items.
    return true
}

inline fun isEditable(phase: SubmitPhase) = phase == SubmitPhase.EDITABLE

suspend fun <I, O> mapBatched(
    items: List<I>,
    transform: suspend (I) -> O,
    onBatched: suspend (Collection<O>) -> Unit
): List<O>? {
    val done = mutableListOf<O>()

    try {
        for (item in items) {
            done += transform(item)
        }
        return done
    } catch (error: Throwable) {
        // Items transformed before the throw reach onBatched before cancellation is rethrown or
        // null is returned.
        onBatched(done)

        if (error is CancellationException) {
            throw error
        }
        return null
    }
}

suspend fun submit(
    localCopyFailed: Boolean,
    requester: suspend () -> Boolean
) = SubmitOutcome(
    localCopyFailed = localCopyFailed,
    cleanupFailed = !requester()
)
