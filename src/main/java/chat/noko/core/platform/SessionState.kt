/*
 * Mirrors whether a PIN is set, and its length, as Compose state so that reads recompose
 * observers; the values stay false and 6 until refresh copies them from AuthSessionStore.
 */
package chat.noko.core.platform

import androidx.compose.runtime.mutableStateOf

object SessionState {
  private val _isEnabled = mutableStateOf(false)
  @get:JvmName("isEnabledValue")
  val isEnabled: Boolean get() = _isEnabled.value

  /** Function form used by callers. */
  fun isEnabled(): Boolean = isEnabled

  private val _count = mutableStateOf(6)
  @get:JvmName("countValue")
  val count: Int get() = _count.value

  /** Function form used by callers. */
  fun getCount(): Int = count

  fun refresh() {
    _isEnabled.value = AuthSessionStore.hasPin()
    _count.value = AuthSessionStore.pinLength
  }
}
