package chat.noko.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.file_picker_too_large
import org.jetbrains.compose.resources.stringResource

/** Texts of [AvatarCropFlow]'s dialog for a picked file that is too large. */
internal object AvatarCropFlowLambdas {
    private val title: @Composable () -> Unit = { Text(stringResource(Res.string.file_picker_too_large)) }

    fun getTitleLambda(): @Composable () -> Unit = title

    /** The title already says it all; the dialog has no body. */
    fun getMessageLambda(): (@Composable () -> Unit)? = null
}
