/*
 * Renders the suspended-account screen as a full-screen message. It shows a block icon, a title,
 * body text built from an optional reason and a fixed description, and one action button that runs
 * onClick.
 */
package chat.noko.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Block
import androidx.compose.runtime.Composable
import chat.noko.ui.components.NokoFullScreenMessage
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.account_suspended_action
import chat.noko.shared.strings.account_suspended_desc
import chat.noko.shared.strings.account_suspended_reason_prefix
import chat.noko.shared.strings.account_suspended_title

/** Full-screen message shown when the account is suspended. */
@Composable
fun SuspendedScreen(message: String?, onClick: () -> Unit) {
    // A null or blank reason is dropped, so only the description shows. A reason such as "x"
    // becomes the prefix followed by "x", then a blank line, then the description.
    NokoFullScreenMessage(
        icon = Icons.Rounded.Block,
        title = stringResource(Res.string.account_suspended_title),
        // The reason line (when given) goes above the description in the one message slot.
        message = listOfNotNull(
            message?.takeIf { it.isNotBlank() }?.let {
                "${stringResource(Res.string.account_suspended_reason_prefix)}$it"
            },
            stringResource(Res.string.account_suspended_desc),
        ).joinToString("\n\n"),
        primaryActionText = stringResource(Res.string.account_suspended_action),
        onPrimaryAction = onClick,
    )
}
