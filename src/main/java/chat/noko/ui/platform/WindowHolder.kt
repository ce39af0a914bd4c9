package chat.noko.ui.platform

import java.awt.Window

/**
 * Holds the application's main [Window] for platform code such as [ApplyScreenSecurity].
 */
internal object WindowHolder {
    @JvmStatic
    @Volatile var window: Window? = null
}
