package chat.noko.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import chat.noko.ui.platform.NokoHaptics

// Adds the index to the selection when checked, removes it when unchecked.
internal class SelectionToggleListener(
    private val platform: NokoHaptics,
    private val selectedIndices: SnapshotStateList<Int>,
    private val index: Int,
) : (Boolean) -> Unit {
    /**
     * Adding does not check for an existing entry, so a repeated check stores the index twice and
     * one uncheck removes one copy.
     */
    override fun invoke(value: Boolean) {
        ((if (value) selectedIndices.add(index) else selectedIndices.remove(index)))
    }
}
