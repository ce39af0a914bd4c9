/*
 * Serializable choice of placing a prompt block before or after history.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
enum class CePromptPlacement {
    BEFORE_HISTORY,
    AFTER_HISTORY
}
