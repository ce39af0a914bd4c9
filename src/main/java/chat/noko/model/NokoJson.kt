package chat.noko.model

import kotlinx.serialization.json.Json

/**
 * Unknown keys are skipped on decode, and null fields are left out when encoding.
 */
val NokoJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}
