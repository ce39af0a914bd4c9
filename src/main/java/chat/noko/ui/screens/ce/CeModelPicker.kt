/*
 * Shows the model list screen for a provider inside the shared scaffold, titled with the model
 * defaults string. It passes the settings state, a selection state, the provider list and the
 * callbacks to CeModelListContent.
 */
package chat.noko.ui.screens.ce

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import chat.noko.core.SettingsStore
import chat.noko.model.CeProviderId
import chat.noko.shared.strings.Res
import chat.noko.ui.components.NokoScreenScaffold as NokoScreen
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.getModelDefaultsTitle

// ============================================================================
// Per-provider model list
// ============================================================================

@Composable
public fun CeModelListScreen(
    id: CeProviderId,
    onBack: () -> Unit,
    onSelect: (CeProviderId) -> Unit,
) {
    // Because this is collected as state, any settings change recomposes the content.
    val settings = SettingsStore.instance.settings.collectAsState()
    // Keying remember on id resets the selection whenever the caller passes a different provider.
    // Otherwise the current selection survives recomposition.
    val selected = remember(id) { mutableStateOf(id) }
    // Every provider paired with its display name, built once per composition
    val providers = remember { CeProviderId.entries.map { it to it.displayName } }
    // The scaffold's padding is forwarded unchanged to the content.
    NokoScreen(stringResource(Res.string.getModelDefaultsTitle()), onBack) { padding ->
        CeModelListContent(providers, selected, onBack, onSelect, settings, padding)
    }
}
