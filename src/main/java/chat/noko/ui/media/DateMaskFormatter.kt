/*
 * Inserts slashes into up to eight raw characters and maps cursor offsets between the raw and
 * masked text.
 */
package chat.noko.ui.media

object DateMaskFormatter {
    internal fun format(raw: String): String {
        val value = raw.take(8)
        return buildString {
            value.forEachIndexed { index, char ->
                if (index == 2 || index == 4) append('/')
                append(char)
            }
        }
    }

    /**
     * Offset 3 maps to 4 because it sits past one slash, and offset 8 maps to 10.
     */
    internal fun originalToTransformed(offset: Int): Int = when {
        offset <= 1 -> offset
        offset <= 3 -> offset + 1
        else -> offset + 2
    }

    internal fun transformedToOriginal(offset: Int): Int = when {
        offset <= 2 -> offset
        offset <= 5 -> offset - 1
        else -> offset - 2
    }
}
