/*
 * Pairs a persona entry with its images as Base64 strings; missing images default to null, or an
 * empty gallery list.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
data class NokcCharacter(
    val entry: PersonaEntry,
    val avatarBase64: String? = null,
    val wallpaperBase64: String? = null,
    val galleryBase64: List<String> = emptyList()
)
