package chat.noko.core.auth

import java.util.concurrent.CancellationException

/** Replaces the cached user for the current sign-in, keeping the rest of its session. */
internal suspend fun updateUserSession(sessionGeneration: Long, user: AuthUser): AuthUser {
    val manager = AuthManager
    val current = manager.requireSession(sessionGeneration)
    // Another user id means a different sign-in, so this throws cancellation and never writes the
    // session.
    if (current.user.id != user.id) throw CancellationException("Sign-in changed")
    manager.updateSession(current.copy(user = user))
    return user
}
