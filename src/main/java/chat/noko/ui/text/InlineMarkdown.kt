/*
 * Turns a string with inline double-asterisk bold and single-asterisk italic markers into a styled
 * AnnotatedString, remembered per text value.
 */
package chat.noko.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * The double-asterisk alternative is tried first, so **a** matches as bold rather than as italic
 * around *a*; the lazy groups end each span at the nearest closing marker.
 */
private val inlineMarkup = Regex("""\*\*(.+?)\*\*|\*(.+?)\*""")

/** [text] with its inline `**bold**` and `*italic*` spans applied and the markers removed. */
@Composable
fun rememberInlineMarkdown(text: String): AnnotatedString = remember(text) {
    buildAnnotatedString {
        var last = 0
        for (match in inlineMarkup.findAll(text)) {
            // Text between matches is copied unchanged; a lone asterisk with no partner stays in
            // the output, since only full pairs match.
            append(text.substring(last, match.range.first))
            val bold = match.groups[1]
            if (bold != null) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold.value) }
            } else {
                withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(match.groups[2]!!.value) }
            }
            // range.last is inclusive, so copying resumes just after the closing marker; for "x
            // **b** y" the match spans 2..6 and copying resumes at 7.
            last = match.range.last + 1
        }
        append(text.substring(last))
    }
}
