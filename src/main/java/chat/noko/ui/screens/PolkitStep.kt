package chat.noko.ui.screens

/** The steps of the PIN screens: unlock with the PIN, create a new one, confirm it. */
enum class PolkitStep {
    Unlock,
    Create,
    Confirm,
}
