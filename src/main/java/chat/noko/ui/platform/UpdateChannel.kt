package chat.noko.ui.platform

/**
 * Desktop update channel.
 *
 * [subscribed] is always `false` here; [openUrl] delegates to the [UrlOpener].
 */
class UpdateChannel internal constructor(
    private val urlOpener: UrlOpener,
) {
    /**
     * A constant, so desktop never reports a subscription.
     */
    val subscribed: Boolean get() = false
    /**
     * Any browse failure is swallowed inside UrlOpener, so callers get no signal.
     */
    fun openUrl(url: String) = urlOpener.openUrl(url)
}
