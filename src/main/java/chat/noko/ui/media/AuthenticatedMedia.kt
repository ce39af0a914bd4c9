/*
 * Keys private media by path, session generation and optional revision.
 */
package chat.noko.ui.media

data class AuthenticatedMedia(
    val path: String,
    val sessionGeneration: Long,
    val revision: String?,
)
