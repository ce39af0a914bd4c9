package chat.noko.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.material.icons.rounded.Person
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.StringResources4
import chat.noko.shared.strings.StringResources5
import chat.noko.ui.components.NokoImage
import chat.noko.ui.components.SettingMenuItemRow
import chat.noko.ui.components.getContentPadding
import org.jetbrains.compose.resources.stringResource

// No-op click handler for the static chart header.
private fun doNothing() {}

/** `chartHeader` item — static header; taps do nothing. */
internal val chartHeaderLambda: @Composable () -> Unit = {
    SettingMenuItemRow(
        title = stringResource(StringResources5.getCreatorActivityTitle(ResourceLoader.FontTag)),
        subtitle = stringResource(StringResources4.getCreatorActivityMinimum(ResourceLoader.FontTag)),
        onClick = ::doNothing,
        leadingIcon = Icons.Rounded.BarChart,
        paddingValues = getContentPadding(),
        enabled = false,
    )
}

/** `personIcon` item — `BoxScope` content lambda showing a person fallback icon. */
internal val personIconLambda: @Composable BoxScope.() -> Unit = {
    NokoImage(fallbackIcon = Icons.Rounded.Person)
}
