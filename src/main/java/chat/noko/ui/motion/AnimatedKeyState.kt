package chat.noko.ui.motion

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * A plain (non-observable) key together with two observable float values,
 * both starting at 1f.
 */
@Stable
class AnimatedKeyState(initialKey: Any?) {
    /**
     * Writing key alone notifies no reader; only fromValue and toValue writes are observed.
     */
    var key: Any? = initialKey
    var fromValue by mutableFloatStateOf(1f)
    var toValue by mutableFloatStateOf(1f)
}
