/*
 * Renders the non-prose parts of a chat message: tagged blocks in one of three visual styles,
 * tappable images that enlarge in a dialog, square gallery thumbnails, and text mixed with image
 * references. MessageBlocks looks up each block's tag in the custom modifiers to choose a style
 * and label, then passes the block to the private composable for that style. InlineMessageImages
 * splits text into prose and image segments, renders prose as markdown, and resolves image names
 * against the supplied images before handing matches to MessageImageCard. Blocks and message
 * images are capped at the caller's maxWidth.
 */
package chat.noko.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.core.CharacterImageMatcher
import chat.noko.model.BlockStyle
import chat.noko.model.CharacterImage
import chat.noko.model.CustomModifier
import chat.noko.model.MessageBlock
import chat.noko.shared.strings.bubble_image_close
import chat.noko.shared.strings.bubble_image_open
import chat.noko.ui.media.ContentBlock
import chat.noko.ui.media.mediaSourceOf
import chat.noko.ui.media.parseSegments
import chat.noko.ui.media.rememberMarkdown
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.theme.mediumShape
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res

@Composable
fun MessageBlocks(
    blocks: List<MessageBlock>,
    customModifiers: List<CustomModifier>,
    maxWidth: Dp
) {
    // An empty list returns before the Column, so no spacing container is emitted.
    if (blocks.isEmpty()) return
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        blocks.forEach { block ->
            val mod = customModifiers.find { it.tag == block.tag }
            val style = mod?.style ?: BlockStyle.THOUGHT
            when (style) {
                BlockStyle.THOUGHT -> {
                    ThoughtBlock(block.text, maxWidth)
                }

                BlockStyle.CHIP -> {
                    // CHIP is only reached when a modifier matched, so the tag is used only when
                    // that modifier has no label, e.g. tag "mood" with no label shows "mood".
                    val label = mod?.label ?: block.tag
                    ChipBlock(label, block.text, maxWidth)
                }

                BlockStyle.QUOTE -> {
                    QuoteBlock(block.text, maxWidth)
                }
            }
        }
    }
}

@Composable
private fun ThoughtBlock(text: String, maxWidth: Dp) {
    // The colour is read here during composition because the drawBehind lambda runs in a draw
    // scope, where MaterialTheme cannot be read.
    val outline = MaterialTheme.colorScheme.outline
    val radius = 14.dp
    // Modifier order matters: the outer top padding sits outside the border, and drawBehind comes
    // before the inner padding, so the dashed outline encloses the 12/8 dp text padding.
    Box(
        modifier = Modifier
            .padding(top = 4.dp)
            .widthIn(max = maxWidth)
            .drawBehind { drawDashedBorder(outline, radius, this) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium.copy(fontStyle = FontStyle.Italic),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * The only caller passes its own receiver as scope, so both refer to the same DrawScope. Radius
 * and stroke width are converted with its density, but the 9-on/6-off dash lengths are raw pixels
 * and do not scale with density.
 */
private fun DrawScope.drawDashedBorder(color: Color, radius: Dp, scope: DrawScope) {
    val radiusPx = scope.run { radius.toPx() }
    val stroke = Stroke(
        width = scope.run { 1.dp.toPx() },
        cap = StrokeCap.Butt,
        join = StrokeJoin.Miter,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(9f, 6f))
    )
    // With no size given, the rectangle covers the whole draw area. The 1 dp stroke is centred on
    // that edge, so half of it lies outside the box.
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radiusPx, radiusPx),
        style = stroke
    )
}

@Composable
private fun ChipBlock(label: String, text: String, maxWidth: Dp) {
    Surface(
        modifier = Modifier
            .padding(top = 4.dp)
            .widthIn(max = maxWidth),
        shape = RoundedCornerShape(999.dp),
        color = MaterialTheme.colorScheme.secondaryContainer
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is drawn at 70% alpha, so it reads as secondary to the value beside it.
            Text(
                text = label,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.7f)
            )
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSecondaryContainer
            )
        }
    }
}

@Composable
private fun QuoteBlock(text: String, maxWidth: Dp) {
    val bar = MaterialTheme.colorScheme.primary
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .widthIn(max = maxWidth),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // This empty Box measures to its 20 dp minimum height at the top of the row. Nothing here
        // makes it grow with longer quote text.
        Box(
            modifier = Modifier
                .width(3.dp)
                .heightIn(min = 20.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(bar)
        )
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

/** Tap-to-enlarge image card. */
@Composable
fun MessageImageCard(model: Any?, maxWidth: Dp) {
    // The state is keyed on model, so a new model starts with the dialog closed. It is declared
    // before the null return so the remember call happens on every composition.
    var showLarge by remember(model) { mutableStateOf(false) }
    rememberNokoHaptics()
    // A null model renders nothing, but the state above is still kept.
    if (model == null) return
    NokoImage(
        model = model,
        contentDescription = stringResource(Res.string.bubble_image_open),
        modifier = Modifier
            .padding(top = 6.dp)
            .widthIn(max = maxWidth)
            .heightIn(max = 200.dp)
            .clip(mediumShape)
            .clickable { showLarge = true }
    )
    if (showLarge) {
        // The string is resolved here, outside the Dialog content lambda, and then captured by it.
        val closeDescription = stringResource(Res.string.bubble_image_close)
        // The dialog closes on the platform dismiss request or when the enlarged image itself is
        // tapped.
        Dialog(onDismissRequest = { showLarge = false }) {
            NokoImage(
                model = model,
                contentDescription = closeDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(mediumShape)
                    .clickable { showLarge = false },
                contentScale = ContentScale.Fit
            )
        }
    }
}

/** Square thumbnail tile for the image gallery. */
@Composable
fun GalleryThumbnail(image: CharacterImage, size: Dp, modifier: Modifier = Modifier) {
    // The media source is recomputed only when a different image is passed.
    val source = remember(image) { mediaSourceOf(image) }
    Box(
        modifier = modifier
            .width(size)
            .heightIn(min = size, max = size)
            .clip(mediumShape)
            .background(MaterialTheme.colorScheme.surfaceContainerHighest)
    ) {
        NokoImage(
            model = source,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun InlineMessageImages(
    text: String,
    images: List<CharacterImage>,
    maxWidth: Dp,
    style: TextStyle
) {
    // Segments are rendered in order. parseSegments is not remembered, so it runs again on every
    // recomposition.
    for (block in parseSegments(text)) {
        when (block) {
            is ContentBlock.Prose -> {
                Text(text = rememberMarkdown(block.text), style = style)
            }

            is ContentBlock.Image -> {
                // A name with no matching image renders nothing for that segment.
                CharacterImageMatcher.findByName(block.name, images)?.let { found ->
                    MessageImageCard(mediaSourceOf(found), maxWidth)
                }
            }
        }
    }
}
