/*
 * Zero-argument callback that hands the held tag's id to the wrapped string callback when invoked.
 */
package chat.noko.ui.screens.explore

import chat.noko.model.ExploreTag

private class TagIdCallback(
    private val callback: (String) -> Unit,
    private val tag: ExploreTag,
) : () -> Unit {
    override fun invoke() {
        callback(tag.id)
    }
}
