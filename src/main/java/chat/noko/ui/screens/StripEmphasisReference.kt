/*
 * A String-to-String function object that returns stripEmphasis applied to its input.
 */
package chat.noko.ui.screens

import chat.noko.ui.media.stripEmphasis

private class StripEmphasisReference : (String) -> String {
    override fun invoke(p0: String): String = stripEmphasis(p0)
}
