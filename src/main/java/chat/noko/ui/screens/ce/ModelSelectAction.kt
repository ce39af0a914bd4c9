/*
 * Callable that hands its captured model and model-info state to updateModelInfo when invoked.
 */
package chat.noko.ui.screens.ce

import androidx.compose.runtime.MutableState
import chat.noko.model.api.ModelInfo

private class ModelSelectAction(
    private val info: ModelInfo,
    private val modelInfoState: MutableState<ModelInfo?>,
) : () -> Unit {
    override fun invoke() {
        updateModelInfo(modelInfoState, info)
    }
}
