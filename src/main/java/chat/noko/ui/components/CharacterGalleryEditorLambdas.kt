/*
 * Keeps the composable icon and label content for a character gallery editor as shared lambda
 * values, so every use reads the same instance instead of building a new lambda.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.character_gallery_add
import chat.noko.shared.strings.common_delete

internal object CharacterGalleryEditorLambdas {
    /**
     * The close icon's accessibility label comes from the common_delete string, resolved during
     * composition so it follows the current locale.
     */
    val closeIconLambda: @Composable () -> Unit =
        { Icon(Icons.Rounded.Close, stringResource(Resources.Strings.common_delete)) }
    /**
     * The Add icon passes null as its description because the Text beside it in the same row
     * already names the action.
     */
    val addIconLambda: @Composable (RowScope.() -> Unit) =
        { Icon(Icons.Rounded.Add, null); Text(stringResource(ResourceLoader.FontTag.character_gallery_add)) }
}
