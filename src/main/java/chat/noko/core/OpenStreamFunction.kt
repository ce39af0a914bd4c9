/*
 * Exposes ApiContext.openStream as a singleton suspend function value, so a target and a prepared
 * request yield a flow of stream events.
 */
package chat.noko.core

import chat.noko.core.api.ApiContext
import chat.noko.core.api.InferenceTarget
import chat.noko.core.api.PreparedChatRequest
import chat.noko.core.api.StreamEvent
import kotlinx.coroutines.flow.Flow

internal object OpenStreamFunction : suspend (InferenceTarget, PreparedChatRequest) -> Flow<StreamEvent> {
    override suspend operator fun invoke(target: InferenceTarget, request: PreparedChatRequest): Flow<StreamEvent> =
        ApiContext.openStream(target, request)
}
