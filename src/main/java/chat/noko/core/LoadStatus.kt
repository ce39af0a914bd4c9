package chat.noko.core

/** Load state of an encrypted store (e.g. [SettingsStore]): ERROR means the file exists but cannot be read. */
enum class LoadStatus { LOADING, READY, ERROR }
