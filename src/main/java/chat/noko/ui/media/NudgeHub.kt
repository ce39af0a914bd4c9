package chat.noko.ui.media

import chat.noko.core.platform.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A process-wide nudge feed. [publish] pushes a nudge onto it; collectors read the latest one
 * from [feed].
 */
object NudgeHub {
    // starts empty until a nudge is published.
    private val nudges = MutableStateFlow<Nudge?>(null)

    /** the nudge feed. */
    val feed: MutableStateFlow<Nudge?>
        get() = nudges

    /** emit a nudge into the feed. no-op off debug so it can't reach a release build. */
    fun publish(nudge: Nudge?) {
        // Off debug the feed keeps its starting null.
        if (!AppConfig.isDebug()) {
            return
        }
        // StateFlow skips a value equal to the current one, so republishing an equal nudge won't
        // re-notify collectors.
        nudges.value = nudge
    }
}
