package chat.noko.model

import kotlinx.serialization.json.Json

/**
 * Unknown keys are skipped on decode, and null fields are left out when encoding.
 */
val NokoJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}

/** The same instance under the name most callers use. */
@get:JvmName("nokoJson")
val nokoJson: Json get() = NokoJson
