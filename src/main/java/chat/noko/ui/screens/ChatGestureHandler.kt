/*
 * Turns a long press into an action chosen by the current ReplyMode: it runs the zen callback, or
 * starts a normal or secret chat. Starting a chat passes nearly all of the screen state,
 * unchanged, to ChatPreferencesScreenState.startChat, and only the secret flag is decided here.
 * After any action it stores a deadline 500 ms ahead in pendingChange. The handle extension
 * suspends on pointer events, so it must run inside a pointer input scope.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.text.input.TextFieldValue
import chat.noko.core.ChatSessionController
import chat.noko.core.ConversationNamer
import chat.noko.core.ReplyMode
import chat.noko.core.api.ErrorCopy
import chat.noko.model.CeChatConfig
import chat.noko.model.CeSettingsState
import chat.noko.model.PersonaEntry
import chat.noko.ui.HomeAction
import chat.noko.ui.platform.NokoHaptics
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope

private class ChatGestureHandler(
    private val hostPlatform: NokoHaptics,
    private val onZenAction: () -> Unit,
    private val stateLabel: State<ReplyMode>,
    private val launchScope: CoroutineScope,
    private val inputState: MutableState<TextFieldValue>,
    private val draftText: MutableState<String>,
    private val isBusy: State<Boolean>,
    private val dialogState: MutableState<HomeAction?>,
    private val chatId: String?,
    private val chatConfig: CeChatConfig?,
    private val personaId: String?,
    private val selectedPersona: PersonaEntry?,
    private val secondaryPersona: PersonaEntry?,
    private val personas: List<PersonaEntry>,
    private val currentName: String,
    private val isSecretChat: Boolean,
    private val isLoading: Boolean,
    private val isEditing: Boolean,
    private val isSaving: Boolean,
    private val errorText: String?,
    private val subtitle: String,
    private val avatarUrl: String,
    private val bannerUrl: String,
    private val footerText: String,
    private val errorCopy: ErrorCopy,
    private val messageText: String,
    private val screenState: ChatPreferencesScreenState.PlatformCallbackHolder,
    private val configHolder: ConversationNamer,
    private val canSend: State<Boolean>,
    private val titleState: State<String>,
    private val subtitleState: State<String?>,
    private val flagOne: State<Boolean>,
    private val flagTwo: State<Boolean>,
    private val labelState: State<String>,
    private val personaListState: State<List<PersonaEntry>>,
    private val flagThree: State<Boolean>,
    private val settingsState: State<CeSettingsState>,
    private val repository: ChatSessionController,
    private val tabIndexState: MutableIntState,
    private val sheetState: MutableState<HomeAction?>,
    private val pendingChange: MutableState<Long>,
) {
    suspend fun AwaitPointerEventScope.handle() {
        // Unconsumed is not required, so the press still counts when a child has already consumed
        // the down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        // This is null if the pointer lifts or the gesture is cancelled before the long-press
        // timeout, and then nothing below runs.
        val longPress = awaitLongPressOrCancellation(down.id)
        // In NOTHING mode both the action and the timestamp write are skipped. The NOTHING branch
        // below only keeps the when exhaustive.
        if (longPress != null && stateLabel.value != ReplyMode.NOTHING) {
            when (stateLabel.value) {
                ReplyMode.ZEN -> onZenAction()
                ReplyMode.NEW_CHAT -> launchChat(false)
                ReplyMode.NEW_SECRET_CHAT -> launchChat(true)
                ReplyMode.NOTHING -> Unit
            }
            // The value is written only after an action ran. For example, a press finishing at
            // epoch 1_000_000 ms stores 1_000_500.
            pendingChange.value = Clock.System.now().toEpochMilliseconds() + 500L
        }
    }

    // The arguments are positional and must stay in the order startChat declares. Swapping two
    // values of the same type, such as two State<Boolean> flags, would still compile but would
    // pass the wrong state.
    private fun launchChat(secret: Boolean) {
        ChatPreferencesScreenState.startChat(
            launchScope,
            inputState,
            draftText,
            isBusy,
            dialogState,
            chatId,
            chatConfig,
            personaId,
            selectedPersona,
            secondaryPersona,
            personas,
            currentName,
            isSecretChat,
            isLoading,
            isEditing,
            isSaving,
            errorText,
            subtitle,
            avatarUrl,
            bannerUrl,
            footerText,
            errorCopy,
            messageText,
            screenState,
            configHolder,
            canSend,
            titleState,
            subtitleState,
            flagOne,
            flagTwo,
            labelState,
            personaListState,
            flagThree,
            settingsState,
            repository,
            tabIndexState,
            sheetState,
            secret,
        )
    }
}
