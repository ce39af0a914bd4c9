package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.StringResources6
import org.jetbrains.compose.resources.stringResource

internal object CharacterSectionsLambdas {
    /**
     * Empty content for a slot that requires a RowScope lambda but should show nothing.
     */
    val blankRowLambda: @Composable (RowScope.() -> Unit) = {}
    /**
     * The label reuses the explore-submit greetings string, so wording changes there appear here
     * too.
     */
    val addButtonLambda: @Composable (RowScope.() -> Unit) =
        { Icon(Icons.Rounded.Add, null); Text(stringResource(StringResources6.getExploreSubmitAltGreetingsAdd(ResourceLoader.FontTag))) }
}
