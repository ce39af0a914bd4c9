/*
 * Marks private media that cannot be shown, as a single stateless object.
 */
package chat.noko.ui.media

internal data object UnavailablePrivateMedia
