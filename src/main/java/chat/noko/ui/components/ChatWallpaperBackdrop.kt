package chat.noko.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A chat's wallpaper drawn over the whole area behind the bubbles; without one nothing is drawn.
 */
@Composable
fun ChatWallpaperBackdrop(wallpaper: Any?) {
    if (wallpaper != null) {
        NokoImage(model = wallpaper, contentDescription = null, modifier = Modifier.fillMaxSize())
    }
}
