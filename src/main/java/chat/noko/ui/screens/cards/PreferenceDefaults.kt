package chat.noko.ui.screens.cards

/**
 * Which reply settings a section edits: the global defaults of the Chat preferences screen, or
 * those of the chat open in the chat pane (its settings sheet), where a saved chat's own values
 * lock the controls.
 */
enum class PreferenceDefaults { GLOBAL_DEFAULTS, CURRENT_CHAT }

/** The chat settings sheet's name for [PreferenceDefaults]. */
typealias PreferenceScope = PreferenceDefaults
