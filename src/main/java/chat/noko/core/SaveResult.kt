package chat.noko.core

/** Outcome of a settings write; INTEGRITY_REFUSED means unreadable data on disk was not overwritten. */
enum class SaveResult { SUCCESS, WRITE_FAILED, INTEGRITY_REFUSED }

/** Legacy name of [SaveResult] (AppPreferences' snapshot migration). */
typealias SnapshotWriteResult = SaveResult
