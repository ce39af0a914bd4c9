package chat.noko.core

import chat.noko.core.api.InferenceTarget
import chat.noko.core.api.PreparedChatRequest

/**
 * Can be passed wherever a suspend open-stream function is expected.
 */
internal object OpenStreamFunction : suspend (InferenceTarget, PreparedChatRequest) -> StreamResult {
    override suspend operator fun invoke(target: InferenceTarget, request: PreparedChatRequest): StreamResult =
        defaultOpenStream(target, request)
}
