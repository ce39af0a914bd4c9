/*
 * Holds the banner image URL plus its upload, remove and hidden flags.
 */
package chat.noko.ui.screens

data class AccountBannerState(
    val visibleUrl: String?,
    val canUpload: Boolean,
    val canRemove: Boolean,
    val hidden: Boolean,
)
