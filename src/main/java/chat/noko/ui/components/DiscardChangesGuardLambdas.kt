/*
 * Holds the title text lambda for a discard-changes guard.
 */
package chat.noko.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_discard_title

internal object DiscardChangesGuardLambdas {
    /**
     * Has no receiver scope, so it fits any plain composable slot; it shows the
     * common_discard_title string.
     */
    val textLambda: @Composable () -> Unit = { Text(stringResource(Resources.Strings.common_discard_title)) }
}
