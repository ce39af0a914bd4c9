/*
 * Supplies Compose's stock keyboard options as this platform's default.
 */
package chat.noko.ui.platform

import androidx.compose.foundation.text.KeyboardOptions

internal fun defaultKeyboardOptions(): KeyboardOptions = KeyboardOptions.Default
