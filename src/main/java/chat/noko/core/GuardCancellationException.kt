package chat.noko.core

import java.util.concurrent.CancellationException

/**
 * Cancellation carrying a guard [label] and [code]. Subclasses [CancellationException] so coroutine
 * machinery treats it as cancellation rather than as a failure.
 */
internal class GuardCancellationException(
	val label: String,
	val code: String,
) : CancellationException("NokoGuard")
