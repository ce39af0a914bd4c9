package chat.noko.core.api

/** Moderation-state filter for a creator's items; [wire] is its string form. */

enum class CreatorStatusFilter(val wire: String) {
    /**
     * Renaming a constant leaves its lowercase wire string unchanged.
     */
    All("all"),
    Approved("approved"),
    Pending("pending"),
    Rejected("rejected"),
    Removed("removed"),
    ;
}
