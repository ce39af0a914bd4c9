package chat.noko.ui.components

/** The character editor's draft, as CharacterHub names it. */
typealias CharacterDraft = CharacterDraftState
