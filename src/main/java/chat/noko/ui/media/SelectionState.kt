/*
 * Tracks selected string ids and an active flag as Compose state, so composables reading either
 * recompose when it changes.
 */
package chat.noko.ui.media

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class SelectionState {
    var selected: Set<String> by mutableStateOf(emptySet())
        private set
    var active: Boolean by mutableStateOf(false)
        private set

    /**
     * Leaves selection mode on even if this toggle empties the set; only clear turns active off.
     */
    fun toggle(id: String) {
        active = true
        selected = if (id in selected) selected - id else selected + id
    }

    fun select(id: String) {
        active = true
        selected = selected + id
    }

    fun clear() {
        selected = emptySet()
        active = false
    }

    fun isSelected(id: String): Boolean = id in selected
}
