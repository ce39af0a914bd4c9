package chat.noko.model

/** Browse sort order; [wire] is its string value. */
enum class ExploreSort(val wire: String) { Recent("recent"), Popular("popular"), Top("top") }
