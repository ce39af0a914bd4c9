package chat.noko.ui.screens.explore

import chat.noko.model.ExploreCardSummary
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Navigation destinations of the Explore screens.
 */
@Serializable
sealed interface ExploreDest {
    @Serializable
    data class Detail(
        val id: String,
        /** Where Detail was opened from; defaults to "grid". */
        val origin: String = "grid",
    ) : ExploreDest {
        /** Set only when built from a card summary; not serialized and
         *  null after deserialization. */
        @Transient var preview: ExploreCardSummary? = null
            private set
        /**
         * Preview sits outside the primary constructor, so equals and hashCode ignore it: two
         * Details with the same id and origin compare equal.
         */
        constructor(preview: ExploreCardSummary, origin: String) :
            this(preview.id, origin) { this.preview = preview }
    }
    @Serializable data object Filter : ExploreDest
    @Serializable data object List : ExploreDest
    @Serializable data object Submit : ExploreDest
    /**
     * A serialized returnTo Detail comes back with a null preview.
     */
    @Serializable data class UserProfile(val id: String, val returnTo: Detail? = null) : ExploreDest
}
