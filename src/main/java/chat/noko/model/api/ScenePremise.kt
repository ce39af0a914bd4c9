package chat.noko.model.api

import kotlinx.serialization.Serializable

/** One suggested group-scene premise. */
@Serializable
data class ScenePremise(
    val title: String,
    val premise: String,
)

/** Reply of a scene-suggest request: {"premises":[{"title","premise"}]}. */
@Serializable
data class SceneSuggestResponse(
    val premises: List<ScenePremise>,
)
