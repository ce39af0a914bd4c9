/*
 * A String-to-String function object that returns normalizeLineBreaks applied to its input.
 */
package chat.noko.ui.screens

import chat.noko.ui.media.normalizeLineBreaks

private class StructureActionsReference : (String) -> String {
    override fun invoke(p0: String): String = normalizeLineBreaks(p0)
}
