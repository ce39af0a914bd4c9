/*
 * Records a changed search query and scrolls the current filter's list to the top.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun syncQueryScroll(query: String?, queryState: MutableState<String?>, targetState: MutableState<SessionFilter>, scrollStates: Map<SessionFilter, LazyListState>) {
  // An unchanged query returns early, so the scroll position is kept.
  if (query != queryState.value) {
    queryState.value = query
    // A query that becomes null is still stored, but no scroll happens.
    if (query != null) {
      val list = scrollStates.scrollStateFor(filter = targetState.value)
      list.scrollToItem(index = 0)
    }
  }
}
