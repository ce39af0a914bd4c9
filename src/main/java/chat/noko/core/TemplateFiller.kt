package chat.noko.core

/**
 * Replaces the chat-template placeholders ({{char}}/{{user}}, {char}/{user}) and a single
 * %1$s argument with the real names.
 */
object TemplateFiller {
    @JvmStatic
    fun replacePlaceholders(text: String, character: String, user: String): String =
        text
            .replace("{{char}}", character, ignoreCase = true)
            .replace("{{user}}", user, ignoreCase = true)
            .replace("{char}", character, ignoreCase = true)
            .replace("{user}", user, ignoreCase = true)

    // A %1$s argument is filled with the user's name.
    @JvmStatic
    fun replaceFormatArg(text: String, user: String): String = text.replace("%1\$s", user)
}
