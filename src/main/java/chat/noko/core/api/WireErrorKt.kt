@file:JvmName("WireErrorKt")

package chat.noko.core.api

import chat.noko.model.NokoJson
import kotlinx.serialization.json.Json

// Error bodies are decoded with the app's shared JSON configuration.
private val wireErrorJson: Json = NokoJson

/**
 * Tolerant decode of an error body: `null` when the body can't be decoded
 * or carries no error.
 */
fun parseWireError(body: String): WireError? = runCatching {
    // Any decode failure, including malformed JSON, becomes null here, so callers never see a
    // parse exception.
    wireErrorJson.decodeFromString<WireErrorEnvelope>(body).error
}.getOrNull()
