package chat.noko.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable

/** Desktop has no platform (wallpaper) colours, so the fixed schemes are always used. */
@Composable
fun platformDynamicColorScheme(darkTheme: Boolean): ColorScheme? = null
