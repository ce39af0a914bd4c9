/*
 * Holds ready-made composable lambdas for chat screen slots: a back icon, a report title, a
 * centered three-line hint for an animated-visibility block, two exit texts and a retry label.
 * Each public val is built once, when the object is first used, and forwards to a private
 * composable. So callers always get the same lambda instance, while the string lookups run again
 * every time the lambda is composed.
 */
package chat.noko.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.chat_exit_body
import chat.noko.shared.strings.chat_exit_title
import chat.noko.shared.strings.chat_report_title
import chat.noko.shared.strings.common_back
import chat.noko.shared.strings.common_retry
import chat.noko.ui.components.backNavIcon
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.chat_zen_hint_line1
import chat.noko.shared.strings.chat_zen_hint_line2
import chat.noko.shared.strings.chat_zen_hint_line3

object ChatScreenLambdas {

    /**
     * The content description comes from the common_back string, so accessibility services read a
     * label for the icon.
     */
    val iconLambda: @Composable () -> Unit = { iconContent() }

    val textLambda: @Composable () -> Unit = { textContent() }

    /**
     * The lambda takes AnimatedVisibilityScope as its receiver so it fits an AnimatedVisibility
     * content slot, and it passes that receiver on as a plain argument.
     */
    val animatedLambda: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        animatedContent(this)
    }

    val labelLambda: @Composable () -> Unit = { labelContent() }

    val countLambda: @Composable () -> Unit = { countContent() }

    val footerLambda: @Composable () -> Unit = { footerContent() }

    @Composable
    private fun iconContent() {
        Icon(imageVector = backNavIcon(), contentDescription = stringResource(Resources.Strings.common_back))
    }

    @Composable
    private fun textContent() {
        Text(stringResource(Resources.Strings.chat_report_title))
    }

    @Composable
    private fun animatedContent(scope: AnimatedVisibilityScope) {
        // The lines stack from the top and are centered, inside 24dp of side padding and 4dp above
        // and below.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The first two hint lines use onSurfaceVariant at 60% alpha.
            Text(
                stringResource(Resources.Strings.chat_zen_hint_line1),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center,
            )
            Text(
                stringResource(Resources.Strings.chat_zen_hint_line2),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center,
            )
            // The last line drops to 40% alpha, so it looks fainter than the two lines above it.
            Text(
                stringResource(Resources.Strings.chat_zen_hint_line3),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
                style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Unlike the other texts here, which come from Resources.Strings, the exit title and body are
     * read from ResourceLoader.FontTag.
     */
    @Composable
    private fun labelContent() {
        Text(stringResource(ResourceLoader.FontTag.chat_exit_title))
    }

    @Composable
    private fun countContent() {
        Text(stringResource(ResourceLoader.FontTag.chat_exit_body))
    }

    /**
     * Shows the shared common_retry string rather than a chat-specific one.
     */
    @Composable
    private fun footerContent() {
        Text(stringResource(Resources.Strings.common_retry))
    }
}
