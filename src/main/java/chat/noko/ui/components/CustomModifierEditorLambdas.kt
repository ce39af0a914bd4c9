/*
 * Provides the add button content for a custom modifier editor, kept as one shared lambda.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.character_blocks_add

internal object CustomModifierEditorLambdas {
    /**
     * The RowScope receiver places the icon and the character_blocks_add text next to each other
     * inside the caller's row.
     */
    val addIconLambda: @Composable (RowScope.() -> Unit) =
        { Icon(Icons.Rounded.Add, null); Text(stringResource(ResourceLoader.FontTag.character_blocks_add)) }
}
