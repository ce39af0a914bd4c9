/*
 * Closed set of four settings tabs, each a singleton object.
 */
package chat.noko.ui.screens

sealed interface SettingsTab {
    data object PERSONAS : SettingsTab
    data object CHARACTERS : SettingsTab
    data object CE : SettingsTab
    data object BILLING_AND_USAGE : SettingsTab
}
