/*
 * Holds explore tag categories; a missing categories field decodes as an empty list.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
data class ExploreTaxonomy(
    val categories: List<ExploreTagCategory> = emptyList(),
)
