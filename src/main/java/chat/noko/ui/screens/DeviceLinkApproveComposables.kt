package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.deviceLinkApproveTitle
import chat.noko.shared.strings.deviceLinkTryAgain

// Both row lambdas below show the same string.
/** Row content with the try-again text. */
internal val approveTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.deviceLinkTryAgain))
}

/** Row content with the try-again text. */
internal val approveSubtextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.deviceLinkTryAgain))
}

/** Text content with the approve title. */
internal val statusTextLambda: @Composable () -> Unit = {
    Text(stringResource(Res.string.deviceLinkApproveTitle))
}
