/*
 * Reasoning effort levels, serialized under their constant names such as "LOW".
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
enum class CeReasoningEffort {
    LOW,
    MEDIUM,
    HIGH,
}
