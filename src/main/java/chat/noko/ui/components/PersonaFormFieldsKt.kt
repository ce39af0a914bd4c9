/*
 * Builds two reusable pieces of a persona or character form: a circular tappable avatar with a
 * hint, followed by a single-line name field, and a taller description field. Both fields show the
 * value passed in and forward an edit only when a length check comparing the proposed text with
 * the current text passes, so the caller owns the state. The avatar preview and the name
 * placeholder are chosen from the arguments, with string resources as fallbacks.
 */
package chat.noko.ui.components

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.model.CharacterLimits
import chat.noko.model.PersonaType
import chat.noko.model.acceptsEdit
import chat.noko.model.acceptsEditRunes
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.form_add_avatar_content_desc
import chat.noko.shared.strings.form_avatar_content_desc
import chat.noko.shared.strings.form_avatar_hint
import chat.noko.shared.strings.form_description
import chat.noko.shared.strings.getFormDescriptionPlaceholderCharacterDefault
import chat.noko.shared.strings.getFormName
import chat.noko.shared.strings.getFormNamePlaceholderCharacter
import chat.noko.shared.strings.getFormNamePlaceholderPersona
import chat.noko.ui.media.LocalMedia
import org.jetbrains.compose.resources.stringResource

/**
 * The empty-state icon is drawn at 40% of this size, so 128 dp gives a 51.2 dp icon.
 */
internal val avatarSize = 128.dp

/**
 * The avatar column and the name field are emitted as siblings, so the calling layout decides how
 * they are stacked.
 */
@Composable
internal fun PersonaAvatarNameFields(
    type: PersonaType,
    avatarFileName: String?,
    onAvatarClick: () -> Unit,
    name: String,
    onNameChange: (String) -> Unit,
    placeholder: String? = null,
    avatarBytes: ByteArray? = null,
) {
    // An explicit placeholder wins; otherwise PERSONA gets the persona text and every other type
    // gets the character text.
    val namePlaceholder = placeholder
        ?: if (type == PersonaType.PERSONA) stringResource(Resources.Strings.getFormNamePlaceholderPersona())
        else stringResource(Resources.Strings.getFormNamePlaceholderCharacter())

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The clip comes before clickable, so the press indication is drawn inside the circle.
        Box(
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape)
                .clickable(onClick = onAvatarClick),
            contentAlignment = Alignment.Center,
        ) {
            // The preview prefers the in-memory bytes over the stored avatar file.
            val model = avatarBytes
                ?: avatarFileName?.let { LocalMedia(it) }
            if (model != null) {
                // Crop scales the image to cover the circle and cuts off the overflow, so
                // non-square avatars are not letterboxed.
                NokoImage(
                    model = model,
                    contentDescription = stringResource(Res.string.form_avatar_content_desc),
                    modifier = Modifier.fillMaxSize().clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Icon(
                    imageVector = Icons.Rounded.Person,
                    contentDescription = stringResource(Res.string.form_add_avatar_content_desc),
                    modifier = Modifier.size(avatarSize * 0.4f),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(Res.string.form_avatar_hint),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    // This spacer sits outside the column, between it and the name field.
    Spacer(Modifier.height(4.dp))

    // A rejected edit is never forwarded, so the parent's name stays at its old value.
    NokoTextField(
        value = name,
        onValueChange = { if (acceptsEditRunes(it, name, CharacterLimits.NAME_MAX_RUNES)) onNameChange(it) },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        label = stringResource(Resources.Strings.getFormName()),
        placeholder = namePlaceholder,
    )
}

/**
 * Unlike the name, the description is checked with acceptsEdit against a character limit rather
 * than a rune limit.
 */
@Composable
internal fun PersonaDescriptionField(
    description: String,
    onDescriptionChange: (String) -> Unit,
) {
    // The placeholder is always the default character text, whatever the persona type.
    NokoTextField(
        value = description,
        onValueChange = { if (acceptsEdit(it, description, CharacterLimits.FormChars.DESCRIPTION)) onDescriptionChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 160.dp),
        label = stringResource(Res.string.form_description),
        placeholder = stringResource(Resources.Strings.getFormDescriptionPlaceholderCharacterDefault()),
    )
}
