/*
 * Passes flagKeyM with a fixed true to the editor's a.
 */
package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun SetFlagTrueAction(editor: c_2) {
    editor.a(AppPreferences.flagKeyM, true)
}
