package chat.noko.ui.components

/** The character draft under the name its readers use (CharacterHub, CharacterDraftLoader); the page enum of the chat sheet is a different type. */
typealias CharacterDraft = CharacterDraftState
