/*
 * Scrolls the list for the All filter back to its first item.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.lazy.LazyListState

import chat.noko.ui.screens.SessionFilter.All

internal suspend fun scrollToAllFilterTop(scrollStates: Map<SessionFilter, LazyListState>) {
  val list = scrollStates.scrollStateFor(filter = All)
  list.scrollToItem(index = 0)
}
