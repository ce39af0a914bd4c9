/*
 * Declares an empty internal class with no members or constructor parameters.
 */
package chat.noko.ui.platform

internal class StabilityMarker
