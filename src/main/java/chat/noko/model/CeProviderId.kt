/*
 * Lists the supported API providers, serialized as lowercase ids, each with a display label and,
 * except CUSTOM, a fixed base URL.
 */
package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CeProviderId {

    @SerialName("openrouter")
    OPENROUTER,

    @SerialName("orcarouter")
    ORCAROUTER,

    @SerialName("featherless")
    FEATHERLESS,

    @SerialName("arliai")
    ARLIAI,

    @SerialName("custom")
    CUSTOM;

    val displayName: String
        get() = when (this) {
            OPENROUTER -> "OpenRouter"
            ORCAROUTER -> "OrcaRouter"
            FEATHERLESS -> "Featherless"
            ARLIAI -> "Arli AI"
            CUSTOM -> "Custom"
        }

    /**
     * Null only for CUSTOM, which has no built-in endpoint; every other URL ends in a /v1 path.
     */
    val fixedBaseUrl: String?
        get() = when (this) {
            OPENROUTER -> "https://openrouter.ai/api/v1"
            ORCAROUTER -> "https://api.orcarouter.ai/v1"
            FEATHERLESS -> "https://api.featherless.ai/v1"
            ARLIAI -> "https://api.arliai.com/v1"
            CUSTOM -> null
        }
}
