/*
 * Captures a store and a chat config so a later suspend call saves it as default.
 */
package chat.noko.ui.screens.ce

import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.model.CeChatConfig

internal class ChatConfigCallLambda(
    private val service: SettingsStore,
    private val config: CeChatConfig,
) {
    suspend operator fun invoke(): SaveResult {
        return service.saveDefaultConfig(config)
    }
}
