package chat.noko.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Download totals of the creator's characters over a span of [days] days, from [startDate] to
 * [endDate], with [daily] holding the per-day rows. [total] vs [previousTotal] compares this
 * period with the one before it.
 */
@Serializable
data class CreatorDownloadActivity(
    val days: Int,
    @SerialName("start_date") val startDate: String,
    @SerialName("end_date") val endDate: String,
    val total: Long,
    @SerialName("previous_total") val previousTotal: Long,
    val daily: List<CreatorDownloadDay>,
)
