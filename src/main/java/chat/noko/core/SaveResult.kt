package chat.noko.core

/** Outcome of a CE settings write. */
enum class SaveResult { SUCCESS, WRITE_FAILED, INTEGRITY_REFUSED }
