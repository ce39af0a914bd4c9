package chat.noko.model

import kotlinx.serialization.Serializable

/** Sampling settings of a CE prompt preset. Null values are left to the provider. */
@Serializable
data class CeGenerationParameters(
    val temperature: Double? = null,
    val topP: Double? = null,
    val maxOutputTokens: Int,
    val contextLimitTokens: Int? = null,
    val frequencyPenalty: Double? = null,
    val presencePenalty: Double? = null,
    val stop: List<String> = emptyList(),
    val reasoningMode: CeReasoningMode = CeReasoningMode.PROVIDER_DEFAULT,
    val reasoningEffort: CeReasoningEffort? = null,
)
