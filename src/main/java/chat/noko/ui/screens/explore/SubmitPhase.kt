package chat.noko.ui.screens.explore

/** Where an Explore submission stands: fields editable, upload running, or accepted by the server. */
enum class SubmitPhase { EDITABLE, PUBLISHING, REMOTE_SUCCEEDED }
