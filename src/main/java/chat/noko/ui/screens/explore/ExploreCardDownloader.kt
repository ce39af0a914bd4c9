/*
 * Fetches a card from the Explore API and downloads its images over one HTTP client. It stages
 * those images in the character media store under the card's id and saves the resulting character
 * through AppPreferences. Image fetches are best effort, but a failed save throws. The client is
 * closed whether the download succeeds or throws.
 */
package chat.noko.ui.screens.explore

import chat.noko.core.AppPreferences
import chat.noko.core.CharacterMediaStore
import chat.noko.core.EntryWriteResult
import chat.noko.core.api.ExploreApi
import chat.noko.core.api.createPinnedHttpClient
import chat.noko.model.CharacterImage
import chat.noko.model.ExploreCard
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess
import java.io.IOException
import java.nio.channels.UnresolvedAddressException

/**
 * Downloads an Explore card into the local characters, with its avatar, wallpaper and gallery
 * images, and returns the saved character. The character keeps the card's id and the "explore"
 * origin, so it can be shown in Explore again (persona picker, related rows).
 */
internal suspend fun downloadCardToCharacter(api: ExploreApi, generation: Long, cardId: String): PersonaEntry {
    val card = api.download(generation, cardId)
    // One client serves every image fetch below. It is built from the avatar's full URL, or from
    // the wallpaper URL when that one is blank.
    val client = createPinnedHttpClient(card.avatar.full.ifBlank { card.wallpaper }) {}
    try {
        // Public card images need no token; an image that cannot be fetched is left out.
        suspend fun fetch(url: String): ByteArray? {
            // A blank URL, such as a card without a wallpaper, sends no request.
            if (url.isBlank()) return null
            return try {
                val response = client.get(url)
                // A non-success status gives null, like a network failure does. Exceptions other
                // than the two caught below propagate and abort the whole download.
                if (response.status.isSuccess()) response.readRawBytes() else null
            } catch (e: IOException) {
                null
            } catch (e: UnresolvedAddressException) {
                null
            }
        }
        // The full avatar is preferred; the thumbnail is used only when the full URL is blank.
        val avatar = fetch(card.avatar.full.ifBlank { card.avatar.thumb })
            ?.let { CharacterMediaStore.stageAvatar(it, card.id).fileName }
        val wallpaper = fetch(card.wallpaper)?.let { CharacterMediaStore.stageWallpaper(it, card.id).fileName }
        // mapNotNull drops each image that could not be fetched. A gallery of three with one
        // failure keeps the other two, in their order, with their name, keywords and usage hint
        // from the card.
        val gallery = card.gallery.mapNotNull { image ->
            fetch(image.url)?.let { bytes ->
                CharacterImage(
                    fileName = CharacterMediaStore.stageGalleryImage(bytes, card.id).fileName,
                    name = image.name,
                    keywords = image.keywords,
                    whenToUse = image.whenToUse,
                )
            }
        }
        val entry = card.toCharacter(avatar, wallpaper, gallery)
        val result = AppPreferences.upsertPersona(entry)
        // A save result other than SUCCESS throws IllegalStateException carrying the result, which
        // ends the download as a failure for the caller.
        check(result == EntryWriteResult.SUCCESS) { "The character could not be saved ($result)" }
        return entry
    } finally {
        // Closed in finally, so the client is released after a success, a failed save or any
        // propagated exception.
        client.close()
    }
}

/**
 * A blank greeting and a blank example dialogue become null. The other texts and modifier lists
 * are copied as they are.
 */
private fun ExploreCard.toCharacter(avatar: String?, wallpaper: String?, gallery: List<CharacterImage>) = PersonaEntry(
    id = id,
    type = PersonaType.CHARACTER,
    name = name,
    description = description,
    personality = personality,
    scenario = scenario,
    greetingMessage = greeting.ifBlank { null },
    exampleDialogue = exampleDialogue.ifBlank { null },
    alternateGreetings = altGreetings,
    requiredModifiers = requiredModifiers,
    blockedModifiers = blockedModifiers,
    customModifiers = customModifiers,
    gallery = gallery,
    avatarFileName = avatar,
    wallpaperFileName = wallpaper,
    origin = "explore",
)
