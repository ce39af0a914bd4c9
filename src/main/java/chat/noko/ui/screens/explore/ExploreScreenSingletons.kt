/*
 * Holds fixed pieces of explore-screen UI as composable lambdas stored in an object, so each
 * lambda is built once and the same instance is handed to every slot that uses it. Several take a
 * receiver scope (LazyGridItemScope, BoxScope, RowScope, LazyItemScope) so they can be passed
 * straight into slots that supply that scope. None holds state; the text and descriptions come
 * from string resources.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_delete
import chat.noko.shared.strings.explore_submit
import chat.noko.shared.strings.explore_title
import chat.noko.ui.components.NokoImageIconFallback
import chat.noko.ui.components.NokoImageLoading
import chat.noko.ui.components.NokoLoadingBox
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

internal object ExploreScreenSingletons {
    /**
     * Resolves the explore title string during composition, so the text follows the current
     * resource configuration.
     */
    val LAMBDA_TEXT_1: @Composable () -> Unit = @Composable {
        Text(
            stringResource(
                Res.string.explore_title,
            ),
        )
    }

    /**
     * Same pattern as LAMBDA_TEXT_1, with the submit label.
     */
    val LAMBDA_TEXT_2: @Composable () -> Unit = @Composable {
        Text(
            stringResource(
                Res.string.explore_submit,
            ),
        )
    }

    /**
     * A null content description means accessibility services skip this icon.
     */
    val LAMBDA_ADD_ICON: @Composable () -> Unit = @Composable {
        Icon(Icons.Rounded.Add, null)
    }

    /**
     * Full-width loading box with 12dp padding, shaped to fit a lazy grid cell.
     */
    val LAMBDA_GRID_ITEM: @Composable LazyGridItemScope.() -> Unit = @Composable {
        NokoLoadingBox(Modifier.fillMaxWidth().padding(12.dp))
    }

    /**
     * Passes its BoxScope receiver on to the fallback so it draws inside the enclosing box, using
     * the person icon.
     */
    val LAMBDA_PERSON_ICON: @Composable BoxScope.() -> Unit = @Composable {
        NokoImageIconFallback(
            this,
            Icons.Rounded.Person,
        )
    }

    val LAMBDA_BOX_SPACER: @Composable BoxScope.() -> Unit = @Composable {
        NokoImageLoading(this)
    }

    /**
     * 12dp check icon with no content description.
     */
    val LAMBDA_CHECK_ICON: @Composable () -> Unit = @Composable {
        Icon(Icons.Rounded.Check, null, Modifier.size(12.dp))
    }

    /**
     * Leaves a 6dp gap before an 18dp close icon, which is announced with the delete string.
     */
    val LAMBDA_ROW_CLOSE_ICON: @Composable RowScope.() -> Unit = @Composable {
        Spacer(Modifier.width(6.dp))
        Icon(
            Icons.Rounded.Close,
            contentDescription = stringResource(
                Resources.Strings.common_delete,
            ),
            modifier = Modifier.size(18.dp),
        )
    }

    /**
     * Draws the same padded loading box as LAMBDA_GRID_ITEM, for LazyItemScope slots.
     */
    val LAMBDA_LAZY_ITEM_DIVIDER: @Composable LazyItemScope.() -> Unit = @Composable {
        NokoLoadingBox(Modifier.fillMaxWidth().padding(12.dp))
    }
}
