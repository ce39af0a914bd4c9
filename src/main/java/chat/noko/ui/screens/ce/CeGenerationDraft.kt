/*
 * Holds a prompt preset's generation settings as editable text, checks them, and writes them back.
 * fromPreset turns a CePromptPreset into strings, using empty text for unset numbers. validate
 * runs its checks in a fixed order and returns the first failing message resource, or null when
 * every check passes. applyTo rebuilds the preset only when validate passes. Blank optional
 * numbers map back to null.
 */
package chat.noko.ui.screens.ce

import chat.noko.model.CeGenerationParameters
import chat.noko.model.CePromptPreset
import chat.noko.model.CeProviderId
import chat.noko.model.CeReasoningEffort
import chat.noko.model.CeReasoningMode
import chat.noko.model.api.ModelInfo
import org.jetbrains.compose.resources.StringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.ceGenerationContextError
import chat.noko.shared.strings.getGenerationCustomError
import chat.noko.shared.strings.getGenerationFeatherlessError
import chat.noko.shared.strings.getGenerationFrequencyError
import chat.noko.shared.strings.getGenerationInputBudgetError
import chat.noko.shared.strings.getGenerationModelOutputError
import chat.noko.shared.strings.getGenerationOrcaError
import chat.noko.shared.strings.getGenerationOutputError
import chat.noko.shared.strings.getGenerationPresenceError
import chat.noko.shared.strings.getGenerationReplyError
import chat.noko.shared.strings.getGenerationStopsError
import chat.noko.shared.strings.getGenerationTemperatureError
import chat.noko.shared.strings.getGenerationTopPError
import chat.noko.shared.strings.getGenerationUnknownContext

/**
 * Numeric fields stay as raw user text so half-typed input can be held and reported; only
 * maxOutput is required, the other numbers may be blank.
 */
data class CeGenerationDraft(
    val temperature: String,
    val topP: String,
    val maxOutput: String,
    val contextLimit: String,
    val frequencyPenalty: String,
    val presencePenalty: String,
    val stops: List<String>,
    val reasoning: CeReasoningMode,
    val effort: CeReasoningEffort?,
    val replyLength: String,
    val trimEmojis: Boolean,
    val structureActions: Boolean,
) {
    /**
     * Provider, model and cast checks run only when those arguments are given; with the defaults,
     * only field ranges, output, context, stops and reply length are checked.
     */
    fun validate(
        provider: CeProviderId? = null,
        model: ModelInfo? = null,
        hasCast: Boolean = false,
    ): StringResource? {
        if (outOfRange(temperature, 0.0, 2.0)) return Res.string.getGenerationTemperatureError()
        if (outOfRange(topP, 0.0, 1.0, exclusiveMin = true)) return Res.string.getGenerationTopPError()
        if (outOfRange(frequencyPenalty, -2.0, 2.0)) return Res.string.getGenerationFrequencyError()
        if (outOfRange(presencePenalty, -2.0, 2.0)) return Res.string.getGenerationPresenceError()
        val max = maxOutput.trim().toIntOrNull()
        if (max == null || max <= 0) return Res.string.getGenerationOutputError()
        // A non-blank limit that fails to parse counts as 0, so both "abc" and "-5" fail here.
        if (contextLimit.isNotBlank() && (contextLimit.trim().toIntOrNull() ?: 0) <= 0) return ceGenerationContextError(ResourceLoader.FontTag)
        // Blank stops are ignored and duplicates are counted once. A cast adds the group speaker
        // stop "\n[", which counts toward the limit of 4. So four user stops fail with a cast unless
        // one of them is already "\n[".
        val effectiveStops = (stops.filter(String::isNotBlank) + if (hasCast) listOf("\n[") else emptyList())
            .distinct()
        if (effectiveStops.size > 4) return Res.string.getGenerationStopsError()
        // With this provider, reasoning may not be switched off.
        if (provider == CeProviderId.ORCAROUTER && reasoning == CeReasoningMode.OFF) {
            return Res.string.getGenerationOrcaError()
        }
        // This provider accepts no reasoning effort at all.
        if (provider == CeProviderId.FEATHERLESS && effort != null) {
            return Res.string.getGenerationFeatherlessError()
        }
        // A custom provider must leave both reasoning mode and effort at their defaults.
        if (provider == CeProviderId.CUSTOM &&
            (reasoning != CeReasoningMode.PROVIDER_DEFAULT || effort != null)
        ) {
            return Res.string.getGenerationCustomError()
        }
        // When the model reports no positive context length, the user must supply a context limit
        // so the input budget below has a finite window.
        if (model != null && model.contextLength?.takeIf { it > 0 } == null && contextLimit.isBlank()) {
            return Res.string.getGenerationUnknownContext()
        }
        // Output may not exceed the model's own completion cap; e.g. max 8192 against a cap of
        // 4096 fails, while an unknown or zero cap is skipped.
        if (model?.maxCompletionTokens?.takeIf { it > 0 }?.let { max > it } == true) {
            return Res.string.getGenerationModelOutputError()
        }
        if (model != null || contextLimit.isNotBlank()) {
            val request = max
            // Int.MAX_VALUE marks an unknown side, so the smaller known value wins. For example,
            // model 32768 with limit 8000 gives window 8000, and a max output of 8000 then fails
            // because it leaves no room for input.
            val window = minOf(
                model?.contextLength?.takeIf { it > 0 } ?: Int.MAX_VALUE,
                contextLimit.trim().toIntOrNull() ?: Int.MAX_VALUE,
            )
            if (request >= window) return Res.string.getGenerationInputBudgetError()
        }
        // The match is exact and case-sensitive, so "Auto" or " short" fails.
        if (replyLength !in listOf("auto", "short", "long")) {
            return Res.string.getGenerationReplyError()
        }
        return null
    }

    fun applyTo(current: CePromptPreset): CePromptPreset? {
        // validate is called without arguments, so provider, model and cast checks are skipped; a
        // null result tells the caller the draft was rejected.
        if (validate() != null) return null
        // toInt cannot fail here because validate already required maxOutput to parse as a
        // positive integer.
        return current.copy(
            generation =
                CeGenerationParameters(
                    temperature = temperature.trim().toDoubleOrNull(),
                    topP = topP.trim().toDoubleOrNull(),
                    maxOutputTokens = maxOutput.trim().toInt(),
                    contextLimitTokens = contextLimit.trim().toIntOrNull(),
                    frequencyPenalty = frequencyPenalty.trim().toDoubleOrNull(),
                    presencePenalty = presencePenalty.trim().toDoubleOrNull(),
                    stop = stops.filter(String::isNotBlank).distinct(),
                    reasoningMode = reasoning,
                    reasoningEffort = effort,
                ),
            replyLength = replyLength,
            trimEmojis = trimEmojis,
            structureActions = structureActions,
        )
    }

    companion object {
        /**
         * Unset numbers become empty strings, so passing the draft back through applyTo restores
         * them as null.
         */
        fun fromPreset(preset: CePromptPreset): CeGenerationDraft {
            val generation = preset.generation
            return CeGenerationDraft(
                temperature = generation.temperature?.toString().orEmpty(),
                topP = generation.topP?.toString().orEmpty(),
                maxOutput = generation.maxOutputTokens.toString(),
                contextLimit = generation.contextLimitTokens?.toString().orEmpty(),
                frequencyPenalty = generation.frequencyPenalty?.toString().orEmpty(),
                presencePenalty = generation.presencePenalty?.toString().orEmpty(),
                stops = generation.stop,
                reasoning = generation.reasoningMode,
                effort = generation.reasoningEffort,
                replyLength = preset.replyLength,
                trimEmojis = preset.trimEmojis,
                structureActions = preset.structureActions,
            )
        }

        // A blank value is accepted; anything else must parse to a finite number within [min, max]
        // (min itself excluded when exclusiveMin is set).
        private fun outOfRange(value: String, min: Double, max: Double, exclusiveMin: Boolean = false): Boolean {
            if (value.isBlank()) return false
            // Text that does not parse counts as out of range rather than blank.
            val number = value.trim().toDoubleOrNull() ?: return true
            // NaN and infinite values are rejected; with exclusiveMin, topP "0" fails while "1"
            // passes.
            return !number.isFinite() || number > max || if (exclusiveMin) number <= min else number < min
        }
    }
}
