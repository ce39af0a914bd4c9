/*
 * Shows an error message and a retry button while preferences report that recovery is needed or
 * the settings store's load status is ERROR. Both sources are collected as Compose state, so the
 * notice appears or disappears when either changes. Pressing the button runs
 * AppPreferences.recoverSettings in the composition's coroutine scope and disables the button
 * until that call returns or throws.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.LoadStatus
import chat.noko.core.SettingsStore
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.shared.strings.ResourceLoader
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ce_settings_recovery_error
import chat.noko.shared.strings.ce_settings_retry

@Composable
fun CeSettingsRecoveryNotice() {
    val needsRecovery by AppPreferences.needsRecoveryState.collectAsState()
    val status by SettingsStore.instance.status.collectAsState()
    val scope = rememberCoroutineScope()
    // This flag lives only in this composition and tracks whether a recovery started here is still
    // running.
    var recovering by remember {
        mutableStateOf(false)
    }
    // The notice shows when the CE settings need recovery or settings failed to load; otherwise
    // nothing is drawn.
    if (!needsRecovery && status != LoadStatus.ERROR) {
        return
    }
    ErrorText(stringResource(ResourceLoader.FontTag.ce_settings_recovery_error))
    val shapes = ButtonDefaults.shapes()
    FilledTonalButton(
        onClick = {
            scope.launch {
                recovering = true
                try {
                    AppPreferences.recoverSettings()
                } finally {
                    recovering = false
                }
            }
        },
        shapes = shapes,
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
        enabled = !recovering
    ) {
        Text(stringResource(ResourceLoader.FontTag.ce_settings_retry))
    }
}
