/*
 * A String-to-String function object that returns collapseWhitespace applied to its input.
 */
package chat.noko.ui.screens

import chat.noko.ui.media.collapseWhitespace

private class StripEmojisReference : (String) -> String {
    override fun invoke(p0: String): String = collapseWhitespace(p0)
}
