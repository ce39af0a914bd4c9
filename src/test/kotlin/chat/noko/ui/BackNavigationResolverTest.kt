/*
 * Pins down how resolveBackResult picks a BackAction. A back for a different operation id is STALE
 * whatever the membership. For the current operation, INTERNAL gives POP, EXTERNAL gives PROMOTE
 * and NONE gives STALE.
 */
package chat.noko.ui

import kotlin.test.Test
import kotlin.test.assertEquals

class BackNavigationResolverTest {
    private val promote: (String) -> BackAction = { BackAction.PROMOTE }

    @Test
    fun backOnAnotherOperationIsStaleWhateverTheMembership() {
        assertEquals(BackAction.STALE, resolveBackResult(BackSource.SYSTEM_BACK, "op-1", "op-2", BackMembershipChange.INTERNAL, promote))
        // A null id against "op-1" also counts as another operation, here even with EXTERNAL
        // membership.
        assertEquals(BackAction.STALE, resolveBackResult(BackSource.SCREEN, "op-1", null, BackMembershipChange.EXTERNAL, promote))
    }

    @Test
    fun membershipDecidesForTheCurrentOperation() {
        assertEquals(BackAction.POP, resolveBackResult(BackSource.PREDICTIVE_BACK, "op-1", "op-1", BackMembershipChange.INTERNAL, promote))
        assertEquals(BackAction.PROMOTE, resolveBackResult(BackSource.WIDE_BACK, "op-1", "op-1", BackMembershipChange.EXTERNAL, promote))
        assertEquals(BackAction.STALE, resolveBackResult(BackSource.ORDINARY_BACK, "op-1", "op-1", BackMembershipChange.NONE, promote))
    }
}
