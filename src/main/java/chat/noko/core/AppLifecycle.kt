package chat.noko.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * App foreground transitions. [resumeCount] grows by one each time the app comes back to the
 * foreground (on desktop: the main window regains focus), so effects keyed on it restart.
 */
object AppLifecycle {
    private val resumes = MutableStateFlow(0)

    val resumeCount: StateFlow<Int> = resumes.asStateFlow()

    fun onResume() {
        resumes.value += 1
    }
}
