/*
 * Shows a one-time dialog asking whether to turn on chat wallpapers, with appName filled into the
 * body text. Both buttons go through launchDismiss, which runs in a coroutine, saves the choice,
 * marks the prompt as shown and then calls onDone.
 */
package chat.noko.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import chat.noko.core.AppPreferences
import chat.noko.core.TemplateFiller
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.wallpaper_prompt_body
import chat.noko.shared.strings.wallpaper_prompt_enable
import chat.noko.shared.strings.wallpaper_prompt_not_now
import chat.noko.shared.strings.wallpaper_prompt_title

@Composable
fun WallpaperPromptDialog(appName: String, onDone: () -> Unit) {
    // This scope is cancelled when the dialog leaves composition, so a preference write still in
    // progress at that moment is cancelled too.
    val scope = rememberCoroutineScope()
    fun launchDismiss(confirmed: Boolean) {
        scope.launch {
            // Confirm stores true and dismiss stores false, so declining actively turns wallpapers
            // off rather than leaving the setting unchanged.
            AppPreferences.setShowChatWallpapers(confirmed)
            AppPreferences.setWallpaperPromptShown(true)
            // onDone runs only after both suspend writes return, so the caller observes the
            // updated preferences.
            onDone()
        }
    }
    ConfirmDialog(
        title = { Text(stringResource(Res.string.wallpaper_prompt_title)) },
        content = {
            Text(
                TemplateFiller.replaceFormatArg(
                    stringResource(Res.string.wallpaper_prompt_body),
                    appName
                )
            )
        },
        confirmText = stringResource(Res.string.wallpaper_prompt_enable),
        onConfirm = { launchDismiss(confirmed = true) },
        onDismiss = { launchDismiss(confirmed = false) },
        dismissText = stringResource(Res.string.wallpaper_prompt_not_now)
    )
}
