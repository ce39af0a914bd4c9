/*
 * Renders three optional parts of an Explore card's detail: the required and blocked modifier
 * rules, the custom directives with their instructions, and a horizontal row of gallery scenes.
 * Each part is a titled column that is composed only when it has content, so a card with none of
 * them adds nothing to the screen.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreCard
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.exploreDetailDirectivesBody
import chat.noko.shared.strings.exploreDetailRulesTitle
import chat.noko.shared.strings.explore_detail_directives_title
import chat.noko.shared.strings.explore_detail_scenes_title
import chat.noko.ui.components.ModifierRules
import chat.noko.ui.components.ModifierRulesSummary
import chat.noko.ui.components.NokoImage
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/** The card's rules, directives (custom modifiers) and gallery scenes; an empty one is left out. */
@Composable
internal fun ExploreCardExtras(card: ExploreCard) {
    // Either list alone is enough to show the rules section, and ModifierRulesSummary receives
    // both lists.
    if (card.requiredModifiers.isNotEmpty() || card.blockedModifiers.isNotEmpty()) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(Res.string.exploreDetailRulesTitle), style = MaterialTheme.typography.titleSmall)
            ModifierRulesSummary(ModifierRules(card.requiredModifiers, card.blockedModifiers))
        }
    }
    if (card.customModifiers.isNotEmpty()) {
        val count = card.customModifiers.size
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // count is passed twice: once to pick the plural form, and once as the number
            // formatted into the title.
            Text(pluralStringResource(ResourceLoader.PluralTag.explore_detail_directives_title, count, count), style = MaterialTheme.typography.titleSmall)
            Text(stringResource(Res.string.exploreDetailDirectivesBody), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // A directive without a label falls back to its tag. Its instruction line appears only
            // when the instruction is not blank.
            card.customModifiers.forEach { directive ->
                Text(directive.label.ifBlank { directive.tag }, style = MaterialTheme.typography.labelLarge)
                if (directive.instruction.isNotBlank()) Text(directive.instruction, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
    // Scenes without a URL are dropped before counting, so the title's number matches the images
    // actually shown in the row.
    val scenes = card.gallery.filter { it.url.isNotBlank() }
    if (scenes.isNotEmpty()) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(pluralStringResource(ResourceLoader.PluralTag.explore_detail_scenes_title, scenes.size, scenes.size), style = MaterialTheme.typography.titleSmall)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The index is part of the key because LazyRow keys must be unique. Two scenes
                // sharing the URL a get the keys 0:a and 1:a.
                itemsIndexed(scenes, key = { index, scene -> "$index:${scene.url}" }) { _, scene ->
                    Column(Modifier.width(120.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        // Each scene is a fixed 120dp square clipped to the card shape, so the row
                        // stays even whatever the image's size.
                        NokoImage(
                            model = scene.url,
                            contentDescription = scene.name,
                            modifier = Modifier.size(120.dp).clip(cardShape),
                            loading = ExploreDetailComposables.avatarSpacerLambda,
                        )
                        Text(scene.name, maxLines = 1, style = MaterialTheme.typography.labelLarge)
                        // The usage hint is capped at two lines and is omitted when blank; the
                        // name above it is capped at one line.
                        if (scene.whenToUse.isNotBlank()) Text(scene.whenToUse, maxLines = 2, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
