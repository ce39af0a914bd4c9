package chat.noko.core.auth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

/** Waits until the sign-in generation moves away from [generation], then cancels [job]. */
internal suspend fun watchSignInChange(
    job: Job,
    generation: Long,
) {
    // Suspends until an emitted value differs from generation; an already different current value
    // returns at once.
    AuthManager.signInVersionFlow.first { it != generation }
    job.cancel(CancellationException("Sign-in changed"))
}
