/*
 * Suspends until DelayedVisibilityGate completes its delayed show.
 */
package chat.noko.ui.screens

import chat.noko.ui.media.DelayedVisibilityGate

internal suspend fun showDelayedVisibility() {
  DelayedVisibilityGate.showAfterDelay()
}
