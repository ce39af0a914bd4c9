package chat.noko.core

/** The app theme; stored by its name under "theme_mode". */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
