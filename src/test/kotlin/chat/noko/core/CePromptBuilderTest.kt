/*
 * Checks that CePromptBuilder.validateConfig rejects a config with a blank model id or an unknown
 * context window, each with its own IllegalArgumentException message.
 */
package chat.noko.core

import chat.noko.model.CeChatConfig
import chat.noko.model.CeProviderId
import chat.noko.model.api.ModelInfo
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class CePromptBuilderTest {
    private fun config(model: ModelInfo) =
        CeChatConfig(CeProviderId.OPENROUTER, "https://openrouter.ai/api/v1", model, SettingsStore.defaultPreset)

    @Test
    fun configWithoutModelOrContextWindowIsRejected() {
        val noModel = assertFailsWith<IllegalArgumentException> {
            // A whitespace-only id counts as missing even though a context length is given.
            CePromptBuilder.validateConfig(config(ModelInfo(id = " ", contextLength = 8192)))
        }
        assertEquals("Choose a CE model or enter its model ID.", noModel.message)

        val noWindow = assertFailsWith<IllegalArgumentException> {
            CePromptBuilder.validateConfig(config(ModelInfo(id = "m", contextLength = null)))
        }
        assertEquals("This model's context window is unknown. Enter a context limit before generating.", noWindow.message)
    }
}
