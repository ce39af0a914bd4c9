package chat.noko.ui.screens.cards

/**
 * The pages of [ChatSettingsSheet]: the main list, the appearance, behaviour and modifiers
 * sections, and the CE pages (settings overview, generation values, model, prompt preset).
 */
enum class CharacterDraft {
    MAIN, APPEARANCE, BEHAVIOR, MODIFIERS, CE_SETTINGS, CE_GENERATION, CE_MODEL, CE_PRESET
}
