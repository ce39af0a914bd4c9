package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import chat.noko.model.CustomModifier

/**
 * State holder for the custom-modifier "add" / "edit" flow. Holds the selected
 * (index, modifier) pair, where a null index means a new modifier is being created.
 * Saved and deleted modifiers are written back into the list returned by
 * modifiersProvider.
 */
class CustomModifierFlow(
    private val modifiersProvider: () -> MutableList<CustomModifier>,
) {
    private val selection = mutableStateOf<Pair<Int?, CustomModifier>?>(null)

    /** Begins the add flow with a fresh modifier prefilled with the next free tag. */
    fun commitNewModifier() {
        val existing = modifiersProvider()
        // Picks the lowest "modN" tag not already used. For example, with mod1 and mod3 present it
        // yields mod2. The search runs over the list as it is at this call.
        val tag = generateSequence(1) { it + 1 }
            .map { "mod$it" }
            .first { candidate -> existing.none { it.tag == candidate } }
        // A null index marks a create. Saving then appends rather than replacing, and no delete
        // action is offered.
        selection.value = null to CustomModifier(tag, "", "")
    }

    /** Opens the edit flow for the modifier at the given index. */
    fun selectModifier(index: Int) {
        selection.value = index to modifiersProvider()[index]
    }

    /** The names the submit wizard's section editor calls. */
    fun launchEdit(index: Int) = selectModifier(index)
    fun launchNew() = commitNewModifier()

    /** Renders the editor overlay when a modifier is selected. Returns true while the overlay is shown. */
    @Composable
    fun Overlay(): Boolean {
        // With no selection nothing is rendered and the caller is told no overlay is showing.
        val current = selection.value ?: return false
        showCustomModifierScreen(
            modifier = current.second,
            isCreate = current.first == null,
            onExit = { selection.value = null },
            onSave = { edited ->
                val index = current.first
                if (index == null) {
                    modifiersProvider().add(edited)
                } else {
                    // The index was captured when the edit flow opened, so the list must not be
                    // reordered while the editor is shown.
                    modifiersProvider()[index] = edited
                }
                selection.value = null
            },
            onDelete = current.first?.let { idx -> { removeModifier(idx) } },
        )
        return true
    }

    private fun removeModifier(index: Int) {
        // Closing the selection after removal keeps the overlay from pointing at a shifted index.
        modifiersProvider().removeAt(index)
        selection.value = null
    }
}
