/*
 * Hosts the settings area as a stack of serializable routes, showing only the top route's screen
 * and sending back presses through one resolver. The stack survives saved-state restore as a JSON
 * string. Apart from the tab effect and restore, only push, pop and resetToRoot change it, and
 * each change tells onPop whether a PersonaEdit will be on top. Detail screens may register their
 * own back callbacks, which take precedence over popping. Internal character imports keep their
 * picked bytes under the route's operation id, external ones are matched against the shell's
 * pending id, and resolveImportBack decides between popping, ignoring a stale back, or promoting.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import chat.noko.core.SettingsStore
// Used by the CE models route below, commented out until its screen compiles:
// import chat.noko.core.auth.AuthManager
import chat.noko.model.CeProviderId
import chat.noko.model.PersonaType
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.creatorDashboardTitle
import chat.noko.ui.AttachmentData
import chat.noko.ui.BackAction
import chat.noko.ui.BackMembershipChange as ImportOrigin
import chat.noko.ui.BackSource
import chat.noko.ui.ExitGuardRegistry
import chat.noko.ui.LocalExitRegistry
import chat.noko.ui.resolveBackResult
import chat.noko.ui.components.IconAction
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.core.auth.AuthManager
import chat.noko.ui.screens.ce.CeConnectionsScreen
import chat.noko.ui.screens.ce.CeGenerationScreen
import chat.noko.ui.screens.ce.CeModelListScreen
import chat.noko.ui.screens.ce.CeProviderScreen
import chat.noko.ui.screens.ce.PromptEditScreen
import chat.noko.ui.screens.ce.PromptsScreen
import chat.noko.ui.screens.explore.ExploreUserProfileScreen
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.stringResource
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import chat.noko.shared.strings.account_screen_title
import chat.noko.shared.strings.account_security
import chat.noko.shared.strings.persona_list_title_characters
import chat.noko.shared.strings.persona_list_title_personas
import chat.noko.shared.strings.settings_title

/**
 * Encodes and decodes the saved route stack; sealed route subtypes are told apart by a "kind"
 * field in each JSON object.
 */
private val SettingsOverlayJson = Json {
    // Keys the current route classes no longer declare are skipped on restore instead of failing
    // the decode.
    ignoreUnknownKeys = true
    classDiscriminator = "kind"
}

/**
 * Gives a localized title for the Settings, Account, CreatorDashboard, Personas and Security
 * routes and null for any other route; the fallback scaffold at the end turns null into an empty
 * title.
 */
@Composable
private fun backLabelFor(route: SettingsRoute): String? = when (route) {
    SettingsRoute.Settings -> stringResource(Res.string.settings_title)
    SettingsRoute.Account -> stringResource(Res.string.account_screen_title)
    SettingsRoute.CreatorDashboard -> stringResource(Res.string.creatorDashboardTitle)
    is SettingsRoute.Personas -> stringResource(if (route.type == PersonaType.CHARACTER) Res.string.persona_list_title_characters else Res.string.persona_list_title_personas)
    SettingsRoute.Security -> stringResource(Res.string.account_security)
    else -> null
}

/**
 * Navigation state lives here, and outside callbacks report its changes: onPop gets whether the
 * new top is a PersonaEdit, onNavigateBackFromSubScreen marks a consumed tab, and onBack is
 * consulted by resolveBackResult for import routes.
 */
@OptIn(ExperimentalUuidApi::class)
@Composable
internal fun SettingsNavHost(
    tab: SettingsTab? = null,
    onNavigateBackFromSubScreen: () -> Unit = {},
    onNavigateToChat: () -> Unit = {},
    onOpenExploreCard: (String) -> Unit = {},
    registry: ExitGuardRegistry? = LocalExitRegistry.current,
    onPop: (Boolean) -> Unit = {},
    onIcon: (IconAction?) -> Unit = {},
    onBack: (String) -> BackAction = { BackAction.STALE },
    pendingCharacterImportId: String? = null,
    pendingImportEmpty: Boolean = false,
) {
    // Starts as [Settings]. On save the list is copied and written as a JSON array; on restore a
    // fresh snapshot list is filled from decodeRoutes, so recomposition keeps tracking changes.
    val routeStack = rememberSaveable(
        saver = Saver<SnapshotStateList<SettingsRoute>, String>(
            save = { list -> SettingsOverlayJson.encodeToString(ListSerializer(SettingsRoute.serializer()), list.toList()) },
            restore = { json -> mutableStateListOf<SettingsRoute>().also { it.addAll(decodeRoutes(json)) } },
        ),
    ) { mutableStateListOf<SettingsRoute>(SettingsRoute.Settings) }

    // Route whose screen last published a title-bar action; only that route may clear it.
    var iconOwner by remember { mutableStateOf<SettingsRoute?>(null) }
    // Bytes of a file picked inside this host, keyed by the same id as the internal
    // CharacterImport route that will read them; held with remember, so it is not part of the
    // saved stack.
    var pendingImport by remember { mutableStateOf<AttachmentData?>(null) }
    // Id of the external import already promoted by this host.
    var promotedImportId by remember { mutableStateOf<String?>(null) }
    // Back callbacks registered by detail screens that handle their own back.
    var personaEditBack by remember { mutableStateOf<Pair<SettingsRoute.PersonaEdit, () -> Unit>?>(null) }
    // Set only by the CharacterImportScreen of the route in the pair, and checked by
    // registeredBack before any pop.
    var characterImportBack by remember { mutableStateOf<Pair<SettingsRoute.CharacterImport, () -> Unit>?>(null) }

    // A tab picked elsewhere in the app (Home's edit shortcuts, the chat's CE settings) replaces
    // the stack with root plus that tab's route; the shell is then told the tab was consumed.
    LaunchedEffect(tab) {
        // A null tab returns early, so the stack is left as it is; the effect runs again whenever
        // tab changes.
        val target = when (tab) {
            SettingsTab.CE -> SettingsRoute.Ce
            SettingsTab.CHARACTERS -> SettingsRoute.Personas(PersonaType.CHARACTER)
            SettingsTab.PERSONAS -> SettingsRoute.Personas(PersonaType.PERSONA)
            SettingsTab.BILLING_AND_USAGE -> SettingsRoute.UsageLimits
            null -> return@LaunchedEffect
        }
        // Root plus a non-edit route will be on top, so the shell is told no PersonaEdit is
        // showing.
        onPop(false)
        pendingImport = null
        // Trims to the root before adding the target, so [Settings, Personas, PersonaEdit] with
        // tab CE becomes [Settings, Ce].
        while (routeStack.size > 1) routeStack.removeAt(routeStack.lastIndex)
        routeStack.add(target)
        onNavigateBackFromSubScreen()
    }

    // Pushes without checking for duplicates, so the same route can appear more than once in the
    // stack.
    fun push(route: SettingsRoute) {
        onPop(route is SettingsRoute.PersonaEdit)
        routeStack.add(route)
    }

    // The root is never removed; at [Settings] a back does nothing here.
    fun pop() {
        if (routeStack.size > 1) {
            // Reports on the route that becomes the top after the removal, the one just below the
            // current top.
            onPop(routeStack[routeStack.lastIndex - 1] is SettingsRoute.PersonaEdit)
            routeStack.removeAt(routeStack.lastIndex)
        }
    }

    // Also drops any pending internal import, since no import route remains on the stack.
    fun resetToRoot() {
        onPop(false)
        pendingImport = null
        while (routeStack.size > 1) {
            routeStack.removeAt(routeStack.lastIndex)
        }
    }

    // A registered callback applies only to the route it was registered for: persona edits count
    // only when they are CHARACTER edits, and import routes must equal the stored owner.
    fun registeredBack(route: SettingsRoute): (() -> Unit)? {
        val edit = route as? SettingsRoute.PersonaEdit
        val characterImport = route as? SettingsRoute.CharacterImport
        personaEditBack?.let { (owner, callback) ->
            if (owner == edit && edit?.type == PersonaType.CHARACTER) return callback
        }
        characterImportBack?.let { (owner, callback) ->
            if (owner == characterImport) return callback
        }
        return null
    }

    // For example, an EXTERNAL route with id "a", no pending external id, pendingImportEmpty true
    // and promotedImportId "a" resolves to STALE and stays on screen; with pendingImportEmpty
    // false it resolves to POP.
    fun resolveImportBack(route: SettingsRoute.CharacterImport, source: BackSource): BackAction {
        return when (route.source) {
            CharacterImportRouteSource.INTERNAL -> {
                // Delegates when there are no pending bytes or they belong to this route; bytes
                // for another operation id make this back STALE.
                if (pendingImport?.id == null || pendingImport?.id == route.operationId) {
                    resolveBackResult(source, route.operationId, route.operationId, ImportOrigin.INTERNAL, onBack)
                } else {
                    BackAction.STALE
                }
            }
            // Only a pending external id equal to this route's id goes to resolveBackResult; any
            // other id lets the route pop.
            CharacterImportRouteSource.EXTERNAL -> when (pendingCharacterImportId) {
                route.operationId -> resolveBackResult(source, route.operationId, pendingCharacterImportId, ImportOrigin.EXTERNAL, onBack)
                null -> if (pendingImportEmpty && promotedImportId == route.operationId) BackAction.STALE else BackAction.POP
                else -> BackAction.POP
            }
        }.also { action ->
            when {
                // Remembers the promoted id so a later back with an empty pending import is
                // recognised as stale.
                action == BackAction.PROMOTE -> promotedImportId = route.operationId
                // Forgets the promotion once that external route actually pops.
                action == BackAction.POP && route.source == CharacterImportRouteSource.EXTERNAL && promotedImportId == route.operationId -> promotedImportId = null
                // Releases the picked bytes once their own internal import route pops.
                action == BackAction.POP && route.source == CharacterImportRouteSource.INTERNAL && pendingImport?.id == route.operationId -> pendingImport = null
            }
        }
    }

    // A registered callback replaces the default handling entirely: the host does not pop, and the
    // screen decides what back means.
    fun back(route: SettingsRoute, source: BackSource) {
        registeredBack(route)?.let {
            it()
            return
        }
        // A character import only pops when its resolver says so.
        val characterImport = route as? SettingsRoute.CharacterImport
        // Routes other than imports always pop; an import pops only on a POP result, so STALE or
        // PROMOTE leave it on screen.
        if (characterImport == null || resolveImportBack(characterImport, source) == BackAction.POP) {
            pop()
        }
    }

    val publishIcon: (IconAction?) -> Unit = { icon ->
        if (icon != null) {
            iconOwner = routeStack.last()
            onIcon(icon)
        } else if (iconOwner == routeStack.last()) {
            iconOwner = null
            onIcon(null)
        }
    }

    // Only the top route is composed; changes to the snapshot list recompose this to the new top.
    when (val route = routeStack.last()) {
        // Each section opens as the only route above root, so the resulting stack is [Settings,
        // target]; when a registry is present it is given the navigation to run through checkExit
        // instead of running it here.
        SettingsRoute.Settings -> SettingsScreen(
            onNavigate = { group ->
                val target: SettingsRoute = when (group) {
                    SettingsSection.ACCOUNT -> SettingsRoute.Account
                    SettingsSection.BILLING -> SettingsRoute.UsageLimits
                    SettingsSection.SECURITY -> SettingsRoute.Security
                    SettingsSection.CE -> SettingsRoute.Ce
                    SettingsSection.CHAT_PREFERENCES -> SettingsRoute.ChatPreferences
                    SettingsSection.PERSONAS -> SettingsRoute.Personas(PersonaType.PERSONA)
                    SettingsSection.CHARACTERS -> SettingsRoute.Personas(PersonaType.CHARACTER)
                    SettingsSection.APPEARANCE -> SettingsRoute.Appearance
                    SettingsSection.PRIVACY_APP_LOCK -> SettingsRoute.Polkit
                    SettingsSection.TREATMENTS -> SettingsRoute.Treatments
                }
                val go = {
                    resetToRoot()
                    push(target)
                }
                if (registry != null) registry.checkExit(go) else go()
            },
        )
        // Every route below has its screen except Explore detail, whose call further down is still
        // commented out.
        SettingsRoute.ChatPreferences -> ChatPreferencesScreen(onBack = { back(route, BackSource.SCREEN) })
        // // Models open for the default config's provider, or OpenRouter when no default config
        // // exists.
        SettingsRoute.Ce -> CeScreen(
            onBack = { back(route, BackSource.SCREEN) },
            onOpenConnection = { push(SettingsRoute.CeConnections) },
            onOpenModel = { push(SettingsRoute.CeModels(SettingsStore.instance.settings.value.defaultConfig?.provider ?: CeProviderId.OPENROUTER)) },
            onOpenPreset = { push(SettingsRoute.CePrompts) },
            onOpenParameters = { push(SettingsRoute.CeGeneration) },
        )
        // Picking a connection id opens that provider's screen on top of the connections list.
        SettingsRoute.CeConnections -> CeConnectionsScreen(
            onBack = { back(route, BackSource.SCREEN) },
            onIdSelected = { id -> push(SettingsRoute.CeProvider(id)) },
        )
        is SettingsRoute.CeProvider -> CeProviderScreen(
            id = route.provider,
            onBack = { back(route, BackSource.SCREEN) },
        )
        is SettingsRoute.CeModels -> CeModelListScreen(
            id = route.provider,
            onBack = { back(route, BackSource.SCREEN) },
            onSelect = { id ->
                if (AuthManager.hasActiveByokEntitlement) {
                    // With a BYOK entitlement the chosen model id opens its provider screen.
                    push(SettingsRoute.CeProvider(id))
                } else {
                    // Without the entitlement another Ce route is pushed on top of the model list,
                    // so back returns to the list.
                    push(SettingsRoute.Ce)
                }
            },
        )
        // Each prompt opens its own edit route keyed by the prompt id.
        SettingsRoute.CePrompts -> PromptsScreen(
            onBack = { back(route, BackSource.SCREEN) },
            onOpenPrompt = { id -> push(SettingsRoute.CePromptEdit(id)) },
        )
        is SettingsRoute.CePromptEdit -> PromptEditScreen(
            promptId = route.id,
            onBack = { back(route, BackSource.SCREEN) },
        )
        SettingsRoute.CeGeneration -> CeGenerationScreen(
            onBack = { back(route, BackSource.SCREEN) },
        )
        SettingsRoute.Account -> AccountScreen(
            onBack = { back(route, BackSource.SCREEN) },
            onCreatorDashboard = { push(SettingsRoute.CreatorDashboard) },
            onModels = { push(SettingsRoute.Models) },
        )
        // Browsing hands the card to onOpenExploreCard, leaving the settings stack unchanged,
        // while creating opens the character list.
        SettingsRoute.CreatorDashboard -> CreatorDashboardScreen(
            onBack = { back(route, BackSource.SCREEN) },
            onBrowse = onOpenExploreCard,
            onCreate = { push(SettingsRoute.Personas(PersonaType.CHARACTER)) },
        )
        // Scanning opens device-link approval above Security, so back returns there.
        SettingsRoute.Security -> SecurityScreen(onBack = { back(route, BackSource.SCREEN) }, onScan = { push(SettingsRoute.DeviceLink) })
        SettingsRoute.UsageLimits -> UsageLimitsScreen(onBack = { back(route, BackSource.SCREEN) })
        SettingsRoute.DeviceLink -> DeviceLinkApproveScreen(onBack = { back(route, BackSource.SCREEN) })
        SettingsRoute.Appearance -> AppearanceScreen(onBack = { back(route, BackSource.SCREEN) })
        SettingsRoute.Polkit -> NokoPolkitScreen(onBack = { back(route, BackSource.SCREEN) })
        is SettingsRoute.Personas -> PersonaListScreen(
            personaType = route.type,
            onBack = { back(route, BackSource.SCREEN) },
            onEdit = { id -> push(SettingsRoute.PersonaEdit(route.type, id)) },
            onCreate = {
                push(
                    SettingsRoute.PersonaEdit(
                        route.type,
                        if (route.type == PersonaType.CHARACTER) Uuid.random().toString() else null,
                    ),
                )
            },
            onImport = { bytes ->
                val attachment = AttachmentData(Uuid.random().toString(), bytes)
                pendingImport = attachment
                push(SettingsRoute.CharacterImport(attachment.id, CharacterImportRouteSource.INTERNAL))
            },
            onOpenDetail = onOpenExploreCard,
        )
        is SettingsRoute.PersonaEdit -> {
            // Only character edits may register a back callback; persona edits always fall back to
            // the default pop.
            val registersBack = route.type == PersonaType.CHARACTER
            PersonaEditScreen(
                personaType = route.type,
                personaId = route.id,
                onBack = { back(route, BackSource.SCREEN) },
                onRegisterBack = { callback ->
                    if (callback == null) {
                        // Clears only a callback owned by this route, so a late unregister cannot
                        // drop another route's registration.
                        if (personaEditBack?.first == route) {
                            personaEditBack = null
                        }
                    } else if (registersBack) {
                        // A newer registration replaces the stored pair, so at most one
                        // persona-edit callback is held.
                        personaEditBack = route to callback
                    }
                },
            )
        }
        is SettingsRoute.CharacterImport -> CharacterImportScreen(
            token = route.operationId,
            pendingPdfBytes = pendingImport?.takeIf { it.id == route.operationId }?.bytes,
            onBack = {
                if (resolveImportBack(route, BackSource.SCREEN) == BackAction.POP && routeStack.lastOrNull() == route) {
                    // Pops only while this route is still on top, so a late callback never removes
                    // a different route.
                    pop()
                }
            },
            registerBackHandler = { callback ->
                if (callback == null) {
                    // As with persona edits, only the owner's registration is cleared.
                    if (characterImportBack?.first == route) {
                        characterImportBack = null
                    }
                } else {
                    // Registration is not gated by source: internal and external imports both take
                    // over back handling.
                    characterImportBack = route to callback
                }
            },
            confirmExit = {
                if (resolveImportBack(route, BackSource.SCREEN) == BackAction.POP) {
                    // Exit is allowed on a POP result even if the route is no longer on top; the
                    // stack is popped only when it still is.
                    if (routeStack.lastOrNull() == route) {
                        pop()
                    }
                    // True tells the screen it may leave; any other result than POP keeps it and
                    // returns false.
                    true
                } else {
                    false
                }
            },
        )
        is SettingsRoute.ExploreUserProfile -> ExploreUserProfileScreen(
            userId = route.id,
            onBack = { back(route, BackSource.SCREEN) },
        )
        // is SettingsRoute.ExploreDetail -> ExploreDetailScreen(
        //     appId = route.appId,
        //     onBack = { back(route, BackSource.SCREEN) },
        // )
        SettingsRoute.Treatments -> TreatmentsScreen(onBack = { back(route, BackSource.SCREEN) })
        // Reached from Account's models entry; back returns to Account.
        SettingsRoute.Models -> ModelListScreen(onBack = { back(route, BackSource.SCREEN) })
        // A route with no branch above (Explore detail, whose call is commented out) shows an empty
        // page whose back button returns to the previous route.
        else -> NokoScreenScaffold(title = backLabelFor(route) ?: "", onBack = { back(route, BackSource.SCREEN) }) {}
    }
}
