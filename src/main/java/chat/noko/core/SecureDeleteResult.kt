package chat.noko.core

/** Outcome of an overwrite-then-delete of a file. */
enum class SecureDeleteResult { ABSENT, DELETED, DELETED_WITH_WIPE_FAILURE, FILE_REMAINS }
