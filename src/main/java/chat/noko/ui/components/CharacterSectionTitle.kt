/*
 * Resolves a section's title by choosing its key in a when and passing that key to stringResource,
 * so the text is the one for the current locale.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.character_section_first_message
import chat.noko.shared.strings.character_section_images
import chat.noko.shared.strings.character_section_look
import chat.noko.shared.strings.character_section_modifiers
import chat.noko.shared.strings.character_section_personality
import org.jetbrains.compose.resources.stringResource

/** The title of a [CharacterSection] row in [CharacterHub]. */
@Composable
internal fun sectionTitle(section: CharacterSection): String = stringResource(
    when (section) {
        // With no else branch, a new CharacterSection value stops this from compiling until it
        // gets a key here.
        CharacterSection.PERSONALITY -> ResourceLoader.FontTag.character_section_personality
        CharacterSection.LOOK -> ResourceLoader.FontTag.character_section_look
        CharacterSection.FIRST_MESSAGE -> ResourceLoader.FontTag.character_section_first_message
        CharacterSection.IMAGES -> ResourceLoader.FontTag.character_section_images
        CharacterSection.MODIFIERS -> ResourceLoader.FontTag.character_section_modifiers
    },
)
