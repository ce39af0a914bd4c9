package chat.noko.core.platform

/** The name some callers use for [SecureStore]. */
typealias SecureStorage = SecureStore
