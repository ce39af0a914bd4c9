/*
 * Supplies a Compose VisualTransformation that displays the field's first eight characters with
 * slashes from DateMaskFormatter and reuses its offset maps.
 */
package chat.noko.ui.media

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object DateMaskTransformation {
    val transformation: VisualTransformation = VisualTransformation { text ->
        val original = text.text.take(8)
        val transformed = DateMaskFormatter.format(original)
        TransformedText(
            AnnotatedString(transformed),
            object : OffsetMapping {
                // Results are clamped because the shared map assumes the slashes already exist.
                // With raw "12", offset 2 maps to 3, which is past the two-character masked text,
                // so it is cut to 2.
                override fun originalToTransformed(offset: Int): Int =
                    DateMaskFormatter.originalToTransformed(offset.coerceIn(0, original.length))
                        .coerceIn(0, transformed.length)

                override fun transformedToOriginal(offset: Int): Int =
                    DateMaskFormatter.transformedToOriginal(offset.coerceIn(0, transformed.length))
                        .coerceIn(0, original.length)
            },
        )
    }
}
