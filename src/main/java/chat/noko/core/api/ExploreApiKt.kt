/*
 * Assembles the multipart body for a card submission and holds shared status strings plus a JSON
 * alias. Callers pass the serialized card and raw image bytes, and get back a part list where only
 * the master image carries a caller-given MIME type.
 */
package chat.noko.core.api

import chat.noko.model.NokoJson

import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.content.PartData
import io.ktor.http.headersOf

/**
 * Builds the multipart parts: `card` (JSON), `image`, optional `wallpaper`, and positional
 * `gallery0`..`galleryN`.
 */
internal fun buildSubmitFormData(
    cardJson: String,
    imageBytes: ByteArray,
    imageMime: String,
    wallpaperBytes: ByteArray?,
    galleryBytes: List<ByteArray>,
): List<PartData> {
    // Any other MIME falls back to ".jpg": "image/gif" yields filename "master.jpg" while the
    // Content-Type header stays "image/gif".
    val imageExt = when (imageMime) {
        "image/png" -> ".png"
        "image/webp" -> ".webp"
        else -> ".jpg"
    }
    return formData {
        append(
            key = "card",
            value = cardJson,
            headers = headersOf("Content-Type", "application/json"),
        )
        append(
            key = "image",
            value = imageBytes,
            headers = Headers.build {
                append("Content-Type", imageMime)
                append("Content-Disposition", "filename=\"master$imageExt\"")
            },
        )
        // A null wallpaper adds no part at all, not an empty one.
        if (wallpaperBytes != null) {
            append(
                key = "wallpaper",
                value = wallpaperBytes,
                headers = Headers.build {
                    append("Content-Type", "image/jpeg")
                    append("Content-Disposition", "filename=\"wallpaper.jpg\"")
                },
            )
        }
        // Keys follow list index, so reordering the list renames parts; an empty list adds none,
        // and every gallery part is labelled JPEG whatever its bytes hold.
        galleryBytes.forEachIndexed { i, bytes ->
            append(
                key = "gallery$i",
                value = bytes,
                headers = Headers.build {
                    append("Content-Type", "image/jpeg")
                    append("Content-Disposition", "filename=\"gallery$i.jpg\"")
                },
            )
        }
    }
}

const val MINE_STATUS_PENDING = "pending"

const val MINE_STATUS_APPROVED = "approved"

const val MINE_STATUS_REJECTED = "rejected"

const val MINE_STATUS_REMOVED = "removed"

internal val json = NokoJson
