package chat.noko.ui.components

/** Slot of a button in a connected button group; picks which corners are rounded. */
enum class ButtonPosition {
    Single,
    Leading,
    Middle,
    Trailing,
}
