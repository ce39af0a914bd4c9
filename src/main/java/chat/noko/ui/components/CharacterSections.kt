/*
 * Renders the editor body for one profile section of a character draft, chosen by a when over the
 * section enum. Plain texts are read from the draft's properties and written straight back to
 * them, so typing updates the draft with no callback. The wallpaper, image additions and removals,
 * and modifier entries go to the caller through the lambdas, which receive list positions. Every
 * text field is a NokoTextField, and the longer section texts share one helper that sets their
 * width and minimum height.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.character_section_first_message_alt
import chat.noko.shared.strings.character_section_first_message_main
import chat.noko.shared.strings.character_section_slot_example
import chat.noko.shared.strings.explore_section_description
import chat.noko.shared.strings.explore_section_personality
import chat.noko.shared.strings.explore_section_scenario
import chat.noko.shared.strings.explore_submit_alt_greeting_label
import org.jetbrains.compose.resources.stringResource

/**
 * The editor of one [CharacterSection] of a draft, opened from a [CharacterHub] row. Texts are
 * written straight into [draft]. Images and modifiers go through
 * the callbacks, which take positions in the draft's lists.
 */
@Composable
fun CharacterSections(
    section: CharacterSection,
    draft: CharacterDraftState,
    avatar: ByteArray?,
    wallpaper: ByteArray?,
    onWallpaperPicked: suspend (ByteArray) -> Unit,
    onWallpaperRemove: () -> Unit,
    onModifierClick: (Int) -> Unit,
    onAddModifier: () -> Unit,
    onAddImage: () -> Unit,
    onRemoveImage: (Int) -> Unit,
) {
    // Sections stack with 16dp gaps, and there is one branch for each of the five CharacterSection
    // entries.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        when (section) {
            CharacterSection.PERSONALITY -> {
                // Each field writes its new text straight into the matching draft property, so the
                // draft always holds what is on screen.
                SectionField(draft.description, { draft.description = it }, stringResource(Res.string.explore_section_description))
                SectionField(draft.personality, { draft.personality = it }, stringResource(Res.string.explore_section_personality))
                SectionField(draft.scenario, { draft.scenario = it }, stringResource(Res.string.explore_section_scenario))
            }
            CharacterSection.LOOK -> {
                // The avatar is edited from the hub; this section holds the chat wallpaper.
                WallpaperPickerRow(wallpaperData = wallpaper, onImagePicked = onWallpaperPicked, onRemove = onWallpaperRemove)
            }
            CharacterSection.FIRST_MESSAGE -> {
                SectionField(draft.greeting, { draft.greeting = it }, stringResource(ResourceLoader.FontTag.character_section_first_message_main))
                Text(stringResource(ResourceLoader.FontTag.character_section_first_message_alt), style = MaterialTheme.typography.titleSmall)
                // Each alternate greeting gets a field tied only to its position. Editing writes
                // to that index, and the close button removes it, which moves every later greeting
                // down one place; for example, removing index 1 of three moves the old index 2 to
                // index 1.
                draft.altGreetings.forEachIndexed { index, text ->
                    NokoTextField(
                        value = text,
                        onValueChange = { draft.altGreetings[index] = it },
                        modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp),
                        label = stringResource(Res.string.explore_submit_alt_greeting_label),
                        trailingIcon = {
                            IconButton(onClick = { draft.altGreetings.removeAt(index) }) { Icon(Icons.Rounded.Close, contentDescription = null) }
                        },
                    )
                }
                // Adding appends an empty string, so a blank field appears at the end of the list.
                FilledTonalButton(onClick = { draft.altGreetings.add("") }, content = CharacterSectionsLambdas.addButtonLambda)
                SectionField(draft.exampleDialogue, { draft.exampleDialogue = it }, stringResource(ResourceLoader.FontTag.character_section_slot_example))
            }
            // An edit to an existing image replaces it in place in draft.images, while adding and
            // removing are left to the caller through onAddImage and onRemoveImage.
            CharacterSection.IMAGES ->
                CharacterGalleryEditor(
                    list = draft.images,
                    onUpdate = { index, image -> draft.images[index] = image },
                    onRemove = onRemoveImage,
                    onAdd = onAddImage,
                )
            CharacterSection.MODIFIERS -> {
                // Clicking a custom modifier passes its position to the caller. The rules are
                // replaced as a whole value on every change rather than edited in place.
                CustomModifierEditor(draft.modifiers, onModifierClick, onAddModifier)
                ModifierRulesEditor(draft.rules) { draft.rules = it }
            }
        }
    }
}

/**
 * Shared multi-line field for the section texts: full width and at least 120dp tall, so even a
 * short text has room to grow.
 */
@Composable
private fun SectionField(value: String, onChange: (String) -> Unit, label: String) {
    NokoTextField(value = value, onValueChange = onChange, modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp), label = label)
}
