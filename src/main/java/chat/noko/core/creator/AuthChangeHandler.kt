package chat.noko.core.creator

import chat.noko.core.auth.AuthManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

/**
 * Waits until the sign-in version matches the session's expected generation
 * while signed in, then resets the session state and cancels the sign-in job.
 */
internal class AuthChangeHandler(
    private val session: CreatorDashboardViewModel,
    private val signInJob: Job
) {
    suspend fun run() {
        // Re-evaluates on every emission of either flow and suspends until one matches; otherwise
        // nothing is reset.
        combine(
            AuthManager.signInVersionFlow,
            AuthManager.authState,
            UserMatchPredicate(session)::invoke
        ).first { it }
        session.state.value = CreatorDashboardState()
        signInJob.cancel(CancellationException("Sign-in changed"))
    }
}
