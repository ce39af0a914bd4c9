package chat.noko.core

/** Outcome of writing the personas file. */
enum class EntryWriteResult { SUCCESS, INTEGRITY_REFUSED }
