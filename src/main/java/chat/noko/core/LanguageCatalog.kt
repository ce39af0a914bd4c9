package chat.noko.core

/** The supported languages. */
val languages: List<LanguageEntry> = listOf(
    LanguageEntry("en", "English"),
    LanguageEntry("es", "Español"),
    LanguageEntry("ru", "Русский"),
    LanguageEntry("zh-CN", "简体中文"),
)
