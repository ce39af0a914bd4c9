package chat.noko.ui.screens.explore

import chat.noko.model.ExploreTagCategory

/** Tag id to display label over all loaded categories; empty while the taxonomy is not loaded. */
fun buildTagIndex(categories: List<ExploreTagCategory>?): Map<String, String> =
    categories.orEmpty().flatMap { it.tags }.associate { it.id to it.label.ifBlank { it.id } }
