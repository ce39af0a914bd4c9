/*
 * Handles <img>…</img> tags embedded in text: it splits text into prose and image blocks, removes
 * or builds tags, and highlights them in an input field. One shared regex does all tag matching,
 * so these paths agree on where a tag starts and ends.
 */
package chat.noko.ui.media

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import chat.noko.model.CharacterImage

/**
 * Non-greedy and spanning newlines, so "<img>a</img> x <img>b</img>" gives two matches rather than
 * one.
 */
private val imageTagRegex = Regex("<img>(.*?)</img>", RegexOption.DOT_MATCHES_ALL)

// Splits text into prose and image blocks at <img>…</img> tags; never returns an empty list.
fun parseSegments(text: String): List<ContentBlock> {
    // Text with no opening tag comes back whole and untrimmed.
    if (!text.contains("<img>")) return listOf(ContentBlock.Prose(text))
    val list = mutableListOf<ContentBlock>()
    var last = 0
    imageTagRegex.findAll(text).forEach { m ->
        val before = text.substring(last, m.range.first).trim('\n')
        if (before.isNotBlank()) list += ContentBlock.Prose(before)
        // A tag with only whitespace inside adds no block.
        m.groupValues[1].trim().takeIf { it.isNotEmpty() }?.let { list += ContentBlock.Image(it) }
        // m.range.last is inclusive, so adding 1 moves past the closing tag.
        last = m.range.last + 1
    }
    text.substring(last).trim('\n').takeIf { it.isNotBlank() }?.let { list += ContentBlock.Prose(it) }
    return list.ifEmpty { listOf(ContentBlock.Prose("")) }
}

fun stripImageTags(text: String): String {
    if (!text.contains("<img>")) return text
    // This drops the blank lines that removed tags leave behind, along with any blank lines
    // already in the text.
    return imageTagRegex.replace(text, "").lines().filter { it.isNotBlank() }.joinToString("\n")
}

fun wrapImageTag(url: String): String = "<img>$url</img>"

// The local file name takes precedence over the URL; null when neither is set.
fun mediaSourceOf(image: CharacterImage): Any? = when {
    !image.fileName.isNullOrBlank() -> LocalMedia(image.fileName)
    !image.url.isNullOrBlank() -> image.url
    else -> null
}

// Highlights <img>…</img> tags in an input field without changing offsets.
fun imageVisualTransformation(tagBackground: Color, tagTextColor: Color) = VisualTransformation { source ->
    val builder = AnnotatedString.Builder()
    builder.append(source.text)
    imageTagRegex.findAll(source.text).forEach { m ->
        builder.addStyle(
            SpanStyle(color = tagTextColor, background = tagBackground),
            m.range.first,
            m.range.last + 1,
        )
    }
    TransformedText(builder.toAnnotatedString(), OffsetMapping.Identity)
}
