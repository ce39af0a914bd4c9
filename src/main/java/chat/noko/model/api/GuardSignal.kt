/*
 * Holds an optional code and label; either one decodes to null when its field is missing from the
 * input.
 */
package chat.noko.model.api

import kotlinx.serialization.Serializable

@Serializable
data class GuardSignal(
    val code: String? = null,
    val label: String? = null,
)
