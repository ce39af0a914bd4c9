package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import chat.noko.model.PersonaEntry

/**
 * Remember a [CharacterDraftState] for [entry].
 *
 * When a snapshot is supplied the draft is seeded from it. Otherwise the draft is hydrated from
 * [entry], and reloaded from [entry] whenever its id differs from the one last hydrated.
 */
@Composable
fun rememberCharacterDraft(
    entry: PersonaEntry?,
    id: String = entry?.id ?: "new",
    snapshot: CharacterDraftSnapshot? = null,
): CharacterDraftState {
    // A new id discards edits and rebuilds the draft.
    val draft = remember(id) {
        CharacterDraftState(snapshot ?: entry?.toDraftSnapshot() ?: CharacterDraftSnapshot())
    }
    // Starts at the id the draft was built from, so the first effect run does not reload an entry
    // already seeded.
    val hydrationKey = remember(id) { mutableStateOf<String?>(entry?.id) }
    LaunchedEffect(entry?.id) {
        // A supplied snapshot always wins. Otherwise, only an entry whose id differs from the last
        // hydrated one replaces the draft.
        if (entry != null && snapshot == null && hydrationKey.value != entry.id) {
            draft.loadSnapshot(entry.toDraftSnapshot())
            hydrationKey.value = entry.id
        }
    }
    return draft
}

/** Convert a persisted [PersonaEntry] into a [CharacterDraftSnapshot] for seeding a draft. */
fun PersonaEntry.toDraftSnapshot() = CharacterDraftSnapshot(
    name = name,
    description = description,
    personality = personality,
    scenario = scenario,
    greeting = greetingMessage.orEmpty(),
    exampleDialogue = exampleDialogue.orEmpty(),
    altGreetings = alternateGreetings,
    requiredModifiers = requiredModifiers,
    blockedModifiers = blockedModifiers,
    customModifiers = customModifiers,
    gallery = gallery,
)
