/*
 * Builds the chat preferences settings screen: a scaffold with a title and a back action wraps a
 * scrolling column of settings sections. One flag is collected from AppPreferences and passed down
 * as a State rather than a plain Boolean. It is read only in the innermost column function, where
 * it decides whether the reply defaults section appears above the other sections.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import chat.noko.core.AppPreferences
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.screens.cards.ConversationDisplaySection
import chat.noko.ui.screens.cards.GesturesSection
import chat.noko.ui.screens.cards.NotificationsGuidanceSection
import chat.noko.ui.screens.cards.ReplyPreferencesSection
import chat.noko.ui.screens.cards.PreferenceDefaults
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.getSettingsChatPreferences

@Composable
fun ChatPreferencesScreen(onBack: () -> Unit) {
    // collectAsState starts at false before the flow's first emission, so the first frame shows
    // the reply defaults section even if the stored flag is true, and it can vanish once true
    // arrives.
    val state = AppPreferences.ceModeEnabledFlow.collectAsState(false)

    NokoScreenScaffold(
        title = stringResource(Res.string.getSettingsChatPreferences()),
        onBack = onBack,
    ) {
        // it is the padding the scaffold hands its content, forwarded so the scroll column can
        // apply it.
        PreferencesContent(state = state, values = it)
    }
}

@Composable
private fun PreferencesContent(
    state: State<Boolean>,
    values: PaddingValues,
) {
    SettingsScrollColumn(contentPadding = values) {
        PreferencesColumnContent(
            state = state,
        )
    }
}

@Composable
private fun ColumnScope.PreferencesColumnContent(
    state: State<Boolean>,
) {
    // The global defaults section is only shown while the flag is off.
    if (!state.value) {
        ReplyPreferencesSection(
            PreferenceDefaults.GLOBAL_DEFAULTS,
        )
    }
    // These three sections render whatever the flag's value is, always in this order and below the
    // optional reply section.
    ConversationDisplaySection()
    NotificationsGuidanceSection()
    GesturesSection()
}
