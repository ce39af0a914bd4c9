package chat.noko.ui.screens.explore

import org.jetbrains.compose.resources.StringResource as Z

/** The label to show for an overlong submit and how many characters must be trimmed. */
internal data class SubmitOverrun(val labelRes: Z, val trimChars: Int)
