/*
 * Renders a character editor hub with an avatar-and-name header and a menu group holding one row
 * per CharacterSection entry. Each row gets a filled-or-empty icon and a short summary, both read
 * from the draft. The look section is the exception: it reads the caller-supplied hasLook flag.
 * Name edits are written straight into draft.name. Avatar taps go to onAvatarClick, and row taps
 * go to onSectionClick with the tapped section.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.PersonaType
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.character_hub_summary_first_message
import chat.noko.shared.strings.character_hub_summary_first_message_alts
import chat.noko.shared.strings.character_hub_summary_images
import chat.noko.shared.strings.character_hub_summary_look
import chat.noko.shared.strings.character_hub_summary_modifiers
import chat.noko.shared.strings.character_hub_summary_none
import chat.noko.shared.strings.character_hub_summary_personality

/**
 * Rows follow the declaration order of CharacterSection.entries. Both when expressions below are
 * exhaustive, so a new enum value must be handled in each of them before this compiles.
 */
@Composable
fun CharacterHub(
    draft: CharacterDraft,
    hasLook: Boolean,
    avatarName: String?,
    avatar: ByteArray?,
    onAvatarClick: () -> Unit,
    onSectionClick: (CharacterSection) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The inner column centres the avatar and name horizontally, while the outer column keeps
        // its default start alignment for the menu group.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The name field writes edits into draft.name in place instead of reporting them
            // through a callback. The optional subtitle is passed through as the field's
            // placeholder.
            PersonaAvatarNameFields(
                type = PersonaType.CHARACTER,
                avatarFileName = avatarName,
                onAvatarClick = onAvatarClick,
                avatarBytes = avatar,
                name = draft.name,
                onNameChange = { draft.name = it },
                placeholder = subtitle,
            )
        }
        SettingMenuGroup(CharacterSection.entries.map { section ->
            val title = sectionTitle(section)
            // hasContent only selects the leading icon, CheckCircle when true and the empty radio
            // outline otherwise. It is computed separately from the summary text.
            val hasContent =
                when (section) {
                    CharacterSection.PERSONALITY -> draft.description.isNotBlank()
                    CharacterSection.FIRST_MESSAGE -> draft.greeting.isNotBlank()
                    CharacterSection.LOOK -> hasLook
                    // Modifiers count as filled when any one of the three lists has entries, even
                    // if draft.modifiers itself is empty.
                    CharacterSection.MODIFIERS ->
                        draft.modifiers.isNotEmpty() ||
                            draft.rules.required.isNotEmpty() ||
                            draft.rules.blocked.isNotEmpty()
                    CharacterSection.IMAGES -> draft.images.isNotEmpty()
                }
            val summary =
                when (section) {
                    // The description is trimmed and its newlines are flattened so it reads as one
                    // run of text. For example, "  Calm\nwitty " becomes "Calm witty". A blank
                    // description falls back to the placeholder string.
                    CharacterSection.PERSONALITY ->
                        draft.description
                            .trim()
                            .takeIf { it.isNotBlank() }
                            ?.replace('\n', ' ')
                            ?: stringResource(ResourceLoader.FontTag.character_hub_summary_personality)
                    CharacterSection.FIRST_MESSAGE ->
                        when {
                            // A blank greeting shows the placeholder text even when alternative
                            // greetings exist.
                            draft.greeting.isBlank() -> stringResource(ResourceLoader.FontTag.character_hub_summary_first_message)
                            // When cleanAltGreetings exist, the row shows their count instead of the
                            // greeting text.
                            draft.cleanAltGreetings.isEmpty() ->
                                draft.greeting
                                    .trim()
                                    .replace('\n', ' ')
                            else ->
                                stringResource(
                                    ResourceLoader.FontTag.character_hub_summary_first_message_alts,
                                    draft.cleanAltGreetings.size,
                                )
                        }
                    CharacterSection.LOOK ->
                        if (hasLook) {
                            stringResource(ResourceLoader.FontTag.character_hub_summary_look)
                        } else {
                            stringResource(ResourceLoader.FontTag.character_hub_summary_none)
                        }
                    CharacterSection.MODIFIERS -> {
                        val count = draft.modifiers.size
                        // Only draft.modifiers.size is passed as the count. A draft with no
                        // modifiers but one blocked rule therefore shows the modifiers string
                        // formatted with 0, not the none string.
                        if (count == 0 && draft.rules.required.isEmpty() && draft.rules.blocked.isEmpty()) {
                            stringResource(ResourceLoader.FontTag.character_hub_summary_none)
                        } else {
                            stringResource(ResourceLoader.FontTag.character_hub_summary_modifiers, count)
                        }
                    }
                    // A non-empty image list formats the images string with its size. For example,
                    // three images pass 3.
                    CharacterSection.IMAGES ->
                        if (draft.images.isEmpty()) {
                            stringResource(ResourceLoader.FontTag.character_hub_summary_none)
                        } else {
                            stringResource(ResourceLoader.FontTag.character_hub_summary_images, draft.images.size)
                        }
                }
            // descriptionMaxLines caps each summary at two lines, which is why long descriptions
            // and greetings are flattened rather than kept multi-line.
            ActionItem(
                title = title,
                description = summary,
                onClick = { onSectionClick(section) },
                leadingIcon = if (hasContent) Icons.Rounded.CheckCircle else Icons.Outlined.RadioButtonUnchecked,
                descriptionMaxLines = 2,
            )
        })
    }
}
