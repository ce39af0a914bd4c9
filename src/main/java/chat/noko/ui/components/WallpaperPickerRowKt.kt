/*
 * Renders a settings block that lets the user choose, replace or clear a wallpaper image. The
 * add/change button starts a coroutine that picks an image, resizes its bytes and hands them to
 * onImagePicked. Two remembered flags disable the button during that work and show an error when
 * the picked file is too large. The preview, the button label and the remove button all depend on
 * whether wallpaperData is null, and removal goes straight to onRemove without changing any local
 * state.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.file_picker_too_large
import chat.noko.shared.strings.wallpaper_picker_add
import chat.noko.shared.strings.wallpaper_picker_change
import chat.noko.shared.strings.wallpaper_picker_desc
import chat.noko.shared.strings.wallpaper_picker_remove
import chat.noko.shared.strings.wallpaper_picker_title
import chat.noko.ui.platform.FileTooLargeException
import chat.noko.ui.platform.resizeImage
import chat.noko.ui.platform.rememberFilePicker
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.theme.largeShape
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Pick a wallpaper image, remove it, and (optionally) preview it.
 *
 * @param showImage Whether to render the preview image.
 */
@Composable
fun WallpaperPickerRow(
    wallpaperData: Any?,
    onImagePicked: suspend (ByteArray) -> Unit,
    onRemove: () -> Unit,
    showImage: Boolean = true
) {
    val ctx = rememberFilePicker()
    // The pick coroutine runs in this scope, so it is cancelled when the row leaves composition.
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    // Stays true from the click until the coroutine ends, and disables the button so a second pick
    // cannot start meanwhile.
    var isProcessing by remember { mutableStateOf(false) }
    // Survives recomposition and is only cleared by the next click on the pick button.
    var tooLarge by remember { mutableStateOf(false) }

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            stringResource(Res.string.wallpaper_picker_title),
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            stringResource(Res.string.wallpaper_picker_desc),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The error stays visible until the user clicks the pick button again.
        if (tooLarge) {
            NokoErrorText(text = stringResource(Res.string.file_picker_too_large))
        }
        // With showImage false the preview is hidden even when a wallpaper exists, but the label
        // still reads change and the remove button is still shown.
        if (wallpaperData != null && showImage) {
            NokoImage(
                model = wallpaperData,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .clip(largeShape)
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both flags are set in onClick before the launch, so the button is disabled and any
            // old error is cleared before picking starts.
            OutlinedButton(
                onClick = {
                    isProcessing = true
                    tooLarge = false
                    scope.launch {
                        try {
                            // A null result from pickImage skips onImagePicked. Otherwise the
                            // resized bytes, not the originals, reach the caller. The suspend
                            // callback runs inside this coroutine, so isProcessing stays true
                            // until it returns.
                            ctx.pickImage()?.let { bytes ->
                                onImagePicked(resizeImage(bytes))
                            }
                        } catch (e: FileTooLargeException) {
                            // Only FileTooLargeException is caught, whether pickImage, resizeImage
                            // or onImagePicked throws it, and other exceptions are not handled
                            // here.
                            tooLarge = true
                        } finally {
                            // Re-enables the button after success, a null pick, a too-large error,
                            // any other exception or cancellation.
                            isProcessing = false
                        }
                    }
                },
                enabled = !isProcessing,
                shapes = ButtonShapes(shape = largeShape, pressedShape = ButtonDefaults.pressedShape),
                content = {
                    Text(
                        if (wallpaperData == null) stringResource(Res.string.wallpaper_picker_add)
                        else stringResource(Res.string.wallpaper_picker_change)
                    )
                }
            )
            // The remove button appears only when a wallpaper is set.
            if (wallpaperData != null) {
                NokoTextButton(
                    text = stringResource(Res.string.wallpaper_picker_remove),
                    onClick = onRemove
                )
            }
        }
    }
}
