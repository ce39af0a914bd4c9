package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import chat.noko.core.AppPreferences

/**
 * Collects the privacy preferences from [AppPreferences] and hands each
 * one to its platform hook: screen security, hide from recents and
 * clipboard clearing on background.
 */
@Composable
fun ApplyPrivacyEffects(initialScreenSecurity: Boolean = false) {
    // Only screen security takes a caller-supplied start value. The other two stay false until
    // their flows emit.
    val screenSecurity by AppPreferences.screenSecurityFlow.collectAsState(initialScreenSecurity)
    val hideFromRecents by AppPreferences.hideFromRecentsFlow.collectAsState(false)
    val clearClipboard by AppPreferences.clearClipboardFlow.collectAsState(false)

    ApplyScreenSecurity(screenSecurity)
    ApplyHideFromRecents(hideFromRecents)
    ApplyClipboardClearOnBackground(clearClipboard)
}
