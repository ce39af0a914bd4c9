/*
 * Wraps a NokoHaptics instance in a class that implements Marker.
 */
package chat.noko.ui.screens

import chat.noko.core.Marker
import chat.noko.ui.platform.NokoHaptics

class PlatformCallbackHolder(private val platform: NokoHaptics) : Marker
