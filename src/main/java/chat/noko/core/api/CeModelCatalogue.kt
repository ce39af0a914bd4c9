/*
 * Turns a provider's model-catalogue JSON into a CeModelPage. It picks the entry array according
 * to the provider's response shape, keeps only text-output models, and builds a ModelInfo per
 * entry using provider-specific fields. It then removes duplicate ids and derives the next page
 * number from Featherless pagination metadata. Any failure other than cancellation or an
 * ApiException becomes one generic CE ApiException.
 */
package chat.noko.core.api

import chat.noko.model.CeProviderId
import chat.noko.model.api.CeModelPage
import chat.noko.model.api.ModelInfo
import chat.noko.model.NokoJson
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

internal fun decodeCeModelPage(
    provider: CeProviderId,
    body: String,
    requestedPage: Int,
): CeModelPage {
    try {
        val root = NokoJson.parseToJsonElement(body)
        val rootObject = root as? JsonObject
        // ARLIAI returns a bare top-level array, while other providers wrap their entries in a
        // "data" array. A wrong shape throws an ApiException, which the catch at 133 passes
        // through unchanged.
        val entries = when (provider) {
            CeProviderId.ARLIAI -> root as? JsonArray
            else -> rootObject?.get("data") as? JsonArray
        } ?: throw catalogueError("The provider returned an unsupported model catalogue. Retry or enter a model ID manually.")
        // Entries that are not objects, produce no text, or lack a usable id are dropped silently.
        // distinctBy then keeps the first entry for each id.
        val models = entries.mapNotNull { entry ->
            val model = entry as? JsonObject ?: return@mapNotNull null
            if (!model.hasTextOutput()) return@mapNotNull null
            when (provider) {
                CeProviderId.ARLIAI -> {
                    val availability = model.primitive("status")
                    // The model is dropped when "status" is absent or does not read as boolean
                    // true.
                    if (availability?.booleanOrNull != true) return@mapNotNull null
                    val id = model.primitive("name")?.contentOrNull
                        ?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    // A zero, negative or non-integer size becomes null rather than being stored.
                    val contextSize = model.primitive("contextSize")
                        ?.intOrNull
                        ?.takeIf { it > 0 }
                    ModelInfo(id = id, name = id, contextLength = contextSize)
                }
                else -> {
                    val endpoints = model["supported_endpoint_types"] as? JsonArray
                    // For ORCAROUTER, an entry that lists endpoint types must include "openai".
                    // Entries that omit the list are kept.
                    if (provider == CeProviderId.ORCAROUTER && endpoints != null) {
                        val explicitRest = endpoints.any { element ->
                            (element as? JsonPrimitive)?.contentOrNull == "openai"
                        }
                        if (!explicitRest) return@mapNotNull null
                    }
                    val id = model.primitive("id")?.contentOrNull
                        ?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    // If one entry does not fit the ModelInfo serializer, this throws, and the
                    // catch at 135 fails the whole page instead of skipping that entry.
                    val info = NokoJson.decodeFromJsonElement(ModelInfo.serializer(), model)
                    val topProvider = model["top_provider"] as? JsonObject
                    // Pricing is always cleared, and non-positive limits become null.
                    // maxCompletionTokens falls back to top_provider only when the entry has none.
                    info.copy(
                        contextLength = info.contextLength?.takeIf { it > 0 },
                        pricing = null,
                        maxCompletionTokens = (info.maxCompletionTokens
                            ?: topProvider?.primitive("max_completion_tokens")?.intOrNull)
                            ?.takeIf { it > 0 },
                    )
                }
            }
        }.distinctBy { it.id }
        val pagination = (rootObject?.get("pagination") as? JsonObject)
            ?.takeIf { provider == CeProviderId.FEATHERLESS }
        val currentPage = pagination?.primitive("current_page")?.intOrNull
        val perPage = pagination?.primitive("per_page")?.intOrNull
        val totalPages = pagination?.primitive("total_pages")?.intOrNull
        // If any of the three fields is missing or non-integer, there is no next page.
        val nextPage = if (currentPage != null && perPage != null && totalPages != null) {
            // Example: with requestedPage 3, current_page 2 throws. current_page 3 with
            // total_pages 5 gives next page 4, and current_page 5 of 5 gives null.
            if (currentPage < requestedPage || currentPage <= 0 || perPage <= 0 || totalPages < 0) {
                throw catalogueError(
                    "The provider returned a non-advancing catalogue page. Retry the catalogue search."
                )
            }
            if (currentPage < totalPages) currentPage + 1 else null
        } else {
            null
        }
        return CeModelPage(models, nextPage)
    } catch (crash: CancellationException) {
        throw crash
    } catch (api: ApiException) {
        throw api
    } catch (_: Exception) {
        // Parse and serialization failures end up here and lose their original detail.
        throw catalogueError(
            "The provider model catalogue could not be read. Retry or enter a model ID manually."
        )
    }
}

private fun catalogueError(message: String): ApiException =
    ApiException(message, origin = ApiOrigin.CE)

/**
 * Returns null when the key is missing or holds an object or array.
 */
private fun JsonObject.primitive(name: String): JsonPrimitive? = this[name] as? JsonPrimitive

private fun JsonObject.text(name: String): String? = primitive(name)?.contentOrNull

private fun JsonObject.hasTextOutput(): Boolean {
    val topArchitecture = this["architecture"] as? JsonObject
    // A top-level output_modalities takes precedence over the one nested in architecture. A value
    // that is not an array falls through to the legacy check.
    val modalities = (this["output_modalities"] ?: topArchitecture?.get("output_modalities")) as? JsonArray
    if (modalities != null) {
        return modalities.any { (it as? JsonPrimitive)?.contentOrNull == "text" }
    }
    val legacyModality = topArchitecture?.text("modality")
    if (legacyModality != null && "->" in legacyModality) {
        // For example, "text+image->text" splits the part after the arrow into ["text"] and
        // passes, while "text->image" fails.
        return legacyModality.substringAfter("->")
            .split('+')
            .any { it.trim() == "text" }
    }
    // Catalogues without modality metadata are treated as text-generation models.
    return true
}
