package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun ResetSyncEnabledFlagAction(editor: c_2) {
    // Covers only runE; startConn keeps its value, unlike ResetSyncFlagsAction.
    editor.a(AppPreferences.runE, false)
}
