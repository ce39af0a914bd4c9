package chat.noko.core

/** What a long press on send does; stored by its name under "send_long_press_action". */
enum class ReplyMode {
    NEW_CHAT, NEW_SECRET_CHAT, NOTHING, ZEN;

    companion object {
        /** Throws for a name that matches no entry. */
        fun parse(value: String): ReplyMode = valueOf(value)
    }
}
