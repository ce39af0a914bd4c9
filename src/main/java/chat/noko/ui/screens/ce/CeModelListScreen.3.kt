/*
 * Access checking and UI pieces for the CE model catalogue. A row shows a model's summary and
 * calls onSelect when tapped, giving a haptic click first. Its info button calls onInfo, and the
 * info sheet then shows the model's description with plan and gating notes. None of these
 * composables keep state; the caller decides which model's sheet is open and supplies the
 * callbacks.
 */
package chat.noko.ui.screens.ce

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.api.ceCatalogueAccess
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.model.api.ModelInfo
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_back
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.SheetContentColumn
import chat.noko.ui.platform.LocalNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getModelGated
import chat.noko.shared.strings.getModelInformation
import chat.noko.shared.strings.getModelInformationFor
import chat.noko.shared.strings.getModelUnavailable

/**
 * Whether the current account may open the CE model catalogue: the signed-in
 * state and the active entitlement are passed to [ceCatalogueAccess].
 */
fun hasCeCatalogueAccess(): Boolean {
    // The auth state and entitlement are read once per call, so the result reflects the moment of
    // calling; callers must call again to see later changes.
    val entitled = ceCatalogueAccess(
        AuthManager.authState.value is AuthState.SignedIn,
        AuthManager.hasActiveEntitlement,
    )
    return entitled
}

/**
 * A disabled row only stops row taps: the info button takes no enabled flag and stays usable.
 */
@Composable
private fun CeCatalogueModelRow(
    model: ModelInfo,
    enabled: Boolean,
    position: ButtonPosition,
    onSelect: () -> Unit,
    onInfo: () -> Unit,
) {
    // The haptics handle is captured during composition because a CompositionLocal cannot be read
    // inside the non-composable click lambda.
    val haptics = LocalNokoHaptics.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = {
                haptics.click()
                onSelect()
            })
            .padding(start = 16.dp, top = 12.dp, end = 4.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.weight(1f),
        ) {
            modelSummary(model)
            // The explicit comparison with false means null shows no note; only a plan that
            // definitely excludes the model adds the line.
            if (model.availableOnCurrentPlan == false) {
                SupportingText(stringResource(Res.string.getModelUnavailable()))
            }
        }
        CeModelInformationButton(model, onInfo)
    }
}

@Composable
private fun CeModelInformationButton(
    model: ModelInfo,
    onInfo: () -> Unit,
) {
    // The icon button consumes its own taps, so tapping it calls onInfo and not the row's
    // onSelect.
    IconButton(onClick = onInfo) {
        Icon(
            Icons.Rounded.Info,
            contentDescription = stringResource(Res.string.getModelInformationFor(), model.displayName),
        )
    }
}

@Composable
private fun CeModelInformationSheet(
    model: ModelInfo,
    onDismiss: () -> Unit,
) {
    SheetContentColumn(
        title = stringResource(Res.string.getModelInformation()),
    ) {
        // The description and notes can be selected and copied; the back button sits outside the
        // selection area.
        SelectionContainer {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                modelDescription(model)
                if (model.availableOnCurrentPlan == false) {
                    SupportingText(
                        stringResource(Res.string.getModelUnavailable()),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // As with plan availability, null means no gated note is shown.
                if (model.isGated == true) {
                    SupportingText(
                        stringResource(Res.string.getModelGated()),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        // Alignment.End follows layout direction, so the button sits on the left in right-to-left
        // layouts.
        NokoTextButton(
            text = stringResource(Resources.Strings.common_back),
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.End),
        )
    }
}
