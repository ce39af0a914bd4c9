/*
 * Resets preset and model selections in the editor that fail its checks back to defaults.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences
import chat.noko.model.canonicalPresetId

internal suspend fun ValidatePresetSettingsAction(editor: MutablePreferences) {
    val presetId = editor[AppPreferences.selectedPresetId]
    // A null preset id is kept as it is; one that differs from its canonical form becomes
    // "default".
    if (presetId != null && presetId != canonicalPresetId(presetId)) {
        editor[AppPreferences.selectedPresetId] = "default"
    }
    val model = editor[AppPreferences.selectedModelId]
    // A null, blank or "yume" model id all fall back to applyDefaultModel.
    if (model.isNullOrBlank() || model == "yume") {
        AppPreferences.applyDefaultModel(editor)
    }
}
