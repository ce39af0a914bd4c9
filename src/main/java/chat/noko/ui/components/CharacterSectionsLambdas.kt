/*
 * Holds row-scoped slot content for character sections: an empty filler and an add label with an
 * icon.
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
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_submit_alt_greetings_add

internal object CharacterSectionsLambdas {
    /**
     * Draws nothing; it fits where a RowScope slot must be supplied but should stay empty.
     */
    val blankRowLambda: @Composable (RowScope.() -> Unit) = {}
    /**
     * The icon stays decorative with a null description, while the following Text carries the
     * readable label.
     */
    val addButtonLambda: @Composable (RowScope.() -> Unit) =
        { Icon(Icons.Rounded.Add, null); Text(stringResource(Res.string.explore_submit_alt_greetings_add)) }
}
