/*
 * Checks that parseSegments splits a reply at <img> tags into prose blocks and trimmed image
 * blocks, in order, with empty tags dropped. When nothing else remains, it still gives one empty
 * prose block.
 */
package chat.noko.ui.media

import kotlin.test.Test
import kotlin.test.assertEquals

class ImageTagsTest {
    @Test
    fun replySplitsIntoProseAndImageBlocksInOrder() {
        val blocks = parseSegments("She smiles.\n<img> beach </img>\nThen waves.<img></img>")
        assertEquals(
            listOf(ContentBlock.Prose("She smiles."), ContentBlock.Image("beach"), ContentBlock.Prose("Then waves.")),
            blocks,
        )
    }

    @Test
    fun onlyEmptyTagsStillGiveOneProseBlock() {
        assertEquals(listOf(ContentBlock.Prose("")), parseSegments("<img> </img>\n"))
    }
}
