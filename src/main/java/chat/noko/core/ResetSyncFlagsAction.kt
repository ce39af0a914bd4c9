package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun ResetSyncFlagsAction(editor: c_2) {
    // Passes false for both runE and startConn; the two single-flag actions cover one each.
    editor.a(AppPreferences.runE, false)
    editor.a(AppPreferences.startConn, false)
}
