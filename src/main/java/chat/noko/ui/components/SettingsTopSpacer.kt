package chat.noko.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Gap between a settings screen's top bar and its first group. */
@Composable
fun SettingsTopSpacer() {
    Spacer(Modifier.height(8.dp))
}
