/*
 * Plain, non-serializable page of ModelInfo results with a nullable next page number.
 */
package chat.noko.model.api

data class CeModelPage(
    val models: List<ModelInfo>,
    val nextPage: Int?,
)
