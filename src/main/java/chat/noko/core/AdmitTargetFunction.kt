/*
 * Adapts an ApiContext instance into a function value that resolves an InferenceTarget by passing
 * both arguments to its admit call.
 */
package chat.noko.core

import chat.noko.core.api.ApiContext
import chat.noko.core.api.InferenceTarget
import chat.noko.model.CeChatConfig

internal class AdmitTargetFunction(val context: ApiContext) : (Boolean?, CeChatConfig) -> InferenceTarget {
    override operator fun invoke(ceModeEnabled: Boolean?, config: CeChatConfig): InferenceTarget =
        context.admit(ceModeEnabled, config)
}
