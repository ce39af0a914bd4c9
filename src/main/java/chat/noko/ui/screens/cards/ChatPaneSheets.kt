package chat.noko.ui.screens.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.Code
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.ChatParams
import chat.noko.core.ChatSessionController
import chat.noko.core.SettingsStore
import chat.noko.core.api.validateCeConnection
import chat.noko.core.suggestScenePremises
import chat.noko.model.CeChatConfig
import chat.noko.model.PersonaEntry
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.ce_preview_title
import chat.noko.shared.strings.chat_info_title
import chat.noko.shared.strings.common_no_persona
import chat.noko.shared.strings.settings_title
import chat.noko.shared.strings.tour_chat_persona_title
import chat.noko.ui.HomeAction
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.PersonaPickerSheet
import chat.noko.ui.components.ScenePremiseSheet
import chat.noko.ui.screens.ce.CeRequestPreviewSheet
import chat.noko.ui.screens.ce.RequestPreview
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** The sheet the chat pane shows over the chat, if any. */
enum class ChatPaneSheet { SETTINGS, INFO, PROFILE, PREVIEW, PERSONA }

/** A new chat waiting for its scene: its [cast], the CE [config] that suggests premises, and [start] (null: no scene). */
class SceneStart(val cast: List<PersonaEntry>, val config: CeChatConfig?, val start: (String?) -> Unit)

/**
 * Which sheet is open, in a group chat the character whose profile it shows, and a new chat
 * waiting for its scene.
 */
class ChatPaneSheetsState {
    var open by mutableStateOf<ChatPaneSheet?>(null)
    var profile by mutableStateOf<PersonaEntry?>(null)
    var scene by mutableStateOf<SceneStart?>(null)

    /**
     * Starts [action] through [start]. A new CE chat with a cast (which opens on a shared
     * scenario) first asks for its scene; Skip starts it without one.
     */
    fun startWithScene(action: HomeAction, ce: Boolean, characters: List<PersonaEntry>, config: CeChatConfig?, start: (String?) -> Unit) {
        val cast = (action as? HomeAction.NewChat)?.castIds.orEmpty().mapNotNull { id -> characters.firstOrNull { it.id == id } }
        if (ce && cast.size > 1) scene = SceneStart(cast, config, start) else start(null)
    }
}

@Composable
fun rememberChatPaneSheetsState(): ChatPaneSheetsState = remember { ChatPaneSheetsState() }

/**
 * The chat pane's menu: chat settings, chat info, the chat's persona, in a CE chat ([isCe]) the
 * request preview and, in a group chat, one entry per character of the cast, which opens that
 * character's profile.
 */
@Composable
fun ChatPaneSheetsMenu(state: ChatPaneSheetsState, cast: List<PersonaEntry>, isCe: Boolean = false) {
    var expanded by remember { mutableStateOf(false) }
    IconButton(onClick = { expanded = true }) { Icon(Icons.Rounded.MoreVert, contentDescription = null) }
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        DropdownMenuItem(
            text = { Text(stringResource(Res.string.settings_title)) },
            leadingIcon = { Icon(Icons.Rounded.Settings, contentDescription = null) },
            onClick = { expanded = false; state.open = ChatPaneSheet.SETTINGS },
        )
        DropdownMenuItem(
            text = { Text(stringResource(Resources.Strings.chat_info_title)) },
            leadingIcon = { Icon(Icons.Rounded.Info, contentDescription = null) },
            onClick = { expanded = false; state.open = ChatPaneSheet.INFO },
        )
        if (isCe) {
            DropdownMenuItem(
                text = { Text(stringResource(ResourceLoader.FontTag.ce_preview_title)) },
                leadingIcon = { Icon(Icons.Rounded.Code, contentDescription = null) },
                onClick = { expanded = false; state.open = ChatPaneSheet.PREVIEW },
            )
        }
        DropdownMenuItem(
            text = { Text(stringResource(Res.string.tour_chat_persona_title)) },
            leadingIcon = { Icon(Icons.Rounded.AccountCircle, contentDescription = null) },
            onClick = { expanded = false; state.open = ChatPaneSheet.PERSONA },
        )
        if (cast.size > 1) {
            cast.forEach { member ->
                DropdownMenuItem(
                    text = { Text(member.name) },
                    leadingIcon = { Icon(Icons.Rounded.Person, contentDescription = null) },
                    onClick = {
                        expanded = false
                        state.profile = member
                        state.open = ChatPaneSheet.PROFILE
                    },
                )
            }
        }
    }
}

/**
 * Shows the open sheet for the chat [controller] runs with [params], and the scene sheet of a new
 * chat waiting for its scene. [onOpenCeSettings] leads to the CE settings (the chat settings
 * sheet's default-config button).
 */
@Composable
fun ChatPaneSheets(
    state: ChatPaneSheetsState,
    controller: ChatSessionController,
    params: ChatParams,
    onOpenCeSettings: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val ceConfig by controller.ceConfigFlow.collectAsState()
    val hostedModelName by AppPreferences.selectedModelNameFlow.collectAsState("")
    val isCe = params.ceMode == true
    val isGroup = params.castEntries.size > 1
    val close = { state.open = null }
    when (state.open) {
        ChatPaneSheet.SETTINGS -> CompositionLocalProvider(LocalChatRules provides params.character.chatRules()) { ChatSettingsSheet(
            onDismiss = close,
            // The CE pages belong to a CE chat; a hosted chat gets the modifiers page.
            hasChat = isCe,
            config = ceConfig,
            useCeSettings = false,
            hasCast = isGroup,
            onSaveConfig = { config -> controller.applyCeConfig(config) },
            onTestConfig = { config ->
                val connection = SettingsStore.instance.settings.value.connections.firstOrNull { it.provider == config.provider }
                connection != null && runCatching { validateCeConnection(connection) }.isSuccess
            },
            onOpenDefault = { close(); onOpenCeSettings() },
            // The chat takes the saved default setup; without one, the CE settings are where it is made.
            onSaveDefault = {
                val default = SettingsStore.instance.settings.value.defaultConfig
                if (default != null) scope.launch { controller.applyCeConfig(default) } else { close(); onOpenCeSettings() }
            },
        ) }
        ChatPaneSheet.INFO -> ChatInfoSheet(
            messages = controller.messages,
            budget = params.contextBudget,
            showDetails = isGroup,
            modelName = if (isCe) ceConfig?.model?.displayName.orEmpty() else hostedModelName,
            providerName = if (isCe) ceConfig?.provider?.displayName.orEmpty() else "",
            showConfig = isCe,
            config = ceConfig,
            persona = params.activePersona,
            otherPersona = params.character ?: params.castEntries.firstOrNull(),
            nameFallback = if (isGroup) castNames(params.castEntries) else params.character?.name.orEmpty(),
            showMemory = true,
            showNewChat = params.rememberPersonaPerChat,
            onDismiss = close,
            userName = params.userName,
        )
        ChatPaneSheet.PROFILE -> CharacterProfileSheet(
            session = controller,
            // The profile of the one character picked in the menu, not the whole cast.
            isGroup = false,
            participants = params.castEntries,
            persona = state.profile,
            showEdit = false,
            showRemove = isGroup,
            // The main button lets the shown character speak next.
            onSelect = { state.profile?.let { controller.generateAsCharacter(params, it.id) } },
            onSwitch = {},
            onRemove = { state.profile?.let { controller.removeCastMember(params, it.id) } },
            onDismiss = close,
        )
        ChatPaneSheet.PREVIEW -> {
            // The pending request is what the next reply would send; the latest is the last one sent.
            val destination = (ceConfig ?: params.ceConfig)?.baseUrl.orEmpty()
            val latest by controller.lastRequest.collectAsState()
            var pending by remember { mutableStateOf<RequestPreview?>(null) }
            var error by remember { mutableStateOf<String?>(null) }
            LaunchedEffect(Unit) {
                try {
                    pending = RequestPreview(destination, controller.previewCeRequest(params, null))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error = e.message
                }
            }
            CeRequestPreviewSheet(
                pendingRequest = pending,
                latestRequest = latest?.let { RequestPreview(destination, it) },
                pending = pending == null && error == null,
                error = error,
                onDismiss = close,
                showSections = controller.sharedScenario.collectAsState().value != null,
            )
        }
        // The chat's persona; "No persona" chooses an id no persona has, so none is used.
        ChatPaneSheet.PERSONA -> PersonaPickerSheet(
            title = stringResource(Res.string.tour_chat_persona_title),
            personas = params.personas,
            selectedId = params.activePersona?.id,
            onSelect = { close(); controller.selectPersona(params, it.id) },
            onDismiss = close,
            headerContent = {
                NokoTextButton(
                    text = stringResource(Resources.Strings.common_no_persona),
                    onClick = { close(); controller.selectPersona(params, "") },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            },
        )
        null -> Unit
    }
    state.scene?.let { scene ->
        ScenePremiseSheet(
            avatars = scene.cast,
            onGenerate = { mood -> suggestScenePremises(scene.config, scene.cast, mood.orEmpty()) },
            onPremisePicked = { premise -> state.scene = null; scene.start(premise) },
            onDismiss = { state.scene = null },
            ceMode = true,
        )
    }
}
