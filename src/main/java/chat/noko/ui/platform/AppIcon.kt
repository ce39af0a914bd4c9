package chat.noko.ui.platform

import androidx.compose.runtime.Composable

/** Launcher icon variants the app can switch between on platforms that allow it. */
enum class AppIcon {
    ORIGINAL,
    MANGA,
    POP,
    STICKERS,
    WAVES,
    ACTION,
}

/** Desktop cannot switch its launcher icon, so there is no controller and the picker is hidden. */
@Composable
fun rememberAppIconController(): BiometricStateHolder? = null
