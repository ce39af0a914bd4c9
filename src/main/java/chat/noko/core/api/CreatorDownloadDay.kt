/*
 * Serializable record pairing a date string with that day's download count.
 */
package chat.noko.core.api

import kotlinx.serialization.Serializable

@Serializable
data class CreatorDownloadDay(val date: String, val downloads: Long)
