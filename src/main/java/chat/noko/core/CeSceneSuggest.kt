package chat.noko.core

import chat.noko.core.api.ApiClient
import chat.noko.core.api.ApiContext
import chat.noko.core.api.InferenceTarget
import chat.noko.core.api.StreamEvent
import chat.noko.model.CeChatConfig
import chat.noko.model.PersonaEntry
import chat.noko.model.api.ScenePremise
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.toList

/**
 * Scene premises for [cast] in [mood] from the CE [config] (through the same gate as a CE reply):
 * the scene-suggest request, its streamed answer parsed. Throws when the answer holds no premise.
 */
suspend fun suggestScenePremises(config: CeChatConfig?, cast: List<PersonaEntry>, mood: String): List<ScenePremise> {
    val target = ApiContext.admit(true, config) as InferenceTarget.Ce
    val request = CePromptBuilder.buildSceneSuggestRequest(target.config, cast, mood)
    val text = ApiContext.openStream(target, ApiClient.prepareCeRequest(target.config, request, emptyList()))
        .filterIsInstance<StreamEvent.Content>().toList().joinToString("") { it.text }
    return checkNotNull(CePromptBuilder.parseSceneSuggestions(text)) { "The CE answered with no scene premise." }.premises
}
