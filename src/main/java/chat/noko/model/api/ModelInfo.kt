package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Catalog entry describing a model, with snake_case wire names mapped via @SerialName.
 */
@Serializable
data class ModelInfo(
    /** Model identifier. */
    val id: String,
    /** Human-readable label; may be blank. */
    val name: String = "",
    val description: String? = null,
    @SerialName("context_length") val contextLength: Int? = null,
    val pricing: ModelPricing? = null,
    /** Reserved input price in micros per million tokens. */
    @SerialName("reserve_input_micros_per_mtok")
    val reserveInputMicrosPerMtok: Long? = null,
    @SerialName("max_completion_tokens") val maxCompletionTokens: Int? = null,
    /** Whether the model is available on the current plan. */
    @SerialName("available_on_current_plan") val availableOnCurrentPlan: Boolean? = null,
    @SerialName("is_gated") val isGated: Boolean? = null,
    @SerialName("supported_parameters") val supportedParameters: List<String>? = null,
) {
    /** Label to display; falls back to [id] when [name] is blank. */
    val displayName: String get() = name.ifBlank { id }
}
