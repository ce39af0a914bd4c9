package chat.noko.ui.screens.ce

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.close

import org.jetbrains.compose.resources.stringResource

internal object CeProviderSingletons {
    /**
     * contentDescription gives screen readers a localized label, because the close icon shows no
     * text.
     */
    val lambdaIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                Icons.Rounded.Close,
                contentDescription = stringResource(ResourceLoader.string.close),
            )
        }
}
