package chat.noko.core.api

import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection

/**
 * Target of an inference request: the hosted service, or a [CeConnection] with its [CeChatConfig].
 */
sealed interface InferenceTarget {
    /**
     * Hosted carries no settings, so one shared instance serves every request.
     */
    data object Hosted : InferenceTarget

    data class Ce(val connection: CeConnection, val config: CeChatConfig) : InferenceTarget
}
