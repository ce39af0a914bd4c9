package chat.noko.core

import androidx.b.b.a.c_2
import chat.noko.model.canonicalPresetId

internal suspend fun ValidatePresetSettingsAction(editor: c_2) {
    val presetId = editor.a(AppPreferences.selectedPresetId)
    // A null id is left as is; only a non-canonical id becomes "default".
    if (presetId != null && presetId != canonicalPresetId(presetId)) {
        editor.a(AppPreferences.selectedPresetId, "default")
    }
    val model = editor.a(AppPreferences.selectedModelId)
    // Null, blank or "yume" all fall back to the default model.
    if (model.isNullOrBlank() || model == "yume") {
        AppPreferences.applyDefaultModel(editor)
    }
}
