package chat.noko.ui.components

import kotlinx.serialization.Serializable

/** Sections of a character's profile, in the order they are shown. */
enum class CharacterSection {
    PERSONALITY,
    LOOK,
    FIRST_MESSAGE,
    IMAGES,
    MODIFIERS,
}

/** Loading state of a character draft. */
enum class CharacterDraftLoadState {
    LOADING,
    READY,
    ERROR,
}

/** Where a character media draft stands; saved in the draft snapshot. */
@Serializable
enum class MediaDraftPhase {
    RESTORING,
    EDITING,
    SAVING_METADATA,
    CLEANUP_PENDING,
    COMPLETE,
}

/** What leaving an edited screen does: leave, ask first, or stay. */
enum class DiscardExitDecision {
    EXIT,
    CONFIRM,
    BLOCK,
}

/** How a modifier applies to a character: allowed, required or blocked. */
enum class ModifierChoice {
    ANY,
    REQUIRED,
    BLOCKED,
}
