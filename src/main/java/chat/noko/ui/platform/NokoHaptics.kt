package chat.noko.ui.platform

/**
 * Desktop has no haptic hardware: every feedback member is a no-op, and the wrapping members
 * only run the action they are given. All instances behave identically.
 */
class NokoHaptics {
    fun tap() = Unit

    fun mediumTap() = Unit

    fun tick() = Unit

    fun contextClick() = Unit

    fun selection() = Unit

    fun selectionChanged() = Unit

    fun toggle(checked: Boolean) = Unit

    fun click() = Unit

    fun click(action: () -> Unit) = action()

    fun onClick(action: () -> Unit) = action()

    fun runPlatformAction(action: () -> Unit) = action()
}
