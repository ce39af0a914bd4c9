package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.StringResources5
import org.jetbrains.compose.resources.stringResource

// Both row lambdas below show the same string.
/** Row content with the try-again text. */
internal val approveTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringResources5.getDeviceLinkTryAgain(ResourceLoader.FontTag)))
}

/** Row content with the try-again text. */
internal val approveSubtextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringResources5.getDeviceLinkTryAgain(ResourceLoader.FontTag)))
}

/** Text content with the approve title. */
internal val statusTextLambda: @Composable () -> Unit = {
    Text(stringResource(StringResources5.getDeviceLinkApproveTitle(ResourceLoader.FontTag)))
}
