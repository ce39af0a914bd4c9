/*
 * Runs Explore features against one stub shared by the class: the feed repository's filtering and
 * paging, liking and unliking a card through updateLike, and query normalisation in
 * ExploreUserPager. Each test first calls signIn, which points AppConfig at the stub and returns
 * the sign-in generation. The API calls and state objects take that generation as their expected
 * one.
 */
package chat.noko.ui.screens.explore

import androidx.compose.runtime.mutableLongStateOf
import chat.noko.core.api.ExploreApi
import chat.noko.core.auth.AuthManager
import chat.noko.core.creator.ExploreFeedRepository
import chat.noko.core.creator.ExploreUserPager
import chat.noko.core.platform.AppConfig
import chat.noko.model.ExploreSort
import chat.noko.stubs.NokoStub
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/** Explore jobs through the project's pager, like updater and user pager against the stand-in server. */
class ExploreFlowTest {
    // One stand-in for the class: the signed-in session is bound to its origin.
    companion object { private val stub by lazy { NokoStub(cePort = null).start() } }

    /**
     * Runs for each test instance, so each test gets its own home directory, while the lazy stub
     * in the companion stays the same.
     */
    init {
        System.setProperty("user.home", Files.createTempDirectory("noko-explore").toString())
    }

    /** Points the app at [stub] and signs in through the dev login; returns the sign-in generation. */
    private suspend fun signIn(stub: NokoStub): Long {
        AppConfig.configure(
            sessionToken = "", localOverride = true, appVersion = "1.0.0", buildNumber = "1", buildTag = "",
            customBaseUrl = stub.baseUrl, buildTimestamp = "", defaultBaseUrl = AppConfig.DEFAULT_BASE_URL,
        )
        AuthManager.signIn("explorer")
        // The generation is read right after sign-in, and later calls pass it to tie them to this
        // session.
        return AuthManager.signInVersionFlow.value
    }

    @Test
    fun feedFiltersBySortTagAndQueryAndPagesToTheEnd() = stub.let { stub ->
        runBlocking {
            // pageSize 1 means one card per loadPage, so the loop below crosses page boundaries
            // before endReached turns true.
            val feed = ExploreFeedRepository(ExploreApi(stub.baseUrl), pageSize = 1, expectedGeneration = signIn(stub))
            feed.updateFilter(ExploreSort.Top, listOf("fantasy"), "")
            // Pages are loaded until endReached. Stopping earlier would leave later cards out of
            // the comparison.
            while (!feed.endReached.value) feed.loadPage()
            assertEquals(null, feed.error.value)
            assertEquals(listOf("Archivist Wren", "Sable"), feed.cards.value.map { it.name })

            // The new filter replaces the earlier cards, and only the cozy card matching the
            // padded "bakery" query remains.
            feed.updateFilter(ExploreSort.Top, listOf("cozy"), "  bakery ")
            while (!feed.endReached.value) feed.loadPage()
            assertEquals(listOf("Pim the Baker"), feed.cards.value.map { it.name })
        }
    }

    @Test
    fun likeThenUnlikeChangesLikesAndLikedIds() = stub.let { stub ->
        runBlocking {
            val generation = signIn(stub)
            val api = ExploreApi(stub.baseUrl)
            val state = ExploreState(api, generation)
            val card = api.list(generation, query = "Sable").cards.single()
            val before = api.get(generation, card.id).likes
            val userId = mutableLongStateOf(generation)

            // coroutineScope waits for any child coroutines that updateLike starts, so the like
            // has reached the stub before it is read back.
            coroutineScope { updateLike(true, state, card.id, userId) }
            assertEquals(before + 1, api.get(generation, card.id).likes)
            assertTrue(card.id in api.likedIds(generation))

            coroutineScope { updateLike(false, state, card.id, userId) }
            assertEquals(before, api.get(generation, card.id).likes)
            assertFalse(card.id in api.likedIds(generation))
        }
    }

    @Test
    fun userSearchNormalisesTheQuery() = stub.let { stub ->
        runBlocking {
            val generation = signIn(stub)
            val api = ExploreApi(stub.baseUrl)
            val pager = ExploreUserPager({ q, cursor, limit -> api.listUsers(generation, q, cursor, limit) }, generation)
            // Trimmed, cut at 32 code points (the tail "zzz" falls off), trimmed again and lowercased: "mira".
            pager.setQuery("\t MiRa" + " ".repeat(40) + "zzz")
            assertEquals(listOf("mira"), pager.users.value.map { it.nickname })
        }
    }
}
