package chat.noko.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.material.icons.rounded.Person
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.components.NokoImageIconFallback
import chat.noko.ui.components.SettingMenuItemRow
import chat.noko.ui.components.NokoListGroupItemPadding
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.creatorActivityTitle
import chat.noko.shared.strings.creator_activity_minimum

// No-op click handler for the static chart header.
private fun doNothing() {}

/** `chartHeader` item — static header; taps do nothing. */
internal val chartHeaderLambda: @Composable () -> Unit = {
    SettingMenuItemRow(
        title = stringResource(Res.string.creatorActivityTitle),
        description = stringResource(Resources.Strings.creator_activity_minimum),
        onClick = ::doNothing,
        leadingIcon = Icons.Rounded.BarChart,
        contentPadding = NokoListGroupItemPadding,
        enabled = false,
    )
}

/** `personIcon` item — `BoxScope` content lambda showing a person fallback icon. */
internal val personIconLambda: @Composable BoxScope.() -> Unit = {
    NokoImageIconFallback(this, Icons.Rounded.Person)
}
