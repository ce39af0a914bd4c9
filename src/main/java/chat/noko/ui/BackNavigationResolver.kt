/*
 * Turns a back request into an action. A request whose id does not match the expected id is stale;
 * otherwise the membership change decides the action.
 */
package chat.noko.ui

internal fun resolveBackResult(source: BackSource, id: String, expectedId: String?, kind: BackMembershipChange, onExternal: (String) -> BackAction): BackAction = when (source) {
    // A null expectedId never equals the non-null id, so it always gives STALE.
    BackSource.SCREEN, BackSource.ORDINARY_BACK, BackSource.WIDE_BACK, BackSource.PREDICTIVE_BACK, BackSource.SYSTEM_BACK -> if (id != expectedId) BackAction.STALE else when (kind) {
        BackMembershipChange.INTERNAL -> BackAction.POP
        // External changes go to the caller's callback, which picks the action.
        BackMembershipChange.EXTERNAL -> onExternal(id)
        BackMembershipChange.NONE -> BackAction.STALE
    }
}
