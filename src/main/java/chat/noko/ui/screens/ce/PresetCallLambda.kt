/*
 * Captures one prompt preset and, when invoked, saves it via the shared store instance, returning
 * its result.
 */
package chat.noko.ui.screens.ce

import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.model.CePromptPreset

internal class PresetCallLambda(
    private val preset: CePromptPreset,
) {
    suspend operator fun invoke(): SaveResult {
        return SettingsStore.instance.savePreset(preset)
    }
}
