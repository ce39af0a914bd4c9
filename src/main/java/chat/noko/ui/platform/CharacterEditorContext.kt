package chat.noko.ui.platform

import androidx.compose.runtime.Composable

/**
 * Handle of the platform text-editing context (keyboard/IME session) a screen edits in. Desktop
 * keeps no such session, so every screen shares this one handle.
 */
object CharacterEditorContext

@Composable
fun currentCharacterEditorContext(): CharacterEditorContext = CharacterEditorContext

@Composable
fun rememberEditorContext(): CharacterEditorContext = CharacterEditorContext
