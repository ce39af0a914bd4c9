package chat.noko.ui.screens.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountCircle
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
import chat.noko.model.PersonaEntry
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.chat_info_title
import chat.noko.shared.strings.common_no_persona
import chat.noko.shared.strings.settings_title
import chat.noko.shared.strings.tour_chat_persona_title
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.PersonaPickerSheet
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** The sheet the chat pane shows over the chat, if any. */
enum class ChatPaneSheet { SETTINGS, INFO, PROFILE, PERSONA }

/** Which sheet is open, and in a group chat the character whose profile it shows. */
class ChatPaneSheetsState {
    var open by mutableStateOf<ChatPaneSheet?>(null)
    var profile by mutableStateOf<PersonaEntry?>(null)
}

@Composable
fun rememberChatPaneSheetsState(): ChatPaneSheetsState = remember { ChatPaneSheetsState() }

/**
 * The chat pane's menu: chat settings, chat info, the chat's persona and, in a group chat, one
 * entry per character of the cast, which opens that character's profile.
 */
@Composable
fun ChatPaneSheetsMenu(state: ChatPaneSheetsState, cast: List<PersonaEntry>) {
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
 * Shows the open sheet for the chat [controller] runs with [params]. [onOpenCeSettings] leads to
 * the CE settings (the chat settings sheet's default-config button).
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
        ChatPaneSheet.SETTINGS -> ChatSettingsSheet(
            onDismiss = close,
            // The CE pages belong to a CE chat; a hosted chat gets the modifiers page.
            hasChat = isCe,
            config = ceConfig,
            useCeSettings = false,
            isLoading = isGroup,
            onSaveConfig = { config -> controller.applyCeConfig(config) },
            onTestConfig = { config ->
                val connection = SettingsStore.instance.settings.value.connections.firstOrNull { it.provider == config.provider }
                connection != null && runCatching { validateCeConnection(connection) }.isSuccess
            },
            onOpenDefault = { close(); onOpenCeSettings() },
            onSaveDefault = { scope.launch { SettingsStore.instance.saveDefaultConfig(ceConfig) } },
        )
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
            nameFallback = params.character?.name ?: castNames(params.castEntries),
            showMemory = true,
            showNewChat = params.rememberPersonaPerChat,
            onDismiss = close,
        )
        ChatPaneSheet.PROFILE -> CharacterProfileSheet(
            session = controller,
            isGroup = isGroup,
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
}
