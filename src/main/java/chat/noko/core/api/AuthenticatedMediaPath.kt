package chat.noko.core.api

private val authenticatedMediaPath = Regex("^/v1/media/users/[A-Za-z0-9_-]+/[A-Za-z0-9_-]+$")

/** True for a private media path such as `/v1/media/users/{userId}/avatar`. */
internal fun String.isAuthenticatedMediaPath(): Boolean = authenticatedMediaPath.matches(this)
