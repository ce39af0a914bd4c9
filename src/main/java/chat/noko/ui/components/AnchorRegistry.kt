package chat.noko.ui.components

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Rect

/** On-screen bounds of named regions, keyed by anchor key. */
object AnchorRegistry {
    /**
     * Snapshot state, so readers of a key recompose when its bounds change.
     */
    val anchorBounds = mutableStateMapOf<String, Rect>()
}
