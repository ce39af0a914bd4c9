/*
 * Holds a chat participant's name and avatar file name, either of which may be null.
 */
package chat.noko.ui.screens.cards

internal data class Participant(val name: String?, val avatarFileName: String?)
