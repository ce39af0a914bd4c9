/*
 * Renders an editable gallery for a character: one card per image, each with a thumbnail, a name
 * field with a remove button, a keywords field and a when-to-use field, followed by an add button.
 * The caller owns the list. Each accepted edit is reported through onUpdate as the entry's
 * position plus a copy of the CharacterImage with one field changed, while removal and adding go
 * through onRemove and onAdd. A text change is passed on only when acceptsEdit approves it against
 * the current value and a length limit. The only local state is each card's keywords text.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.CharacterImage
import chat.noko.model.MAX_GALLERY_IMAGES
import chat.noko.model.MAX_GALLERY_NAME_CHARS
import chat.noko.model.MAX_GALLERY_WHEN_CHARS
import chat.noko.model.acceptsEdit
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import chat.noko.ui.media.LocalMedia
import chat.noko.ui.theme.mediumShape
import chat.noko.shared.strings.character_gallery_add
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.character_gallery_desc
import chat.noko.shared.strings.character_gallery_keywords
import chat.noko.shared.strings.character_gallery_name
import chat.noko.shared.strings.character_gallery_title
import chat.noko.shared.strings.character_gallery_when

/**
 * The callbacks receive the index an entry had when this composition ran, so the caller must apply
 * them to the list in that same order.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun CharacterGalleryEditor(
    list: List<CharacterImage>,
    onUpdate: (index: Int, CharacterImage) -> Unit,
    onRemove: (Int) -> Unit,
    onAdd: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            stringResource(ResourceLoader.FontTag.character_gallery_title),
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            stringResource(ResourceLoader.FontTag.character_gallery_desc),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // Cards are composed by position with no key, so remembered state belongs to the slot
        // rather than the entry. That is why the keywords text is keyed on image.id, which resets
        // it when a removal shifts a different image into the slot.
        list.forEachIndexed { index, image ->
            NokoSectionCard {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The thumbnail is loaded as local media from the image's file name, sized to
                    // 72 dp and clipped to mediumShape. The entry's name doubles as its content
                    // description.
                    NokoImage(LocalMedia(image.fileName), contentDescription = image.name, modifier = Modifier.size(72.dp).clip(mediumShape))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Name edits are capped by MAX_GALLERY_NAME_CHARS through acceptsEdit.
                        // When it refuses an edit, onUpdate is not called and the field keeps
                        // showing image.name. The trailing close button calls onRemove with this
                        // card's index, wrapped in a haptic click.
                        NokoTextField(
                            value = image.name,
                            onValueChange = { name ->
                                if (acceptsEdit(name, image.name, MAX_GALLERY_NAME_CHARS)) onUpdate(index, image.copy(name = name))
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(ResourceLoader.FontTag.character_gallery_name),
                            trailingIcon = {
                                val haptics = rememberNokoHaptics()
                                IconButton(
                                    onClick = { haptics.click { onRemove(index) } },
                                    shapes = IconButtonDefaults.shapes()
                                ) { Icon(Icons.Rounded.Close, contentDescription = null) }
                            },
                            singleLine = true,
                        )
                    }
                }
                // Keywords are shown as one joined string and edits are checked against that
                // string, not the list.
                // The typed text is kept as typed (a joined list dropped a just-typed comma, so no second keyword could be typed).
                var keywordsText by remember(image.id) { mutableStateOf(image.keywords.joinToString(", ")) }
                // As an example, typing "smile, happy," keeps exactly that text in keywordsText.
                // The split gives "smile", " happy" and "", which trimming and filtering turn into
                // the list [smile, happy]. The 160-character limit applies to the whole typed
                // text, not to each keyword.
                NokoTextField(
                    value = keywordsText,
                    onValueChange = { value ->
                        if (acceptsEdit(value, keywordsText, 160)) {
                            // The local text is set before onUpdate so that a trailing comma or
                            // spaces survive recomposition, even though the stored list drops
                            // them.
                            keywordsText = value
                            // Comma-separated input, trimmed, empty entries dropped
                            onUpdate(
                                index,
                                image.copy(
                                    keywords = value
                                        .split(',')
                                        .map { it.trim() }
                                        .filter { it.isNotEmpty() }
                                )
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(ResourceLoader.FontTag.character_gallery_keywords)
                )
                // This field follows the same pattern as the name field, capped by
                // MAX_GALLERY_WHEN_CHARS and changing only whenToUse in the copy.
                NokoTextField(
                    value = image.whenToUse,
                    onValueChange = { whenToUse ->
                        if (acceptsEdit(whenToUse, image.whenToUse, MAX_GALLERY_WHEN_CHARS)) onUpdate(
                            index,
                            image.copy(whenToUse = whenToUse)
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(ResourceLoader.FontTag.character_gallery_when)
                )
            }
        }
        // haptics.click wraps onAdd, so the feedback and the callback come from the same tap.
        val haptics = rememberNokoHaptics()
        // The button is enabled only while the list holds fewer than MAX_GALLERY_IMAGES entries,
        // so a full gallery cannot grow from this button.
        FilledTonalButton(
            onClick = { haptics.click { onAdd() } },
            // at most 12 gallery images
            enabled = list.size < MAX_GALLERY_IMAGES
        ) {
            Icon(Icons.Rounded.AddCircle, contentDescription = null)
            Text(stringResource(ResourceLoader.FontTag.character_gallery_add))
        }
    }
}
