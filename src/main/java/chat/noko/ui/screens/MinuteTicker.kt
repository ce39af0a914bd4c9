package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

// Advances the tick counter once a minute, forever.
internal suspend fun runMinuteTicker(countState: MutableState<Int>) {
  while (true) {
    // The loop ends only when the calling coroutine is cancelled, and delay is where that
    // cancellation lands.
    delay(timeMillis = 60000L)
    countState.value++
  }
}
