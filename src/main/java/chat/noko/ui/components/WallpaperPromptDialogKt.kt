package chat.noko.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import chat.noko.core.AppPreferences
import chat.noko.core.TemplateFiller
import chat.noko.shared.strings.StringRes
import chat.noko.shared.strings.wallpaperPromptBody
import chat.noko.shared.strings.wallpaperPromptEnable
import chat.noko.shared.strings.wallpaperPromptNotNow
import chat.noko.shared.strings.wallpaperPromptTitle
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun WallpaperPromptDialog(appName: String, onDone: () -> Unit) {
    // This scope is cancelled when the dialog leaves composition, so the writes below must finish
    // before onDone lets the caller remove it.
    val scope = rememberCoroutineScope()
    // Confirm stores true and every other dismissal stores false. Both paths then run the same
    // preference calls and close the prompt.
    fun launchDismiss(confirmed: Boolean) {
        scope.launch {
            AppPreferences.setShowFormatChips(confirmed)
            AppPreferences.clearPreferences()
            // Runs last so both preference calls complete before the dialog is closed.
            onDone()
        }
    }
    NokoConfirmDialog(
        title = { Text(stringResource(StringRes.wallpaperPromptTitle)) },
        text = {
            Text(
                TemplateFiller.replaceFormatArg(
                    stringResource(StringRes.wallpaperPromptBody),
                    appName
                )
            )
        },
        confirmText = stringResource(StringRes.wallpaperPromptEnable),
        onConfirm = { launchDismiss(confirmed = true) },
        onDismiss = { launchDismiss(confirmed = false) },
        dismissCaption = stringResource(StringRes.wallpaperPromptNotNow)
    )
}
