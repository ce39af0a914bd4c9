/*
 * Offers a debug page with three buttons that set the update state through
 * UpdateChecker.emitState. The buttons show an update prompt, show the sunset screen, or clear
 * both flags. Each tap sets both flags together, so only one state is active at a time.
 */
package chat.noko.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.SystemUpdate
import androidx.compose.runtime.Composable
import chat.noko.core.UpdateChecker
import chat.noko.ui.components.ActionItem
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.SettingMenuGroup
import chat.noko.ui.components.SettingsScrollColumn

/**
 * Debug-only page of the settings (Settings ▸ Developer ▸ Treatments): puts the app into the
 * update states so they can be seen. [UpdateChecker.emitState] does nothing outside debug builds.
 */
@Composable
fun TreatmentsScreen(onBack: () -> Unit) {
    // The title and labels are plain strings, not resources.
    NokoScreenScaffold(title = "Treatments", onBack = onBack) { padding ->
        SettingsScrollColumn(padding) {
            // The three items cover the flag pairs in turn: available only, sunset only, and
            // neither. No item sets both flags.
            SettingMenuGroup(
                list = listOf(
                    ActionItem(
                        title = "Update available",
                        description = "Show the update dialog",
                        onClick = { UpdateChecker.emitState(updateAvailable = true, sunset = false) },
                        leadingIcon = Icons.Rounded.SystemUpdate,
                    ),
                    ActionItem(
                        title = "Sunset",
                        description = "Show the blocking screen of an unsupported version",
                        onClick = { UpdateChecker.emitState(updateAvailable = false, sunset = true) },
                        leadingIcon = Icons.Rounded.Block,
                    ),
                    ActionItem(
                        title = "Clear",
                        description = "Back to no update state",
                        onClick = { UpdateChecker.emitState(updateAvailable = false, sunset = false) },
                        leadingIcon = Icons.Rounded.Clear,
                    ),
                ),
                title = "Update",
            )
        }
    }
}
