package chat.noko.ui.platform

import java.awt.Desktop
import java.net.URI

class UrlOpener {
    fun openUrl(url: String) {
        // runCatching drops bad URI syntax, missing desktop support and IO errors without notice.
        runCatching { Desktop.getDesktop().browse(URI(url)) }
    }

    fun open(url: String) = openUrl(url)

    /** The content policy page the Explore submission screen links to. */
    fun openContentPolicy() = openUrl("https://messenger.example/policy")
}
