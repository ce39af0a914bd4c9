/*
 * Binds a request-preparing function to fixed texts, and invoking the instance applies it to them.
 */
package chat.noko.core

import chat.noko.core.api.PreparedChatRequest

internal class RequestInvoker(
    private val transform: (List<String>) -> PreparedChatRequest,
    private val texts: List<String>,
) {
    operator fun invoke() = transform(texts)
}
