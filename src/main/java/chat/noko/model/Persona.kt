package chat.noko.model

// Sort orders for the persona picker.
const val PICKER_SORT_RECENT_CHAT = "recent_chat"
const val PICKER_SORT_MOST_USED = "most_used"
const val PICKER_SORT_RECENTLY_ADDED = "recently_added"

// Where a persona came from.
const val ORIGIN_EXPLORE = "explore"
const val ORIGIN_IMPORTED = "imported"
const val ORIGIN_LOCAL = "local"
