/*
 * Passes flagKeyT and the given enabled value to the editor's a.
 */
package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun SetEnabledAction(enabled: Boolean, editor: c_2) {
    editor.a(AppPreferences.flagKeyT, enabled)
}
