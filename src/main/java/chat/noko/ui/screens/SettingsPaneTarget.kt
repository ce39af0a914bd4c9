package chat.noko.ui.screens

/** Target of a settings pane: its depth, its route and the parent route. */
internal data class SettingsPaneTarget(
    val depth: Int,
    val route: SettingsRoute,
    val parent: SettingsRoute?,
)
