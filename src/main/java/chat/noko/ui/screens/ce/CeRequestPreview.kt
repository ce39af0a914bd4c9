/*
 * Pairs a prepared chat request with the destination string it targets.
 */
package chat.noko.ui.screens.ce

import chat.noko.core.api.PreparedChatRequest

data class CeRequestPreview(
    val destination: String,
    val request: PreparedChatRequest,
)
