/*
 * Makes the stored language preference the JVM default locale, then builds the main desktop window
 * and, where the platform allows, a tray icon. The language state comes from a preferences flow
 * and is shared by the locale step, the window content and the tray. Changing the language resets
 * the default locale and rebuilds the tray so its text and icon reload.
 */
package chat.noko.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.Tray
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.isTraySupported
import androidx.compose.ui.window.rememberWindowState
import chat.noko.core.AppPreferences
import chat.noko.core.platform.OsInfo
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.IconDrawables
import chat.noko.shared.strings.app_name
import java.util.Locale
import kotlinx.coroutines.Deferred
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Locale of the JVM at startup, used when the "system" language is selected.
private val appLocale = Locale.getDefault()

// Desktop application entry composable: applies the selected language, builds the main window
// and, where supported, the tray icon.
@Composable
internal fun NokoDesktopApplication(
    applicationScope: ApplicationScope,
    readyToQuit: Deferred<Unit>,
) {
    val rawLanguageFlow = AppPreferences.appLanguageFlow
    // The initial value is the current preference, so the first composition has a language tag
    // before the flow emits.
    val languageState = rawLanguageFlow.collectAsState(initial = AppPreferences.currentAppLanguage)
    // Keyed on the tag, the block runs again only when the language changes, not on every
    // recomposition.
    remember(key1 = languageState.value) {
        val languageTag = languageState.value
        val languageLocale =
            if (languageTag == "system") {
                // Uses the locale captured at startup, so switching from "de" back to "system"
                // restores the original default rather than keeping German.
                appLocale
            } else {
                Locale.forLanguageTag(languageTag)
            }
        Locale.setDefault(languageLocale)
    }

    // Keyed on the scope, so the window gets the same close lambda across recompositions.
    val appQuit = remember(key1 = applicationScope) { { applicationScope.exitApplication() } }

    val windowState =
        rememberWindowState(
            position = WindowPosition(Alignment.Center),
            size = DpSize(1100.dp, 800.dp),
        )

    val icon = painterResource(IconDrawables.getIconDrawable(Res.drawable))
    Window(
        onCloseRequest = appQuit,
        state = windowState,
        title = "NokoChat",
        icon = icon,
        onKeyEvent = EscapeKeyHandler,
    ) {
        renderMainWindow(readyToQuit, languageState, this)
    }

    if (isTraySupported) {
        // Changing the tag discards and recreates this subtree, so the tooltip string and icon are
        // looked up again after the new default locale is set.
        key(languageState.value) {
            val trayIcon =
                painterResource(
                    if (OsInfo.isMac()) IconDrawables.getTrayDrawable(Res.drawable) else IconDrawables.getIconDrawable(Res.drawable),
                )
            val tooltip = stringResource(Res.string.app_name)
            applicationScope.Tray(
                icon = trayIcon,
                tooltip = tooltip,
                onAction = remember { FocusMainWindowAction2 },
                menu = { renderAppMenu(applicationScope, this) },
            )
        }
    }
}
