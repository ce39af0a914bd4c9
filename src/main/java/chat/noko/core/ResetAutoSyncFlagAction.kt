package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun ResetAutoSyncFlagAction(editor: c_2) {
    // Covers only startConn; runE keeps its value, unlike ResetSyncFlagsAction.
    editor.a(AppPreferences.startConn, false)
}
