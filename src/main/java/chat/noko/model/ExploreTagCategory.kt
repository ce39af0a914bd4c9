package chat.noko.model

import kotlinx.serialization.Serializable

/** A group of Explore tags (`GET /v1/explore/tags`). */
@Serializable
data class ExploreTagCategory(
    val id: String,
    val title: String = "",
    val tags: List<ExploreTag> = emptyList(),
)

@Serializable
data class ExploreTag(
    val id: String,
    val label: String = "",
)
