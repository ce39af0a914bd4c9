/*
 * Latest and minimum version strings plus a url for one platform, each empty when absent from
 * decoded input.
 */
package chat.noko.model.api

import kotlinx.serialization.Serializable

@Serializable
data class AppVersionPlatform(
    val latest: String = "",
    val minimum: String = "",
    val url: String = "",
)
