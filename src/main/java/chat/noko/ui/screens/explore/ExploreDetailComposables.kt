/*
 * Keeps the explore detail screen's small slot contents as values on one object: back and overflow
 * icons, fixed label texts, person-icon fallbacks and loading placeholders. Each lambda is built
 * once when the object initializes, so a caller passing one as a slot hands over the same instance
 * on every recomposition. The RowScope and BoxScope lambdas must run inside those scopes, and the
 * Box ones pass their scope on to the image helpers.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.exploreDetailStartChat
import chat.noko.ui.components.LocalScreenTitle
import chat.noko.ui.components.NokoImageIconFallback
import chat.noko.ui.components.NokoImageLoading
import chat.noko.ui.components.backNavIcon

import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_back
import chat.noko.shared.strings.common_more
import chat.noko.shared.strings.explore_hide_creator
import chat.noko.shared.strings.explore_hide_creator_title
import chat.noko.shared.strings.explore_report
import chat.noko.shared.strings.explore_report_title

/**
 * Composable lambdas used by the explore detail screen.
 */
internal object ExploreDetailComposables {

    /** Back icon followed by the current screen title, or the back label when no title is provided. */
    val rowIconSlot: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = backNavIcon(),
            contentDescription = stringResource(Resources.Strings.common_back),
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(4.dp))
        Text(LocalScreenTitle.current ?: stringResource(Resources.Strings.common_back), maxLines = 1)
    }

    /**
     * Same back icon as the row slot, but with no size modifier and no title text, for places that
     * show only the icon.
     */
    val iconOnlyLambda: @Composable () -> Unit = {
        Icon(
            imageVector = backNavIcon(),
            contentDescription = stringResource(Resources.Strings.common_back),
        )
    }

    /**
     * Overflow icon, described by the common more string so screen readers announce it.
     */
    val moreVertIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.MoreVert,
            contentDescription = stringResource(Resources.Strings.common_more),
        )
    }

    /**
     * Shows the report label string.
     */
    val popularTitleLambda: @Composable () -> Unit = { Text(stringResource(Res.string.explore_report)) }

    /**
     * Shows the hide-creator label string.
     */
    val sectionTitleLambda: @Composable () -> Unit = { Text(stringResource(Res.string.explore_hide_creator)) }

    /**
     * Shows the hide-creator title string.
     */
    val subtitleLambda: @Composable () -> Unit = { Text(stringResource(Res.string.explore_hide_creator_title)) }

    /**
     * Shows the report title string.
     */
    val headerLambda: @Composable () -> Unit = { Text(stringResource(Res.string.explore_report_title)) }

    /**
     * Person icon fallback for a box-shaped image slot, handing this box scope to the helper.
     */
    val personBoxIconLambda: @Composable BoxScope.() -> Unit = {
        NokoImageIconFallback(this, Icons.Rounded.Person)
    }

    /**
     * Loading placeholder at 32 dp, smaller than the 48 dp one below.
     */
    val avatarSpacerLambda: @Composable BoxScope.() -> Unit = {
        NokoImageLoading(this, size = 32.dp)
    }

    /**
     * Row content holding only the start-chat label.
     */
    val rowTextLambda: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.exploreDetailStartChat)) }

    /**
     * Same person fallback as above, kept as its own value.
     */
    val personAvatarLambda: @Composable BoxScope.() -> Unit = {
        NokoImageIconFallback(this, Icons.Rounded.Person)
    }

    /**
     * Loading placeholder at 48 dp.
     */
    val avatarSizeLambda: @Composable BoxScope.() -> Unit = { NokoImageLoading(this, size = 48.dp) }
}
