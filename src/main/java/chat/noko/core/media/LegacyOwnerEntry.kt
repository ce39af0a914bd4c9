/*
 * A serializable record holding origin, userId, revision and image strings.
 */
package chat.noko.core.media

import kotlinx.serialization.Serializable

@Serializable
internal data class LegacyOwnerEntry(
    val origin: String,
    val userId: String,
    val revision: String,
    val image: String,
)
