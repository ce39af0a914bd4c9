/*
 * Serializable prompt and completion prices, stored as strings that stay null when absent.
 */
package chat.noko.model.api

import kotlinx.serialization.Serializable

@Serializable
data class ModelPricing(
    val prompt: String? = null,
    val completion: String? = null,
)
