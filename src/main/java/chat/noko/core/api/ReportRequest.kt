/*
 * Serializable request body that carries only a report reason.
 */
package chat.noko.core.api

import kotlinx.serialization.Serializable

/**
 * Reason has no default value, so decoding requires it.
 */
@Serializable internal data class ReportRequest(val reason: String)
