/*
 * Serializable submit result flags, both defaulting to false when no failure occurred.
 */
package chat.noko.ui.screens.explore

import kotlinx.serialization.Serializable

@Serializable
data class SubmitOutcome(val localCopyFailed: Boolean = false, val cleanupFailed: Boolean = false)
