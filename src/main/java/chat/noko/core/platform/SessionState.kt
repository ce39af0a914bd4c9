package chat.noko.core.platform

import androidx.compose.runtime.mutableStateOf

object SessionState {
  private val _isEnabled = mutableStateOf(false)
  val isEnabled: Boolean get() = _isEnabled.value

  private val _count = mutableStateOf(6)
  val count: Int get() = _count.value

  /**
   * Values change only here; until refresh runs, reads return the defaults false and 6.
   */
  fun refresh() {
    _isEnabled.value = AuthSessionStore.hasSession()
    _count.value = AuthSessionStore.sessionCount
  }
}
