/*
 * Serializable record of a character image's file name, name, keywords and optional URL.
 */
package chat.noko.model

import kotlinx.serialization.Serializable
import kotlin.uuid.Uuid

/**
 * Omitted ids get a fresh random UUID string.
 */
@Serializable
public data class CharacterImage(
    val id: String = Uuid.random().toString(),
    val fileName: String,
    val name: String,
    val keywords: List<String> = emptyList(),
    val whenToUse: String = "",
    val url: String? = null,
)
