package chat.noko.ui.media

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

// Inline markdown: ***bold italic***, **bold**, *italic* (a * with no space after it, so a stray * stays literal),
// ~~strikethrough~~, and `code`. Markers are dropped and every other character is appended exactly once.
@Composable
fun rememberMarkdown(text: String): AnnotatedString {
    val code = MaterialTheme.colorScheme.surfaceContainerHighest
    val onSurface = MaterialTheme.colorScheme.onSurface
    val dim = onSurface.copy(alpha = 0.45f)
    // The colours are keys so a theme change rebuilds the string.
    return remember(text, code, onSurface, dim) {
        buildAnnotatedString { appendMarkdown(text, code, onSurface, dim) }
    }
}

// Scan the next inline token; recurse into a token's inner span (only `code` is final, left literal).
private fun AnnotatedString.Builder.appendMarkdown(text: String, code: Color, onSurface: Color, dim: Color) {
    var i = 0
    // Every branch advances i, so the loop always ends.
    while (i < text.length) {
        when {
            // ***bold italic***
            text.startsWith("***", i) -> {
                // An unclosed marker styles the rest of the text and its marker is dropped.
                val end = text.indexOf("***", i + 3)
                pushStyle(SpanStyle(color = dim, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic))
                appendMarkdown(text.substring(i + 3, if (end >= 0) end else text.length), code, onSurface, dim); pop()
                i = if (end >= 0) end + 3 else text.length
            }
            // **bold**
            text.startsWith("**", i) -> {
                val end = text.indexOf("**", i + 2)
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                appendMarkdown(text.substring(i + 2, if (end >= 0) end else text.length), code, onSurface, dim); pop()
                i = if (end >= 0) end + 2 else text.length
            }
            // *italic*: the opening * must be followed by a non-space and the closing * preceded by one.
            text[i] == '*' && i + 1 < text.length && text[i + 1] != ' ' -> {
                val end = text.indexOf('*', i + 1)
                // end is at least i + 2, since "**" was handled above, so text[end - 1] lies
                // inside the span.
                if (end >= 0 && text[end - 1] != ' ') {
                    pushStyle(SpanStyle(color = dim, fontStyle = FontStyle.Italic))
                    appendMarkdown(text.substring(i + 1, end), code, onSurface, dim); pop()
                    i = end + 1
                } else if (end < 0) {
                    // open-ended italic runs to end of text
                    pushStyle(SpanStyle(color = dim, fontStyle = FontStyle.Italic))
                    appendMarkdown(text.substring(i + 1), code, onSurface, dim); pop()
                    i = text.length
                } else append(text[i++])
            }
            // ~~strike~~
            text.startsWith("~~", i) -> {
                val end = text.indexOf("~~", i + 2)
                pushStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
                appendMarkdown(text.substring(i + 2, if (end >= 0) end else text.length), code, onSurface, dim); pop()
                i = if (end >= 0) end + 2 else text.length
            }
            // `code`
            text[i] == '`' -> {
                val end = text.indexOf('`', i + 1)
                pushStyle(SpanStyle(color = onSurface, fontFamily = FontFamily.Monospace, background = code))
                // Code is appended raw with no recursion, so *, ~~ and ` inside it show literally.
                append(text.substring(i + 1, if (end >= 0) end else text.length)); pop()
                i = if (end >= 0) end + 1 else text.length
            }
            else -> append(text[i++])
        }
    }
}
