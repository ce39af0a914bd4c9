package chat.noko.ui.components

/**
 * One tour step with a title and body text.
 * [anchorKey] names the region the step points at, or is null for none.
 */
data class TourStep(val anchorKey: String?, val title: String, val body: String)
