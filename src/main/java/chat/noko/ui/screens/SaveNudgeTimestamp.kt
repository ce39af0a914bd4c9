/*
 * Saves the nudge's timestamp under its type key only when timestamps have loaded, no nudge is
 * current and a nudge was given.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.State

import chat.noko.core.AppPreferences
import chat.noko.ui.media.Nudge

internal suspend fun saveNudgeTimestamp(nudge: Nudge?, timestamps: State<Map<String, Long>?>, current: State<Nudge?>, timestamp: Long) {
  if (timestamps.value != null && current.value == null && nudge != null) {
    AppPreferences.setTimestamp(key = nudge.type, value = timestamp)
  }
}
