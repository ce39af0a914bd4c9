package chat.noko.ui.media

import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry

/**
 * One nudge and the data it carries.
 *
 * [type] is the nudge's stable string discriminator.
 */
sealed class Nudge(
    val type: String,
) {
    /** explore nudge; [newbie] marks the newcomer variant. */
    data class ExploreNudge(
        val newbie: Boolean,
    ) : Nudge("explore")

    /** persona nudge; [shapeExisting] picks shaping an existing persona over creating one. */
    data class PersonaNudge(
        val shapeExisting: Boolean,
    ) : Nudge("persona")

    /** a chat session to return to, with its mood, a quote and whether it is unread. */
    data class StoryCall(
        val meta: ChatSessionMeta,
        val mood: BeatKind,
        val quote: String,
        val unread: Boolean,
    ) : Nudge("story")

    /** a persona to reunite with, optionally with a quote. */
    data class Reunion(
        val entry: PersonaEntry,
        val quote: String?,
    ) : Nudge("reunion")

    /** a neglected persona set against the dominant one. */
    data class RutBreaker(
        val dominantName: String,
        val neglected: PersonaEntry,
    ) : Nudge("rut")

    /** a streak of [days]; [milestone] marks a milestone streak. */
    data class StreakSave(
        val days: Int,
        val milestone: Boolean,
    ) : Nudge("streak")

    /**
     * Members here belong to Nudge itself, not to any variant; each variant instead fixes its own
     * [type] string in its constructor, so every instance of a variant carries the same one.
     */
    companion object {

        @JvmField
        val SIZE = 8
    }
}
