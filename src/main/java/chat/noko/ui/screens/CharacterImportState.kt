package chat.noko.ui.screens

/** Steps of the character import screen. */
enum class ImportState { DETECTING, PASSPHRASE, PREVIEW, IMPORTING, ERROR }
