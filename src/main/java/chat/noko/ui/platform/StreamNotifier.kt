/*
 * Declares an empty public class with no members; rememberStreamNotifier caches its instances.
 */
package chat.noko.ui.platform

class StreamNotifier
