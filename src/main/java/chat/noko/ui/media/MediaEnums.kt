package chat.noko.ui.media

/** Colour role a profile badge is drawn in. */
enum class BadgeColor {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    ERROR,
}

/** Kind of story beat a chat last ended on, which picks the nudge text. */
enum class BeatKind {
    DEEP,
    QUESTION,
    CLIFFHANGER,
}

/** Usage period a quota resets on: the rolling window or the week. */
enum class ResetCadence {
    WINDOW,
    WEEKLY,
}
