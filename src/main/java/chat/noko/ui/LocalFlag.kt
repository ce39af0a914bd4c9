/*
 * A Boolean value passed down the composition, false when nothing provides it.
 */
package chat.noko.ui

import androidx.compose.runtime.staticCompositionLocalOf

val LocalFlag = staticCompositionLocalOf<Boolean> { false }
