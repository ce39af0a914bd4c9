/*
 * Callable that submits a model picked in the CE picker. It first clears the error, then either
 * selects the model at once, turning off the confirm flag and emptying the query text, or passes
 * everything to validateModel. All state it changes comes in as MutableState holders captured at
 * construction.
 */
package chat.noko.ui.screens.ce

import androidx.compose.runtime.MutableState
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CePromptPreset
import chat.noko.model.api.ModelInfo
import kotlinx.coroutines.CoroutineScope

private class ModelSubmitAction(
    private val info: ModelInfo,
    private val preset: CePromptPreset,
    private val errorState: MutableState<String?>,
    private val modelInfoState: MutableState<ModelInfo?>,
    private val confirmState: MutableState<Boolean>,
    private val queryState: MutableState<String>,
    private val connection: CeConnection,
    private val enabled: Boolean,
    private val config: CeChatConfig,
    private val name: String,
    private val key: String,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val evaluate: suspend (CeChatConfig) -> Boolean,
) : () -> Unit {
    override fun invoke() {
        setText(errorState, null)
        // A null context length becomes 0, so a model of unknown length skips validation only when
        // the preset also sets no context limit.
        val tokens = info.contextLength ?: 0
        // Without a known context length there is nothing to validate: select directly.
        if (tokens <= 0 && preset.generation.contextLimitTokens == null) {
            setModelInfo(modelInfoState, info)
            setFlag(confirmState, false)
            updateText(queryState, "")

            return
        }
        // Any other case, such as a positive length or a preset limit, passes the captured states,
        // scope and evaluate callback on to validateModel.
        validateModel(
            preset, connection, enabled, config, name, key, scope, loadingState,
            errorState, evaluate, modelInfoState, confirmState, info,
        )
    }
}
