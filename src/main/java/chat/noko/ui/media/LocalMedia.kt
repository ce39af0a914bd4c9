package chat.noko.ui.media

// An image stored locally, referenced by its file name.
data class LocalMedia(val fileName: String)
