/*
 * Reasoning switch: keep the provider's default, or force reasoning off or on.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
enum class CeReasoningMode {
    PROVIDER_DEFAULT,
    OFF,
    ON,
}
