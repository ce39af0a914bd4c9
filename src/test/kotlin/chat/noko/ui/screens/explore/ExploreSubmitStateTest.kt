/*
 * Tests ExploreSubmitState, the state behind the submission wizard, in two ways. The first runs a
 * full submission against a stub server and reads the published card back to check its greeting,
 * example dialogue and tags. The second only checks the limit review computed from a draft, with
 * no sign-in, and its generation is 0. The first test signs out in finally, so the shared auth
 * state does not carry over.
 */
package chat.noko.ui.screens.explore

import androidx.compose.runtime.mutableStateOf
import chat.noko.core.api.ExploreApi
import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.AppConfig
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_submit_tagline_label
import chat.noko.stubs.NokoStub
import chat.noko.ui.components.CharacterDraftSnapshot
import chat.noko.ui.components.toDraftSnapshot
import chat.noko.ui.platform.FilePicker
import chat.noko.ui.platform.NokoHaptics
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/** The wizard's submission: a character's fields reach the stand-in under their own names, with the chosen tags. */
class ExploreSubmitStateTest {
    init {
        System.setProperty("user.home", Files.createTempDirectory("noko-submit").toString())
    }

    @Test
    fun submittedCharacterKeepsGreetingAndExampleDialogueApart() = NokoStub(cePort = null).start().use { stub ->
        runBlocking {
            AppConfig.configure(
                sessionToken = "", localOverride = true, appVersion = "1.0.0", buildNumber = "1", buildTag = "",
                customBaseUrl = stub.baseUrl, buildTimestamp = "", defaultBaseUrl = AppConfig.DEFAULT_BASE_URL,
            )
            AuthManager.signIn("wizard")
            try {
                val api = ExploreApi(stub.baseUrl)
                // The runBlocking scope is passed in as this, so coroutines the state starts run
                // inside it and runBlocking waits for them.
                val state = ExploreSubmitState("local-1", this, FilePicker(), api, mutableStateOf(AuthManager.signInVersionFlow.value), "", "", "", NokoHaptics())
                val quill = PersonaEntry(type = PersonaType.CHARACTER, name = "Quill", description = "Keeps the lighthouse library.", greetingMessage = "The lamp is lit.", exampleDialogue = "{{char}}: Mind the stacks.")
                // The draft is filled from the persona's snapshot, which is how the greeting and
                // example dialogue reach the wizard's fields.
                state.draft.loadSnapshot(quill.toDraftSnapshot())
                state.avatar.value = byteArrayOf(1, 2, 3)
                state.tags.addAll(listOf("fantasy", "cozy"))
                state.submit()
                // Polls every 20 ms while publishing. Any other phase ends the wait, and if it is
                // not REMOTE_SUCCEEDED the assertion reports the error text.
                while (state.phase.value == SubmitPhase.PUBLISHING) delay(20)
                assertEquals(SubmitPhase.REMOTE_SUCCEEDED, state.phase.value, state.error.value)
                // The card is found on the creator dashboard by its name, and its id is then used
                // to fetch it.
                val id = api.creatorDashboard(AuthManager.signInVersionFlow.value).cards.single { it.name == "Quill" }.id
                val card = api.get(AuthManager.signInVersionFlow.value, id)
                assertEquals("The lamp is lit.", card.greeting)
                assertEquals("{{char}}: Mind the stacks.", card.exampleDialogue)
                assertEquals(listOf("fantasy", "cozy"), card.tags)
            } finally {
                AuthManager.signOut()
            }
        }
    }

    @Test
    fun reviewNamesAnOverlongTaglineInCharactersAndANinthGreeting() = runBlocking {
        // The review reads only the draft, so the API address and the generation 0 play no part in
        // this test.
        val state = ExploreSubmitState("local-2", this, FilePicker(), ExploreApi("http://127.0.0.1:9"), mutableStateOf(0L), "", "", "", NokoHaptics())
        // 100 two-byte characters against the tagline's 160 bytes: 20 characters too many.
        state.draft.loadSnapshot(CharacterDraftSnapshot(name = "Quill", tagline = "é".repeat(100), altGreetings = List(9) { "Hello $it" }))
        assertEquals(listOf(SubmitOverrun(Res.string.explore_submit_tagline_label, 20)), state.overruns)
        // Nine alternate greetings give one extra, one more than the review allows.
        assertEquals(1, state.extraGreetings)
        assertFalse(state.withinLimits)
    }
}
