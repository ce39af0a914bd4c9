package chat.noko.ui.motion

import androidx.compose.runtime.Composable

/** No predictive back handling on desktop. */
@Composable
internal fun PlatformPredictiveBackHandler(
    enabled: Boolean,
    state: DismissState?,
    onBack: (suspend () -> Unit)?,
    onCancel: () -> Unit,
) = Unit
