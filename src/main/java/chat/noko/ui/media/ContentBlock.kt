/*
 * Two kinds of content block: a run of prose text, or a named image.
 */
package chat.noko.ui.media

sealed interface ContentBlock {
    data class Prose(val text: String) : ContentBlock

    data class Image(val name: String) : ContentBlock
}
