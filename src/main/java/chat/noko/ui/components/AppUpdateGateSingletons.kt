package chat.noko.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.Res
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.update_available_title

/**
 * Holds the composable lambda used by the app update gate.
 */
internal object AppUpdateGateSingletons {
    /**
     * The title is looked up during composition, not when the object is created, because
     * stringResource is composable.
     */
    val UpdateGateLambda: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.update_available_title))
    }
}
