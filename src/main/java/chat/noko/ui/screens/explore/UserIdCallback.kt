/*
 * Zero-argument callback that hands the held user's id to the wrapped string callback when
 * invoked.
 */
package chat.noko.ui.screens.explore

import chat.noko.model.ExploreUserSummary

private class UserIdCallback(
    private val callback: (String) -> Unit,
    private val user: ExploreUserSummary,
) : () -> Unit {
    override fun invoke() {
        callback(user.id)
    }
}
