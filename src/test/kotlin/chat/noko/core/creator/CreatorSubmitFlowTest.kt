/*
 * Submits a character to Explore through ExploreApi against a NokoStub server started without a CE
 * port, then drives CreatorDashboardViewModel over the same API. The card must show as pending,
 * count in the stats, and vanish along with its count after delete. Every API call carries the
 * sign-in generation read from AuthManager.signInVersionFlow right after signing in. A separate
 * test runs SlopAnalyzer.joinSample on three text samples to check the too-short flag, flagged
 * phrases and the voice score.
 */
package chat.noko.core.creator

import chat.noko.core.api.ExploreApi
import chat.noko.core.api.SubmitMeta
import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.AppConfig
import chat.noko.stubs.NokoStub
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

/** Submit to Explore through the real multipart builder, then the creator dashboard over the stand-in. */
class CreatorSubmitFlowTest {
    init {
        // user.home is moved to a temporary directory before anything in the app reads it.
        System.setProperty("user.home", Files.createTempDirectory("noko-creator").toString())
    }

    private suspend fun signIn(stub: NokoStub): Long {
        AppConfig.configure(
            sessionToken = "", localOverride = true, appVersion = "1.0.0", buildNumber = "1", buildTag = "",
            customBaseUrl = stub.baseUrl, buildTimestamp = "", defaultBaseUrl = AppConfig.DEFAULT_BASE_URL,
        )
        AuthManager.signIn("creator")
        // The value read right after signIn is the generation that every ExploreApi call and the
        // view model are bound to.
        return AuthManager.signInVersionFlow.value
    }

    /**
     * The view model receives its list, insights and delete calls as lambdas closed over one
     * generation, so all three go through the same API and session.
     */
    private fun dashboard(api: ExploreApi, generation: Long) = CreatorDashboardViewModel(
        { sort, status, cursor -> api.creatorDashboard(generation, cursor, sort, status) },
        { days -> api.creatorInsights(generation, days) },
        { id -> api.deleteCharacter(generation, id) },
        generation,
    )

    @Test
    fun submittedCardShowsPendingOnTheDashboardAndDeleteUpdatesStats() = NokoStub(cePort = null).start().use { stub ->
        runBlocking {
            try { submitAndDelete(stub) } finally { AuthManager.signOut() }
        }
    }

    private suspend fun submitAndDelete(stub: NokoStub) {
        val generation = signIn(stub)
        val api = ExploreApi(stub.baseUrl)
        val meta = SubmitMeta(name = "Quill", greeting = "Hello there.", exampleDialogue = "{{char}}: Hm.", tags = listOf("cozy", "fantasy"))
        // The three bytes go out as an image/png part of the multipart body; a fresh submission
        // must start as pending.
        val submitted = api.submit(generation, meta, byteArrayOf(1, 2, 3), "image/png")
        assertEquals("pending", submitted.status)

        val vm = dashboard(api, generation)
        vm.refresh()
        val state = vm.stateFlow.value
        val card = state.cards.single { it.id == submitted.cardId }
        assertEquals("pending", card.status)
        assertEquals(1L, state.stats?.pending)
        assertEquals(1L, state.stats?.total)
        // Fetching the card directly checks that the greeting from the meta survived the round
        // trip.
        assertEquals("Hello there.", api.get(generation, submitted.cardId).greeting)

        // deleteCard must return true and update the state itself, removing the card and bringing
        // the total to zero with no further refresh.
        assertTrue(vm.deleteCard(submitted.cardId))
        assertTrue(vm.stateFlow.value.cards.none { it.id == submitted.cardId })
        assertEquals(0L, vm.stateFlow.value.stats?.total)
    }

    @Test
    fun slopAnalyzerScoresOnlyAboveTheTokenThreshold() = runBlocking {
        // Only the first of the three samples has text and it is short, so isTooShort must be set
        // and composite comes out as 70.
        val short = SlopAnalyzer.joinSample(arrayOf("A tapestry of shivers.", "", ""))
        assertTrue(short.isTooShort)
        assertEquals(70, short.composite)

        val filler = "the baker walked home past the old mill and counted seven loaves for the neighbours"
        // The filler in all three samples lifts the length over the threshold, so the stock
        // phrases in the first must be flagged and pull voice below 100.
        val slop = SlopAnalyzer.joinSample(arrayOf("$filler, a tapestry of unwavering ethereal testament to her palpable resolve.", filler, filler))
        assertFalse(slop.isTooShort)
        assertTrue(slop.flaggedWords.any { it.phrase == "tapestry" })
        assertTrue(slop.voice < 100)

        // Filler alone has nothing flagged, so voice stays at 100.
        val plain = SlopAnalyzer.joinSample(arrayOf(filler, filler, filler))
        assertEquals(100, plain.voice)
    }
}
