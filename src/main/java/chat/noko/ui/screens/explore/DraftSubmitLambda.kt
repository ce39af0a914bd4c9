package chat.noko.ui.screens.explore

import chat.noko.core.creator.ExploreFeedRepository

// Loads the next page once active, unless an error is pending.
internal fun draftSubmitLambda(store: ExploreFeedRepository): suspend (Boolean) -> Unit = { active ->
    if (active && store.error.value == null) {
        // An inactive call does nothing, whatever the error state.
        store.loadPage()
    }
}
