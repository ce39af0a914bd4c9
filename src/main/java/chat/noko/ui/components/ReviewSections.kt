/*
 * Lists a character's texts for review by passing each label resource and text to a private
 * overload of ReviewSection. That overload resolves the label, skips blank values and then calls
 * the public ReviewSection. The alternate greetings are merged into a single block with one label.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_section_description
import chat.noko.shared.strings.explore_section_example
import chat.noko.shared.strings.explore_section_greeting
import chat.noko.shared.strings.explore_section_personality
import chat.noko.shared.strings.explore_section_scenario
import chat.noko.shared.strings.explore_submit_alt_greetings_title
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Read-only review of a character's texts, each labelled by the field it holds. Blank texts are left out.
 */
@Composable
fun CharacterReviewSections(
    description: String,
    personality: String,
    scenario: String,
    greeting: String,
    exampleDialogue: String,
    alternateGreetings: List<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ReviewSection(Res.string.explore_section_description, description)
        ReviewSection(Res.string.explore_section_personality, personality)
        ReviewSection(Res.string.explore_section_scenario, scenario)
        ReviewSection(Res.string.explore_section_greeting, greeting)
        ReviewSection(Res.string.explore_section_example, exampleDialogue)
        // Blank greetings are dropped before the join, so no empty paragraphs appear. For example,
        // "Hi", " ", "Yo" becomes "Hi", a blank line, then "Yo", and an all-blank list gives an
        // empty string that the overload then hides.
        ReviewSection(Res.string.explore_submit_alt_greetings_title, alternateGreetings.filter { it.isNotBlank() }.joinToString("\n\n"))
    }
}

/**
 * A StringResource title selects this private overload. It trims the text before display, so
 * leading and trailing whitespace never shows.
 */
@Composable
private fun ReviewSection(title: StringResource, text: String) {
    if (text.isNotBlank()) ReviewSection(stringResource(title), text.trim())
}
