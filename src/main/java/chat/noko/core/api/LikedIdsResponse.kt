package chat.noko.core.api

import kotlinx.serialization.Serializable

/**
 * Serializable response holding a list of liked ids; defaults to an empty list when absent.
 */
@Serializable
internal data class LikedIdsResponse(val ids: List<String> = emptyList())
