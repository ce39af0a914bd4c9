/*
 * Holds one row lambda, built once with the object, that lays out an add icon, an 8dp gap and the
 * new-chat label side by side.
 */
package chat.noko.ui.screens.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.chat_info_new_chat
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

internal object ChatInfoSheetsSingletons {
    @Composable
    private fun AddButtonContent(scope: RowScope) {
        // With a null content description, accessibility services do not announce the icon. The
        // label that follows carries the meaning.
        Icon(Icons.Rounded.Add, null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(Resources.Strings.chat_info_new_chat))
    }

    val rowIconLambda: @Composable (RowScope) -> Unit = { AddButtonContent(it) }
}
