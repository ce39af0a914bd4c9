/*
 * A suspend function whose only work is awaiting AuthSessionStore.signOut().
 */
package chat.noko.shared

import chat.noko.core.platform.AuthSessionStore

internal suspend fun startupLambda() {
    AuthSessionStore.signOut()
}
