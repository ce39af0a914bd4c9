/*
 * Drives the CE features against a NokoStub server over HTTPS. withStub points the JVM trust store
 * at the server's PKCS12 store, configures AppConfig to the server's base URL, signs in,
 * optionally grants the byok entitlement and refreshes the session, and always signs out
 * afterwards. The tests cover refusal without the entitlement, billing calls classed as
 * unavailable, model catalogue decoding and paging, base URL normalisation, presets kept in the
 * encrypted workspace file, a new CE chat whose reply streams from the server, Use as default
 * keeping the context limit, and scene premises built from the cast.
 */
package chat.noko.core.api

import chat.noko.useTemporaryHome
import chat.noko.core.ChatParams
import chat.noko.core.ChatSessionController
import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.core.suggestScenePremises
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.billing.BillingErrorKind
import chat.noko.core.billing.classifyBillingError
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.model.api.ModelInfo
import chat.noko.model.CeProviderId
import chat.noko.model.CeSettingsState
import chat.noko.model.NokoJson
import chat.noko.stubs.NokoStub
import chat.noko.ui.HomeAction
import chat.noko.ui.screens.ChatPreferencesScreenState
import chat.noko.ui.screens.ce.ChatConfigCallLambda
import chat.noko.ui.screens.ce.presetModified
import chat.noko.ui.screens.ce.withPreset
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** CE stays behind the `byok` entitlement; only the test's own call on the stand-in grants it. */
class CeGateTest {
    init {
        useTemporaryHome()
    }

    private fun withStub(grantByok: Boolean, block: suspend (NokoStub) -> Unit) {
        NokoStub(ceKey = "sk-stub").start().use { stub ->
            System.setProperty("javax.net.ssl.trustStore", stub.trustStore.toString())
            System.setProperty("javax.net.ssl.trustStorePassword", stub.trustStorePassword)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            AppConfig.configure(
                sessionToken = "", localOverride = true, appVersion = "2.4.0", buildNumber = "", buildTag = "",
                customBaseUrl = stub.baseUrl, buildTimestamp = "", defaultBaseUrl = "",
            )
            runBlocking {
                try {
                    val user = AuthManager.signIn("ce-tester")
                    if (grantByok) {
                        stub.grantEntitlement(user.id, "byok")
                        // The grant is made on the server, so the session is refreshed to pick it
                        // up before the block runs.
                        AuthManager.refreshSession()
                    }
                    block(stub)
                } finally {
                    // AuthManager is shared across tests, so signing out in finally keeps one
                    // test's session out of the next even when the block fails.
                    AuthManager.signOut()
                }
            }
        }
    }

    @Test
    fun withoutEntitlementTheCeTargetIsRefused() = withStub(grantByok = false) {
        assertTrue(AuthManager.authState.value is AuthState.SignedIn)
        assertFalse(AuthManager.hasActiveByokEntitlement)
        // Passing true as the first argument asks for the CE target; without the entitlement admit
        // must throw IllegalStateException whose message says access is required.
        val refused = assertFailsWith<IllegalStateException> { ApiContext.admit(true, null) }
        assertContains(refused.message.orEmpty(), "access is required")
    }

    @Test
    fun trialAndCheckoutAnswerUnavailable() = withStub(grantByok = false) {
        // Both billing calls must fail, classifyBillingError must map each failure to UNAVAILABLE,
        // and neither may leave the entitlement active.
        val checkout = assertFailsWith<Exception> { AuthManager.createCheckoutUrl() }
        assertEquals(BillingErrorKind.UNAVAILABLE, classifyBillingError(checkout))
        val trial = assertFailsWith<Exception> { AuthManager.startTrial() }
        assertEquals(BillingErrorKind.UNAVAILABLE, classifyBillingError(trial))
        assertFalse(AuthManager.hasActiveByokEntitlement)
    }

    @Test
    fun catalogueOfTheStandInEndpointDecodes() = withStub(grantByok = true) { stub ->
        assertTrue(ceCatalogueAccess(AuthManager.authState.value is AuthState.SignedIn, AuthManager.hasActiveByokEntitlement))
        // The base URL is normalised first, as a saved connection would be, and
        // validateCeConnection must accept it before models are fetched.
        val connection = CeConnection(CeProviderId.CUSTOM, normalizeCeBaseUrl(CeProviderId.CUSTOM, stub.ceBaseUrl), apiKey = "sk-stub")
        validateCeConnection(connection)
        // Asking for page 1 must return the single echo model and no next page.
        val page = ApiClient.getCeModels(ApiClient.configureCe(connection, hideReferer = true), CeProviderId.CUSTOM, "", 1)
        assertEquals(listOf("noko-stub/echo"), page.models.map { it.id })
        assertEquals(null, page.nextPage)
    }

    @Test
    fun cataloguePagingAdvancesAndRefusesAPageBehind() = withStub(grantByok = true) {
        // Each body lists a duplicate id and a blank id, with 2 per page over 5 pages.
        val body = { current: Int ->
            """{"data":[{"id":"a/b"},{"id":"a/b"},{"id":" "}],"pagination":{"current_page":$current,"per_page":2,"total_pages":5}}"""
        }
        val page = decodeCeModelPage(CeProviderId.FEATHERLESS, body(2), requestedPage = 2)
        // Decoding keeps one "a/b" and drops the blank id; current_page 2 of 5 gives nextPage 3.
        assertEquals(listOf("a/b"), page.models.map { it.id })
        assertEquals(3, page.nextPage)
        // The same page-2 body answering a request for page 3 is a page behind and must throw
        // ApiException rather than be accepted.
        assertFailsWith<ApiException> { decodeCeModelPage(CeProviderId.FEATHERLESS, body(2), requestedPage = 3) }
    }

    @Test
    fun baseUrlValidation() = withStub(grantByok = true) { stub ->
        assertEquals("https://localhost/v1", normalizeCeBaseUrl(CeProviderId.CUSTOM, " HTTPS://LocalHost.:443/v1/ "))
        // Each must be refused: plain http, user info in the URL, a query string, and the app's
        // own API origin.
        for (bad in listOf(
            "http://localhost:8443/v1",
            "https://user:pw@localhost/v1",
            "https://localhost/v1?x=1",
            // The app's own API origin, whatever the path.
            AppConfig.DEFAULT_BASE_URL + "/v1",
        )) {
            assertFailsWith<IllegalArgumentException>(bad) { normalizeCeBaseUrl(CeProviderId.CUSTOM, bad) }
        }
        // A provider with a fixed base accepts only that base.
        assertFailsWith<IllegalArgumentException> { normalizeCeBaseUrl(CeProviderId.OPENROUTER, stub.ceBaseUrl) }
    }

    @Test
    fun presetSurvivesTheEncryptedSettingsFile() = withStub(grantByok = true) {
        val store = SettingsStore.instance
        store.load()
        // The store is loaded and then persisted, each step required to report SUCCESS, before the
        // preset is saved.
        assertEquals(SaveResult.SUCCESS, store.ensurePersisted())
        val preset = SettingsStore.defaultPreset.copy(id = "p-test", name = "Terse", replyLength = "short")
        assertEquals(SaveResult.SUCCESS, store.savePreset(preset))

        // The workspace file is read and decrypted directly with the ce-workspace-v1 key, so the
        // preset must have reached disk encrypted and decode back equal.
        val sealed = AppPaths.fileSystem.read(AppPaths.dataRoot.resolve("ce-workspace.enc")) { readByteArray() }
        val stored = NokoJson.decodeFromString(CeSettingsState.serializer(), SecureStore.decrypt("ce-workspace-v1", sealed).decodeToString())
        assertEquals(preset, stored.presets.single { it.id == "p-test" })

        // Deletion is checked through the in-memory settings flow rather than the file.
        assertEquals(SaveResult.SUCCESS, store.deletePreset("p-test"))
        assertTrue(store.settings.value.presets.none { it.id == "p-test" })
    }

    /**
     * Saves a CUSTOM connection to the server's CE base and returns a config for its echo model
     * with an 8192-token context and the default preset.
     */
    private suspend fun savedConfig(stub: NokoStub): CeChatConfig {
        val connection = CeConnection(CeProviderId.CUSTOM, normalizeCeBaseUrl(CeProviderId.CUSTOM, stub.ceBaseUrl), apiKey = "sk-stub")
        SettingsStore.instance.load()
        SettingsStore.instance.ensurePersisted()
        // Each stand-in has its own port; a new CUSTOM base URL drops the stored key, so the key is entered again.
        repeat(2) { assertEquals(SaveResult.SUCCESS, SettingsStore.instance.saveConnection(connection)) }
        return CeChatConfig(CeProviderId.CUSTOM, connection.baseUrl, ModelInfo("noko-stub/echo", contextLength = 8192), SettingsStore.defaultPreset)
    }

    private val mia = PersonaEntry(type = PersonaType.CHARACTER, name = "Mia", description = "A cheerful guide.",
        scenario = "A night market by the harbour.")

    @Test
    fun newCeChatTakesTheDefaultSetupAndItsReplyStreamsFromTheEndpoint() = withStub(grantByok = true) { stub ->
        assertEquals(SaveResult.SUCCESS, SettingsStore.instance.saveDefaultConfig(savedConfig(stub)))
        val default = SettingsStore.instance.settings.value.defaultConfig
        // As the chat pane builds its params and starts a new chat from Home.
        val params = ChatParams(modelId = "", ceMode = true, ceConfig = default, character = mia, userName = "Sam")
        val controller = ChatSessionController(dispatcher = Dispatchers.Default)
        // coroutineScope waits for startChat and whatever it launches in that scope, so the
        // controller's config is settled before it is compared with the saved default.
        coroutineScope { ChatPreferencesScreenState.startChat(this, controller, HomeAction.NewChat(false, mia.id), params, listOf(mia), "Sam") }
        assertEquals(default, controller.ceConfigFlow.value)
        // The echo model's reply must contain the user's text, with no error flag.
        controller.generateWith(params, ChatMessage(role = ChatMessage.Role.USER, content = "Lanterns tonight?")) {}
        controller.isGeneratingFlow.first { !it }
        assertEquals(null, controller.errorFlag.value)
        assertContains(controller.messages.last().content, "Lanterns tonight?")
    }

    @Test
    fun useAsDefaultKeepsTheModelsContextLimitAndChatsOnTheDefaultStayUnmodified() = withStub(grantByok = true) { stub ->
        val store = SettingsStore.instance
        // The entered config raises contextLimitTokens to 7500 so the test can tell whether
        // applying another preset keeps that limit.
        val entered = savedConfig(stub).let { it.copy(preset = it.preset.copy(generation = it.preset.generation.copy(contextLimitTokens = 7500))) }
        assertEquals(SaveResult.SUCCESS, store.saveDefaultConfig(entered))
        val terse = SettingsStore.defaultPreset.copy(id = "p-terse", name = "Terse", replyLength = "short")
        assertEquals(SaveResult.SUCCESS, store.savePreset(terse))
        // As the preset editor's Use as default writes it.
        assertEquals(SaveResult.SUCCESS, ChatConfigCallLambda(store, store.settings.value.defaultConfig!!.withPreset(terse))())
        val default = store.settings.value.defaultConfig!!
        // The new default must carry the terse preset's id while keeping the 7500 limit from the
        // entered config.
        assertEquals("p-terse" to 7500, default.preset.id to default.preset.generation.contextLimitTokens)
        // presetModified must report false against the stored terse preset even though the default
        // carries the 7500 limit.
        assertFalse(presetModified(default.preset, store.settings.value.presets.single { it.id == "p-terse" }))
    }

    @Test
    fun scenePremisesComeFromTheCastTheEndpointReceives() = withStub(grantByok = true) { stub ->
        val ben = PersonaEntry(type = PersonaType.CHARACTER, name = "Ben", description = "", personality = "Dry wit, never hurries.")
        // Two characters and the "cosy" tone must give three premises: the first draws on Mia's
        // scenario, the third on Ben's personality, and every one names both characters and the
        // tone.
        val premises = suggestScenePremises(savedConfig(stub), listOf(mia, ben), "cosy")
        assertEquals(3, premises.size)
        assertContains(premises[0].premise, "night market by the harbour")
        assertContains(premises[2].premise, "Dry wit")
        assertTrue(premises.all { "Mia and Ben" in it.premise && "cosy" in it.premise })
    }
}
