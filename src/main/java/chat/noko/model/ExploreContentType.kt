/*
 * Lists the two kinds of explore content: characters and users.
 */
package chat.noko.model

enum class ExploreContentType { Characters, Users }
