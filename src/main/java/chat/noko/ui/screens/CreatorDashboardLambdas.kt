/*
 * Holds ready-made composable lambdas for creator dashboard slots: an inset-padded empty-state
 * message, a disabled payouts row, a loading list item, a header title and a person-icon fallback
 * drawn inside a box. Each val is created once with the object and forwards to a private
 * composable, passing on any PaddingValues or scope receiver the caller supplies.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountBalanceWallet
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoImageIconFallback
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.SettingMenuItemRow
import chat.noko.ui.components.NokoListGroupItemPadding
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.creatorDashboardPayouts
import chat.noko.shared.strings.creatorDashboardPayoutsIneligible
import chat.noko.shared.strings.creatorDashboardPublishHint
import chat.noko.shared.strings.getMyCharactersDeleteTitle

object CreatorDashboardLambdas {

    /**
     * The PaddingValues given by the caller become the empty state's padding, so the publish hint
     * sits inside those insets.
     */
    val paddingLambda: @Composable (PaddingValues) -> Unit = { paddingContent(it) }

    val walletLambda: @Composable () -> Unit = { walletContent() }

    /**
     * The lambda takes LazyItemScope as its receiver so it can be used as a lazy-list item body.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        itemContent(this)
    }

    val headerLambda: @Composable () -> Unit = { headerContent() }

    val boxLambda: @Composable BoxScope.() -> Unit = @Composable {
        boxContent(this)
    }

    @Composable
    private fun paddingContent(values: PaddingValues) {
        NokoEmptyState(
            message = stringResource(Res.string.creatorDashboardPublishHint),
            modifier = Modifier.padding(values),
        )
    }

    @Composable
    private fun walletContent() {
        // With enabled set to false, the payouts row only shows the ineligible description and
        // does not respond to taps.
        SettingMenuItemRow(
            title = stringResource(Res.string.creatorDashboardPayouts),
            description = stringResource(Res.string.creatorDashboardPayoutsIneligible),
            onClick = { },
            leadingIcon = Icons.Rounded.AccountBalanceWallet,
            contentPadding = NokoListGroupItemPadding,
            enabled = false,
        )
    }

    @Composable
    private fun itemContent(scope: LazyItemScope) {
        // The loading box fills the item's width and has 24dp of padding on every side.
        NokoLoadingBox(modifier = Modifier.fillMaxWidth().padding(24.dp))
    }

    @Composable
    private fun headerContent() {
        // The title string is read through a function call on Resources.Strings instead of a
        // generated property.
        Text(stringResource(Resources.Strings.getMyCharactersDeleteTitle()))
    }

    @Composable
    private fun boxContent(scope: BoxScope) {
        // The enclosing BoxScope is passed as the first argument, so NokoImageIconFallback gets
        // the box it is drawn in along with the person icon.
        NokoImageIconFallback(
            scope, Icons.Rounded.Person,
        )
    }
}
