package chat.noko.ui.screens.cards

import androidx.compose.runtime.compositionLocalOf
import chat.noko.model.PersonaEntry
import chat.noko.ui.components.ModifierRules

/** The rules of the character whose chat the settings sheet belongs to; none elsewhere. */
val LocalChatRules = compositionLocalOf { ModifierRules() }

internal fun PersonaEntry?.chatRules() = ModifierRules(this?.requiredModifiers.orEmpty(), this?.blockedModifiers.orEmpty())

/** Whether the rules fix this modifier (required or blocked), so the chat cannot change it. */
internal fun ModifierRules.binds(id: String) = required.any { it.id == id } || id in blocked
