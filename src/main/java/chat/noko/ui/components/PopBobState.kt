/*
 * Bundles the pop state with optional bob and phase states.
 */
package chat.noko.ui.components

import androidx.compose.runtime.State

class PopBobState(
    val pop: State<Float>,
    val bob: State<Float>?,
    val phase: State<Float>?,
)
