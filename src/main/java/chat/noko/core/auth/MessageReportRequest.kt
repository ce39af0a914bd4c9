/*
 * Serializable payload of model, content and reason strings for a report.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class MessageReportRequest(
    val model: String,
    val content: String,
    val reason: String
)
