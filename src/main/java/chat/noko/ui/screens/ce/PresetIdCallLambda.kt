/*
 * Captures a store and a preset; invoking it deletes that preset by its id alone and returns the
 * result.
 */
package chat.noko.ui.screens.ce

import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.model.CePromptPreset

internal class PresetIdCallLambda(
    private val service: SettingsStore,
    private val preset: CePromptPreset,
) {
    suspend operator fun invoke(): SaveResult {
        return service.deletePreset(preset.id)
    }
}
