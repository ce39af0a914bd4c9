/*
 * Wraps the localized chat_warn_short_first_title string in a Text stored as a slot lambda.
 */
package chat.noko.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.chat_warn_short_first_title
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

internal object ShortFirstMessageDialogText {
    /**
     * Default Text styling applies, so the surrounding slot decides how it looks.
     */
    val shortMessageText: @Composable () -> Unit = {
        Text(stringResource(Resources.Strings.chat_warn_short_first_title))
    }
}
