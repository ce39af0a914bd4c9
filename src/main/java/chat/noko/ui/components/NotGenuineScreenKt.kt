/*
 * Shows a full-screen message telling the user the app failed an integrity check. It uses a close
 * icon and a localized title, body and action label, with a footer mark tinted in the theme's
 * error color. The caller's onClick is passed through as the handler for the primary action.
 */
package chat.noko.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.MarkDrawables
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getIntegrityAction
import chat.noko.shared.strings.getIntegrityBody
import chat.noko.shared.strings.getIntegrityTitle

@Composable
fun NotGenuineScreen(onClick: () -> Unit) {
    NokoFullScreenMessage(
        icon = Icons.Rounded.Close,
        title = stringResource(Resources.Strings.getIntegrityTitle()),
        message = stringResource(Resources.Strings.getIntegrityBody()),
        primaryActionText = stringResource(Resources.Strings.getIntegrityAction()),
        onPrimaryAction = onClick,
        footer = { ErrorTintedMark() },
    )
}

/**
 * Draws the app mark inside a 116 dp box, tinted with the error color so it matches the screen's
 * failure state. The null content description leaves it out of accessibility announcements.
 */
@Composable
private fun ErrorTintedMark() {
    Box(
        modifier = Modifier.size(116.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The mark drawable is chosen through MarkDrawables from the shared drawable resources and
        // centered in the box.
        Image(
            painter = painterResource(MarkDrawables.getMarkDrawable(Res.drawable)),
            contentDescription = null,
            modifier = Modifier
                .size(260.dp)
                .align(Alignment.Center),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.error),
        )
    }
}

/** The error-tinted mark on its own (AppIntegrityGateSingletons.IntegrityGateLambda). */
@Composable
internal fun ErrorTintedMarkPreview() = ErrorTintedMark()
