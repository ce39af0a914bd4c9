package chat.noko.ui.platform

import androidx.compose.runtime.State

/** Exposes a Compose [State] of [AppIcon] together with its current value. */
interface BiometricStateHolder {
    val state: State<AppIcon>
    val currentValue: Any?

    /** Switches the launcher icon; throws when the platform refuses. */
    suspend fun setIcon(icon: AppIcon)
}
