package chat.noko.core

import chat.noko.model.CeChatConfig

/** [CePromptBuilder.validateConfig] under the name the CE model picker calls it. */
object CeConfigValidator {
    fun validate(config: CeChatConfig) = CePromptBuilder.validateConfig(config)
}
