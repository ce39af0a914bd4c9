package chat.noko.core.creator

import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the next page without resetting the list.
internal class CreatorLoadLambda(
    private val loader: CreatorDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; loading runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loader.loadPage(append = true)
    }
}
