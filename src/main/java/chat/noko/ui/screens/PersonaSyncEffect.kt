/*
 * Runs the persona sync once the hydrated flag is known, and only when triggerKey is true. The
 * hydrated value is passed on as the prepopulate flag.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.model.PersonaEntry

internal suspend fun runPersonaSyncEffect(hydrated: Boolean?, triggerKey: Boolean, onDone: () -> Unit, personas: List<PersonaEntry>, onFirst: (String) -> Unit, onSecond: (String) -> Unit, busy: MutableState<Boolean?>) {
  // Nothing happens until the hydrated flag is known.
  if (hydrated != null) {
    if (triggerKey) {
      syncPersonas(enabled = triggerKey, personas = personas, trimFirst = onFirst, ensureSecond = onSecond, busy = busy, prepopulate = hydrated)
    }
    // onDone runs whenever hydrated is non-null, even if triggerKey was false and no sync ran.
    onDone()
  }
}
