/*
 * Serializable prompt-token breakdown; JSON key cached_tokens maps to cachedTokens, null when
 * missing.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromptTokensDetails(
    @SerialName("cached_tokens") val cachedTokens: Int? = null,
)
