/*
 * Serializable record of an explore submission: local-copy request and id, draft snapshot, tags
 * and gallery ids.
 */
package chat.noko.ui.screens.explore

import chat.noko.ui.components.CharacterDraftSnapshot
import kotlinx.serialization.Serializable

@Serializable
data class ExploreSubmissionSnapshot(
    val localCopyRequested: Boolean,
    val localCopyId: String,
    val draft: CharacterDraftSnapshot,
    val tags: List<String>,
    val galleryIds: List<String>,
)
