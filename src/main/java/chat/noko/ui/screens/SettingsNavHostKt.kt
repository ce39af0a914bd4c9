/*
 * Renders the screen for the current settings route and connects each screen's callbacks to the
 * shared back stack. Inline forward moves add a route to the SnapshotStateList backStack and then
 * call onPopped with false. Back actions go through pop with the same backStack and onPopped.
 * State holders passed in by the caller (attachment, pendingPersona, importedName and
 * pendingCharacterImport) carry data between screens and across recompositions. The character
 * import route takes its bytes from the local or secondary attachment, matched by import id, and
 * stores its back completion in state rather than popping.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshots.SnapshotStateList
import chat.noko.model.PersonaType
import chat.noko.ui.AttachmentData
import chat.noko.ui.screens.ce.CeConnectionsScreen
import chat.noko.ui.screens.ce.CeGenerationScreen
import chat.noko.ui.screens.ce.CeProviderScreen
import chat.noko.ui.screens.ce.PromptEditScreen
import chat.noko.ui.screens.ce.PromptsScreen
import chat.noko.ui.screens.ce.ProviderList
import chat.noko.ui.screens.explore.ExploreDetail
import chat.noko.ui.screens.explore.ExploreUserProfileScreen

// Draws the content for each settings route of the settings navigation host.
@Composable
private fun settingsRouteContent(
    onNavigate: (SettingsRoute) -> Unit,
    onPopped: (Boolean) -> Unit,
    backStack: SnapshotStateList<SettingsRoute>,
    onPersonaImage: (String) -> Unit,
    onSecondaryAction: () -> Unit,
    secondaryAttachment: AttachmentData?,
    hasSecondaryAction: Boolean,
    onCharacterImport: (String) -> Unit,
    activityKey: String,
    attachment: MutableState<AttachmentData?>,
    pendingPersona: MutableState<Persona?>,
    importedName: MutableState<String?>,
    pendingCharacterImport: MutableState<Pair<SettingsRoute.CharacterImport, () -> Unit>?>,
    route: SettingsRoute,
    canModifyProfilePhoto: Boolean,
) {
    // Object routes are matched by equality; data-carrying routes use is-checks so their fields
    // can be read through smart casts.
    when (route) {
        SettingsRoute.Settings -> SettingsScreen(onNavigate = onNavigate)
        SettingsRoute.ChatPreferences -> ChatPreferencesScreen(
            onBack = { pop(backStack, onPopped) }
        )
        is SettingsRoute.Personas -> {
            // Character file import is offered only for CHARACTER lists, and the creator image
            // action only when canModifyProfilePhoto is true. In every other case null is passed,
            // so the list screen gets no callback for that action.
            val routeType = route.type
            PersonaListScreen(
                type = routeType,
                onBack = { pop(backStack, onPopped) },
                onEdit = { editPersona(route, onPopped, backStack, it) },
                onNew = { createPersona(route, onPopped, backStack) },
                onCharacterImport = if (routeType == PersonaType.CHARACTER) {
                    { bytes -> importCharacterFile(attachment, onPopped, backStack, bytes) }
                } else null,
                onCreatorImage = if (canModifyProfilePhoto) onPersonaImage else null,
                onRenamed = { name -> handlePersonaRenamed(onPopped, backStack, name) }
            )
        }
        is SettingsRoute.PersonaEdit -> {
            val routeType = route.type
            // consumePendingPersona gives the edit screen a function that drains pendingPersona
            // through drainPendingPersona, using this route and the photo permission flag.
            PersonaEditScreen(
                type = routeType,
                editingId = route.editingId,
                onBack = { pop(backStack, onPopped) },
                canEditCharacterPhoto = canModifyProfilePhoto,
                consumePendingPersona = { onPicked ->
                    drainPendingPersona(route, canModifyProfilePhoto, pendingPersona, onPicked)
                }
            )
        }
        SettingsRoute.Models -> ModelListScreen({ pop(backStack, onPopped) })
        // Connections is pushed inline, with an add followed by onPopped(false); models, prompts
        // and generation go through their own open helpers.
        SettingsRoute.Ce -> CeScreen(
            onBack = { pop(backStack, onPopped) },
            onConnections = { backStack.add(SettingsRoute.CeConnections); onPopped(false) },
            onModels = { openCeModels(onPopped, backStack) },
            onPrompts = { openCePrompts(onPopped, backStack) },
            onGeneration = { openCeGeneration(onPopped, backStack) },
        )
        // The provider picked here travels inside the CeProvider route, and the CeProvider branch
        // below reads it back as route.provider.
        SettingsRoute.CeConnections -> CeConnectionsScreen(
            onBack = { pop(backStack, onPopped) },
            onEditProvider = { p -> backStack.add(SettingsRoute.CeProvider(p)); onPopped(false) },
        )
        is SettingsRoute.CeProvider -> {
            val p = route.provider
            CeProviderScreen(p, onBack = { pop(backStack, onPopped) })
        }
        is SettingsRoute.CeModels -> {
            val p = route.provider
            // onPickModels forwards the picked models to pickCeModels together with the back stack
            // and onPopped.
            ProviderList(
                provider = p,
                onBack = { pop(backStack, onPopped) },
                onPickModels = { picked -> pickCeModels(onPopped, backStack, picked) },
            )
        }
        SettingsRoute.CePrompts -> PromptsScreen(
            onBack = { pop(backStack, onPopped) },
            onOpenPrompt = { openPromptEdit(onPopped, backStack, it) },
        )
        is SettingsRoute.CePromptEdit -> PromptEditScreen(
            promptId = route.promptId,
            onBack = { pop(backStack, onPopped) },
        )
        SettingsRoute.CeGeneration -> CeGenerationScreen({ pop(backStack, onPopped) })
        SettingsRoute.Appearance -> AppearanceScreen({ pop(backStack, onPopped) })
        SettingsRoute.Polkit -> PolkitScreen({ pop(backStack, onPopped) })
        // onActiveTreatments reuses onSecondaryAction, the same callback whose availability is
        // reported by hasSecondaryAction.
        SettingsRoute.Treatments -> TreatmentsScreen(
            onBack = { pop(backStack, onPopped) },
            onActiveTreatments = onSecondaryAction
        )
        SettingsRoute.UsageLimits -> UsageLimitsScreen { pop(backStack, onPopped) }
        SettingsRoute.Account -> AccountContent(
            onBack = { pop(backStack, onPopped) },
            onPasswordSheet = { openAccount(onPopped, backStack) },
        )
        SettingsRoute.CreatorDashboard -> CreatorDashboardScreen(
            onBack = { pop(backStack, onPopped) },
            onBrowse = { openCreatorItem(onPopped, backStack, it) },
            onCreate = { openCreatorHome(onPopped, backStack) },
        )
        SettingsRoute.Security -> SecurityScreen(
            onBack = { pop(backStack, onPopped) },
            onOpenDeviceLink = { openSecurity(onPopped, backStack) },
        )
        SettingsRoute.DeviceLink -> DeviceLinkApproveScreen { pop(backStack, onPopped) }
        is SettingsRoute.ExploreDetail -> ExploreDetail(
            id = route.id,
            onBack = { pop(backStack, onPopped) },
            onOpenDetail = { openExploreDetail(onPopped, backStack, it) },
        )
        is SettingsRoute.ExploreUserProfile -> ExploreUserProfileScreen(
            username = route.username,
            onBack = { pop(backStack, onPopped) },
        )
        is SettingsRoute.CharacterImport -> key(route) {
            // key(route) ties any state remembered inside this branch to the route value, so a
            // different CharacterImport route starts with fresh state.
            val source = route.source
            // Bytes count only when the stored attachment's id matches route.id. For example, an
            // attachment with id "a" under a route with id "b" yields null bytes rather than
            // another import's file.
            val bytes = when (source) {
                CharacterImportRouteSource.LOCAL ->
                    attachment.value?.takeIf { it.id == route.id }?.bytes
                CharacterImportRouteSource.EXTERNAL ->
                    secondaryAttachment?.takeIf { it.id == route.id }?.bytes
            }
            // Retrying is true only when all four conditions hold: the source is external, no
            // secondary attachment has arrived, a secondary action exists, and importedName equals
            // this route's id.
            val retrying = source == CharacterImportRouteSource.EXTERNAL &&
                secondaryAttachment == null &&
                hasSecondaryAction &&
                importedName.value == route.id
            // onBack does not pop. It stores this route paired with the screen's completion in
            // pendingCharacterImport, which leaves the back decision and the call to completion to
            // whoever reads that state. onCreate and onRetry pass the same arguments to their
            // helpers.
            CharacterImportScreen(
                importId = route.id,
                bytes = bytes,
                retrying = retrying,
                onCreate = {
                    createImportedCharacter(
                        route,
                        backStack,
                        onCharacterImport,
                        activityKey,
                        hasSecondaryAction,
                        attachment,
                        importedName,
                        onPopped
                    )
                },
                onBack = { completion ->
                    pendingCharacterImport.value = route to completion
                },
                onRetry = {
                    retryCharacterImport(
                        route,
                        backStack,
                        onCharacterImport,
                        activityKey,
                        hasSecondaryAction,
                        attachment,
                        importedName,
                        onPopped
                    )
                }
            )
        }
    }
}
