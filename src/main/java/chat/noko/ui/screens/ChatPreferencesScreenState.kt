package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import chat.noko.core.AppPreferences
import chat.noko.core.ChatParams
import chat.noko.core.ChatSessionController
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.ui.HomeAction
import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The chat pane's actions and state accessors, named as the pane's handlers and effects call them
 * (LastSeenTimestampEffect, RetryCounterEffect, EnterKeySendHandler, ChatGestureHandler).
 */
object ChatPreferencesScreenState {

    fun isEnabled(state: State<Boolean>): Boolean = state.value

    fun setLastSeen(state: MutableState<Long?>, value: Long) {
        state.value = value
    }

    fun getRetryCount(state: MutableState<Int>): Int = state.value

    fun setRetryCount(state: MutableState<Int>, value: Int) {
        state.value = value
    }

    /**
     * The chat's persona: the one chosen for the chat (an id no persona has, as "No persona"
     * gives: none), else the default one.
     */
    fun chatPersona(personas: List<PersonaEntry>, chatPersonaId: String?, defaultPersonaId: String?): PersonaEntry? =
        personas.firstOrNull { it.id == (chatPersonaId ?: defaultPersonaId) }

    /**
     * Sends the input as the user's message and streams the reply after it. The input is cleared
     * only when the controller took the turn (it refuses while a session change or a generation
     * runs, or when no inference target can be resolved; the reason is then in its errorFlag).
     */
    fun sendMessage(
        controller: ChatSessionController,
        params: ChatParams,
        persona: PersonaEntry?,
        inputState: MutableState<TextFieldValue>,
        haptics: NokoHaptics?,
    ) {
        val text = inputState.value.text.trim()
        if (text.isEmpty()) return
        val pending = ChatMessage(
            role = ChatMessage.Role.USER,
            content = text,
            senderName = persona?.name,
            senderAvatarFileName = persona?.avatarFileName,
        )
        val wasGenerating = controller.isGeneratingFlow.value
        controller.generateWith(params, pending) {}
        if (!wasGenerating && controller.isGeneratingFlow.value) {
            haptics?.click()
            inputState.value = TextFieldValue("")
        }
    }

    /**
     * Starts the chat a home action asks for: a new chat with one character or a cast (secret
     * chats are never stored; a cast opens on [sharedScenario] when one is given), or a saved chat
     * reopened with its messages.
     */
    fun startChat(
        scope: CoroutineScope,
        controller: ChatSessionController,
        action: HomeAction,
        params: ChatParams,
        characters: List<PersonaEntry>,
        userName: String,
        sharedScenario: String? = null,
    ) {
        scope.launch {
            when (action) {
                is HomeAction.OpenRecent -> controller.openChat(action.meta)
                is HomeAction.NewChat -> {
                    val cast = action.castIds.orEmpty().mapNotNull { id -> characters.firstOrNull { it.id == id } }
                    val character = action.characterId?.let { id -> characters.firstOrNull { it.id == id } }
                        ?: cast.firstOrNull()
                        ?: params.character
                    controller.startNewChat(
                        params = params.copy(character = character, castEntries = cast),
                        newChatFlag = action.isSecret,
                        character = character,
                        // The new chat has no persona of its own yet: [userName] names the last chat's.
                        greeting = chatPersona(params.personas, null, params.defaultPersonaId)?.name
                            ?: AppPreferences.accountUsernameFlow.first().orEmpty(),
                        cast = cast,
                        sharedScenario = sharedScenario,
                    )
                }
            }
        }
    }
}
