/*
 * Provides one composable lambda that shows the wallpaper prompt title string as plain Text, ready
 * to pass as a dialog slot.
 */
package chat.noko.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.wallpaper_prompt_title
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res

internal object WallpaperPromptDialogLambdas {

    val promptTextLambda: @Composable () -> Unit = {
        Text(stringResource(Res.string.wallpaper_prompt_title))
    }
}
