/*
 * Shows the settings screens from a back stack of SettingsRoute values held in a snapshot list,
 * where the last entry is the route on screen. The stack survives saved-state restoration as one
 * JSON string that tags each route with a "routeType" discriminator. Launched effects react to tab
 * selection, incoming attachments and route changes: they edit the stack, report whether the pane
 * is enabled, and drop stale icon removals. Rendering goes to navContent and settingsRouteContent,
 * which share the loading, sync, expanded and import state holders created here.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import chat.noko.model.PersonaType
import chat.noko.ui.AttachmentData
import chat.noko.ui.BackAction
import chat.noko.ui.LocalExitRegistry
import chat.noko.ui.components.IconAction
import chat.noko.ui.components.LocalPaneBackEnabled
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Every SettingsRoute subclass stored in the stack must be registered below, or encoding or
 * restoring that route fails at runtime. ignoreUnknownKeys lets restore skip extra keys.
 * explicitNulls = false leaves null properties out of the saved JSON.
 */
private val json =
    Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        encodeDefaults = true
        // No route class may declare a property named "routeType", because kotlinx.serialization
        // rejects a property that clashes with the class discriminator.
        classDiscriminator = "routeType"
        serializersModule =
            SerializersModule {
                polymorphic(SettingsRoute::class) {
                    subclass(SettingsRoute.Nav::class)
                    subclass(SettingsRoute.Personas::class)
                    subclass(SettingsRoute.PersonaImport::class)
                    subclass(SettingsRoute.PersonaEdit::class)
                    subclass(SettingsRoute.Ce::class)
                    subclass(SettingsRoute.CharacterImport::class)
                    subclass(SettingsRoute.CreateCharacter::class)
                    subclass(SettingsRoute.HubConnections::class)
                    subclass(SettingsRoute.UsageLimits::class)
                }
            }
    }

// Saves the whole back stack as a single JSON string.
private val routesSaver =
    Saver<SnapshotStateList<SettingsRoute>, String>(
        save = { routes -> json.encodeToString(routes.toList()) },
        restore = { saved ->
            mutableStateListOf<SettingsRoute>().apply {
                // A saved string whose "routeType" names an unregistered class throws here rather
                // than being skipped.
                addAll(json.decodeFromString<List<SettingsRoute>>(saved))
            }
        },
    )

@Composable
fun SettingsNavHost(
    tab: SettingsTab? = null,
    attachment: AttachmentData? = null,
    showBack: Boolean = false,
    onBack: () -> Unit = {},
    onNavigate: (String) -> BackAction = { BackAction.None },
    onSettings: () -> Unit = {},
    onIconAction: ((IconAction?) -> Unit)? = null,
    onPaneEnabled: (Boolean) -> Unit = {},
) {
    // initialRoutes() runs only when there is no saved stack to restore.
    val routes = rememberSaveable(saver = routesSaver) { initialRoutes() }
    val importState = remember { mutableStateOf<AttachmentData?>(null) }
    val exitRegistry = LocalExitRegistry.current
    val paneBackEnabled = LocalPaneBackEnabled.current
    // A selected tab replaces the back stack with that tab's root route.
    LaunchedEffect(tab) {
        val nextRoutes =
            when (tab) {
                SettingsTab.CeTab -> listOf(SettingsRoute.Ce)
                SettingsTab.CharactersTab -> listOf(SettingsRoute.Personas(PersonaType.CHARACTER))
                SettingsTab.PersonasTab -> listOf(SettingsRoute.Personas(PersonaType.PERSONA))
                SettingsTab.BillingAndUsageTab -> listOf(SettingsRoute.UsageLimits)
                // A null tab leaves the stack untouched and does not call onBack.
                null -> return@LaunchedEffect
            }
        // applyRoute runs first with the import state, then each tab root is applied in order, and
        // onBack fires only after the stack has been rebuilt.
        applyRoute(onPaneEnabled, routes, importState)
        nextRoutes.forEach { applyRouteValue(onPaneEnabled, routes, it) }
        onBack()
    }
    val attachmentId = attachment?.id
    // The stack must never be empty, because last() throws on an empty list.
    val route = routes.last()
    val loadingState = remember { mutableStateOf<Boolean?>(null) }
    val syncState = remember { mutableStateOf<Boolean?>(null) }
    val expandedState = remember { mutableStateOf<Boolean?>(null) }
    val removalState = remember { mutableStateOf<SettingsRoute?>(null) }
    // An incoming attachment opens the character import unless it is already shown.
    LaunchedEffect(attachmentId, showBack, route) {
        // The effect re-runs whenever the attachment id, showBack or the shown route changes. It
        // pushes an import only when no import state is held and an attachment is present.
        if (importState.getImportState() == null && attachment != null) {
            if (route !is SettingsRoute.CharacterImport) {
                applyRoute(onPaneEnabled, routes, importState)
                routes.add(
                    SettingsRoute.CharacterImport(
                        attachmentId = attachment.id,
                        source = CharacterImportRouteSource.EXTERNAL,
                    ),
                )
            }
        }
    }
    LaunchedEffect(route) {
        // Only PersonaEdit enables the pane. For example, returning from PersonaEdit to Personas
        // reports false.
        onPaneEnabled(route is SettingsRoute.PersonaEdit)
    }
    // Without an onIconAction callback the handler stays null. Otherwise it is remembered per
    // routes and callback, so it keeps the same identity across recompositions.
    val iconHandler =
        if (onIconAction == null) {
            null
        } else {
            remember(routes, onIconAction) {
                { icon: IconAction? ->
                    handleIconAction(
                        routes = routes,
                        onIconAction = onIconAction,
                        removalState = removalState,
                        icon = icon,
                    )
                }
            }
        }
    if (onIconAction != null) {
        LaunchedEffect(route) {
            val pending = removalState.getRoute()
            // A removal recorded for one route is dropped once a different route is shown, and
            // onIconAction(null) clears the pending icon action.
            if (pending != null && pending != route) {
                removalState.setRoute(null)
                onIconAction(null)
            }
        }
    }
    val onSection =
        remember(onPaneEnabled, routes, exitRegistry) {
            { section: SettingsSection ->
                sectionSelected(exitRegistry, onPaneEnabled, routes, importState, section)
            }
        }
    // This lambda is not remembered, so it is rebuilt on each recomposition with the current state
    // holders.
    val settingsContent: @Composable (SettingsRoute, Boolean) -> Unit = { settingsRoute, isPersona ->
        settingsRouteContent(
            onSection, onPaneEnabled, routes, iconHandler, onSettings, attachment, showBack, onNavigate,
            attachmentId, importState, expandedState, loadingState, syncState, settingsRoute, isPersona,
        )
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // The BoxWithConstraints scope is passed as scope so navContent can read the available
        // size.
        navContent(
            routes = routes,
            onNavigate = onNavigate,
            onPaneEnabled = onPaneEnabled,
            route = route,
            attachmentId = attachmentId,
            showBack = showBack,
            expandedState = expandedState,
            syncState = syncState,
            importState = importState,
            loadingState = loadingState,
            onSection = onSection,
            settingsContent = settingsContent,
            paneBackEnabled = paneBackEnabled,
            scope = this,
        )
    }
}
