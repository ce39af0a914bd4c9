/*
 * Renders a mock chat preview of a character: an optional title, then a fixed-height card with a
 * wallpaper backdrop and one incoming message, then a right-aligned user bubble below the card.
 * The displayed name and the user alias are resolved first. The template is passed through
 * TemplateFiller with both values, and the result goes through rememberMarkdown before it is
 * shown. If the filled text is blank, a stock greeting string is filled the same way and shown
 * instead. Layout is purely declarative, with no state held between compositions.
 */
package chat.noko.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.core.TemplateFiller
import chat.noko.ui.media.rememberMarkdown
import chat.noko.ui.screens.explore.cardShape as CardShape
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_you
import chat.noko.shared.strings.explore_submit_preview_empty_greeting
import chat.noko.shared.strings.explore_submit_preview_name_fallback
import chat.noko.shared.strings.explore_submit_preview_title
import chat.noko.shared.strings.explore_submit_preview_user_message

/**
 * avatar and background are typed Any? and handed unchanged to NokoImage and
 * ChatWallpaperBackdrop. height fixes the card's height. maxLines limits only the message built
 * from the non-blank template.
 */
@Composable
fun ChatPreviewCard(
    name: String,
    avatar: Any?,
    template: String,
    background: Any?,
    showTitle: Boolean = true,
    maxLines: Int = 4,
    height: Dp = 240.dp
) {
    val userAlias = stringResource(Resources.Strings.common_you)
    val fallbackName = stringResource(Res.string.explore_submit_preview_name_fallback)
    // ifBlank also catches whitespace-only names, so "  " shows the fallback. The same previewName
    // feeds both the label and the template filling, so the two always agree.
    val previewName = name.ifBlank { fallbackName }
    // Computed once per composition and checked for blankness below. A template that fills to only
    // spaces counts as blank and triggers the greeting.
    val filled = TemplateFiller.replacePlaceholders(template, previewName, userAlias)

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showTitle) {
            Text(
                text = stringResource(Res.string.explore_submit_preview_title),
                style = MaterialTheme.typography.titleSmall
            )
        }
        // clip comes before background, so the background colour is painted inside the card shape
        // rather than as a full rectangle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(CardShape)
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // Box draws children in order, so the backdrop is painted first and the message column
            // sits on top of it.
            ChatWallpaperBackdrop(background)
            // Alignment.Bottom in spacedBy pushes the message row to the bottom of the
            // fixed-height card. With the default 240.dp, a short message leaves empty wallpaper
            // above it.
            Column(
                modifier = Modifier.fillMaxSize().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The 32.dp circle and its container colour frame the avatar. NokoImage
                    // receives a Person icon as its placeholder and fills the circle.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surfaceContainerHigh),
                        contentAlignment = Alignment.Center
                    ) {
                        NokoImage(
                            model = avatar,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            placeholder = {
                                Icon(imageVector = Icons.Default.Person, contentDescription = null)
                            }
                        )
                    }
                    // weight(1f) gives the name and bubble all the row width left after the avatar
                    // and the 8.dp gap.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        Text(
                            text = previewName,
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Surface(
                            shape = CardShape,
                            color = MaterialTheme.colorScheme.surfaceVariant,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // A blank template falls back to a generic greeting
                            if (filled.isBlank()) {
                                // The greeting resource goes through the same replacePlaceholders
                                // call, with the same name and alias, as the template does. It is
                                // rendered without a maxLines cap.
                                val text = rememberMarkdown(
                                    TemplateFiller.replacePlaceholders(
                                        stringResource(Res.string.explore_submit_preview_empty_greeting),
                                        previewName,
                                        userAlias
                                    )
                                )
                                Text(
                                    text = text,
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    modifier = Modifier.padding(16.dp)
                                )
                            } else {
                                val text = rememberMarkdown(filled)
                                // Ellipsis truncation after maxLines lines, four by default, keeps
                                // a long template from overflowing the bubble.
                                Text(
                                    text = text,
                                    style = MaterialTheme.typography.bodyLarge,
                                    maxLines = maxLines,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.padding(16.dp)
                                )
                            }
                        }
                    }
                }
            }
        }

        // This row sits outside the fixed-height Box, so the user bubble appears beneath the card.
        // Arrangement.End right-aligns it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Surface(
                shape = CardShape,
                color = MaterialTheme.colorScheme.surfaceVariant
            ) {
                Text(
                    text = stringResource(Res.string.explore_submit_preview_user_message),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
        }
    }
}
