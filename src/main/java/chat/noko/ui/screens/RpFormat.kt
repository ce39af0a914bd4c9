/*
 * Pairs a display label with prefix and suffix text.
 */
package chat.noko.ui.screens

private data class RpFormat(
    val label: String,
    val prefix: String,
    val suffix: String,
)
