package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import chat.noko.core.LoadStatus
import chat.noko.model.CeProviderId
import chat.noko.ui.components.PaneBackHandler

// Glue of CeGenerationScreenKt.kt: the helpers it calls under names that stand nowhere else.

/** The "choose a model first" hint shows once the store has loaded (loading and errors show nothing here). */
internal fun showsSetupHint(status: LoadStatus): Boolean = status == LoadStatus.READY

internal fun providerDisplayName(provider: CeProviderId): String = provider.displayName

@Composable
internal fun HelpText(text: String, style: TextStyle = MaterialTheme.typography.bodySmall) = SupportingText(text, style)

/** The editor's guarded close; see [rememberCeEditorExit]. */
@Composable
internal fun rememberDiscardGuard(dirty: Boolean, saving: Boolean, onDiscard: () -> Unit): (() -> Unit) -> Unit =
    rememberCeEditorExit(dirty, saving, onDiscard)

@Composable
internal fun BackHandlerHost(active: Boolean, onBack: () -> Unit) = PaneBackHandler(enabled = active, onBack = onBack)

/** A button label that turns into a loading indicator while [busy]. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun ProgressButtonLabel(text: String, busy: Boolean) {
    if (busy) LoadingIndicator(Modifier.size(20.dp)) else Text(text)
}
