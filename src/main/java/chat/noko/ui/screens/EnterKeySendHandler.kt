/*
 * Turns a hardware key event in the chat input into a message send. A plain Enter press on
 * desktop, with non-blank input, is consumed and forwarded to
 * ChatPreferencesScreenState.sendMessage. The handler holds every value that send needs, captured
 * at construction, and passes them on unchanged. Returning true marks the event as handled;
 * returning false lets it reach other handlers.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import chat.noko.core.ConversationNamer
import chat.noko.core.ChatSessionController
import chat.noko.core.platform.PlatformInfo
import chat.noko.core.api.ErrorCopy
import chat.noko.model.CeChatConfig
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.CoroutineScope

// Sends the current input on desktop when Enter is pressed without Shift.
private class EnterKeySendHandler(
    private val isBusy: State<Boolean>,
    private val inputState: MutableState<TextFieldValue>,
    private val persona: PersonaEntry,
    private val messages: List<ChatMessage?>,
    private val haptics: NokoHaptics?,
    private val controller: ChatSessionController,
    private val draft: String,
    private val flagA: Boolean,
    private val timestamp: Long?,
    private val flagB: Boolean,
    private val persona2: PersonaEntry,
    private val personas: List<PersonaEntry?>,
    private val lastSeen: State<Long?>,
    private val stateA: State<Boolean?>,
    private val stateB: State<Boolean?>,
    private val editedMessage: MutableState<ChatMessage?>,
    private val textA: String,
    private val config: CeChatConfig,
    private val textB: String,
    private val textC: String,
    private val flagC: Boolean,
    private val flagD: Boolean,
    private val flagE: Boolean,
    private val flagF: Boolean,
    private val textD: String,
    private val textE: String,
    private val textF: String,
    private val textG: String,
    private val copy: ErrorCopy?,
    private val textH: String,
    private val callbacks: PlatformCallbackHolder,
    private val conversationNamer: ConversationNamer,
    private val stateC: State<Boolean?>,
    private val stateD: State<String?>,
    private val stateE: State<String?>,
    private val stateF: State<Boolean?>,
    private val stateG: State<Boolean?>,
    private val stateH: State<String?>,
    private val stateI: State<List<PersonaEntry>>,
    private val stateJ: State<Boolean?>,
    private val keyboard: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val pendingFlag: MutableState<Boolean?>,
    private val stateK: State<Boolean?>,
    private val listState: LazyListState?,
    private val stateL: State<Boolean?>,
) : (KeyEvent) -> Boolean {
    // Sends and consumes the event only when all six conditions hold, checked left to right.
    override fun invoke(event: KeyEvent): Boolean {
        // On a non-desktop platform the first check fails, so every event returns false. Only
        // KeyDown counts, so the matching KeyUp cannot send twice. Shift+Enter falls through, as
        // does an input of only spaces such as "   ". Sending also stops whenever
        // ChatPreferencesScreenState.isEnabled reports true for isBusy.
        return if (PlatformInfo.isDesktop() &&
            event.type == KeyEventType.KeyDown &&
            event.key == Key.Enter &&
            !event.isShiftPressed &&
            !ChatPreferencesScreenState.isEnabled(isBusy) &&
            inputState.value.text.isNotBlank()
        ) {
            // The arguments are positional, so any constructor field added or reordered must be
            // matched here. State and MutableState fields are read when the send runs, but plain
            // fields such as draft, the flags and the text values keep what they held when this
            // handler was built.
            ChatPreferencesScreenState.sendMessage(
                persona,
                messages,
                haptics,
                inputState,
                controller,
                draft,
                flagA,
                timestamp,
                flagB,
                persona2,
                personas,
                lastSeen,
                stateA,
                stateB,
                editedMessage,
                textA,
                config,
                textB,
                textC,
                flagC,
                flagD,
                flagE,
                flagF,
                textD,
                textE,
                textF,
                textG,
                copy,
                textH,
                callbacks,
                conversationNamer,
                stateC,
                stateD,
                stateE,
                stateF,
                stateG,
                stateH,
                stateI,
                stateJ,
                keyboard,
                scope,
                pendingFlag,
                stateK,
                listState,
                stateL,
            )
            // The event is reported as consumed once the checks pass, without looking at what
            // sendMessage did.
            true
        } else {
            // Key-up events, other keys, Shift+Enter, the isEnabled case and blank input all end
            // here, so the event keeps propagating.
            false
        }
    }
}
