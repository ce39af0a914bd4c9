package chat.noko.core

/** Outcome of writing the persona/character entries file. */
enum class EntryWriteResult { SUCCESS, WRITE_FAILED, INTEGRITY_REFUSED }
