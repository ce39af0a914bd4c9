/*
 * Holds swipe-to-dismiss values as observable Compose state, and isActive folds them into one
 * flag.
 */
package chat.noko.ui.motion

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

@Stable
class DismissState(
    private val commitDurationMillis: Int,
    val reduced: Boolean
) {
    val dragOffset by mutableFloatStateOf(0f)
    val direction by mutableStateOf(SwipeDirection.LEFT)
    val committed by mutableStateOf(false)
    val releaseOffset by mutableFloatStateOf(0f)

    /**
     * True when committed, or when the drag or release offset is above zero; zero or negative
     * offsets count as idle.
     */
    fun isActive(): Boolean = committed || dragOffset > 0f || releaseOffset > 0f
}
