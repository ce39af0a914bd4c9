/*
 * Composes the chat pane around a single ChatSessionController kept for the pane's lifetime.
 * Preferences and settings are collected and rebuilt into ChatParams on every recomposition, and
 * each controller call (send, regenerate, swipe, edit, delete, truncate, start) is given those
 * params, so a settings change applies to the next request. LaunchedEffects start an incoming Home
 * action, reset the pane when its stored chat disappears, keep the newest message in view, track
 * scrolling and last-seen time, and focus the input when the pane is shown. After the Scaffold,
 * remembered states drive the character picker, the report dialog, the chat sheets, the
 * short-first-message dialog and the exit dialog.
 */
package chat.noko.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.PointerMatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.onClick
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.Fullscreen
import androidx.compose.material.icons.rounded.FullscreenExit
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.ChatParams
import chat.noko.core.ChatSessionController
import chat.noko.core.ChatStore2
import chat.noko.core.MinLengthChecker
import chat.noko.core.ReplyMode
import chat.noko.core.SettingsStore
import chat.noko.core.withCharacterRules
import chat.noko.core.api.humanizeException
import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.PlatformInfo
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.StringArrayResources
import chat.noko.shared.strings.chat_header_last_seen
import chat.noko.shared.strings.chat_header_online
import chat.noko.shared.strings.chat_report_hint
import chat.noko.shared.strings.chat_report_send
import chat.noko.shared.strings.chat_send
import chat.noko.shared.strings.chat_stop
import chat.noko.shared.strings.chat_tap_to_select_character
import chat.noko.shared.strings.chat_typing_status
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.common_discard
import chat.noko.shared.strings.common_discard_title
import chat.noko.shared.strings.getHomeNewChat
import chat.noko.ui.HomeAction
import chat.noko.ui.components.ActionBar
import chat.noko.ui.components.ChatWallpaperBackdrop
import chat.noko.ui.components.MessageBubble
import chat.noko.ui.components.PersonaPickerSheet
import chat.noko.ui.components.ShortFirstMessageDialog
import chat.noko.ui.components.TypingDots
import chat.noko.ui.components.trackBounds
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.media.LocalMedia
import chat.noko.ui.media.collapseWhitespace
import chat.noko.ui.media.normalizeLineBreaks
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.screens.cards.ChatPaneSheet
import chat.noko.ui.screens.cards.ChatPaneSheets
import chat.noko.ui.screens.cards.ChatPaneSheetsMenu
import chat.noko.ui.screens.cards.rememberChatPaneSheetsState
import kotlin.math.roundToInt
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringArrayResource
import org.jetbrains.compose.resources.stringResource

/**
 * The chat pane (pane 1 of the shell). [action] is the Home action that opened it (a new chat or
 * a recent one); it is started once and then handed back through [onActionConsumed]. [zenMode] is
 * the shell's full-width flag, flipped through [onToggleZen]. [onActionTriggered] leads to the CE
 * settings through the shell's exit guard. Each time the pane becomes [visible] the input takes
 * focus; hidden, it keeps its chat.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun HomeActionPanel(
    action: HomeAction?,
    onActionConsumed: () -> Unit,
    zenMode: Boolean,
    onToggleZen: () -> Unit,
    onActionTriggered: () -> Unit,
    visible: Boolean,
) {
    // Created once and never rekeyed, so hiding and showing the pane keeps the same controller and
    // the same chat.
    val controller = remember { ChatSessionController() }
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    // Chat settings, chat info and (in a group) character profile sheets, opened from the menu.
    val sheets = rememberChatPaneSheetsState()

    // Entries are split by type on each recomposition. Characters feed the narrator and cast
    // lookups and the picker; personas feed the persona lookup and params.
    val entries by AppPreferences.personasFlow.collectAsState(emptyList())
    val characters = entries.filter { it.type == PersonaType.CHARACTER }
    val personas = entries.filter { it.type == PersonaType.PERSONA }
    val modelId by AppPreferences.selectedModelIdFlow.collectAsState("")
    val ceMode by AppPreferences.ceModeEnabledFlow.collectAsState(false)
    val ceSettings by SettingsStore.instance.settings.collectAsState()
    val contextLength by AppPreferences.selectedModelContextLengthFlow.collectAsState(0)
    val replyLength by AppPreferences.replyLengthFlow.collectAsState(null)
    val reasoning by AppPreferences.reasoningEnabledFlow.collectAsState(false)
    val trimEmojis by AppPreferences.polkitTrimEmojisFlow.collectAsState(true)
    val structureActions by AppPreferences.polkitStructureActionsFlow.collectAsState(true)
    val language by AppPreferences.appLanguageFlow.collectAsState("")
    val rememberPersona by AppPreferences.rememberChatPersonaFlow.collectAsState(true)
    val defaultPersonaId by AppPreferences.selectedPersonaIdFlow.collectAsState(null)
    val username by AppPreferences.accountUsernameFlow.collectAsState(null)
    // Kept as a State, not a delegate, so the pointer handler and pull callbacks created once
    // below read the current choice when they run.
    val longPressAction = AppPreferences.sendLongPressActionFlow.collectAsState(ReplyMode.NOTHING)
    val showNames by AppPreferences.showNamesFlow.collectAsState(true)
    val showAvatars by AppPreferences.showAvatarsFlow.collectAsState(true)
    val showWallpapers by AppPreferences.showChatWallpapersFlow.collectAsState(false)
    val warnShortFirst by AppPreferences.warnShortFirstMessageFlow.collectAsState(false)
    // A reopened chat keeps its own reply length and reasoning (the settings sheet shows them
    // locked); a new chat takes the defaults.
    val chatReplyLength by AppPreferences.getSelectedKey().collectAsState()
    val chatReasoning by AppPreferences.getSelectedFlag().collectAsState()

    val narratorId by controller.narratorCharacterId.collectAsState()
    val castIds by controller.castCharacterIds.collectAsState()
    val chatPersonaId by controller.selectedPersonaId.collectAsState()
    // Resolves to null when the narrator id has no matching character. The pane then treats the
    // chat as having no character: send opens the picker, and a prompt covers the list.
    val character = characters.firstOrNull { it.id == narratorId }
    // Cast ids without a matching character are dropped, and the rest keep the controller's order.
    val cast = castIds.mapNotNull { id -> characters.firstOrNull { it.id == id } }
    val persona = ChatPreferencesScreenState.chatPersona(personas, chatPersonaId, defaultPersonaId)
    // Falls back to the account username, and to an empty string when that is null too.
    val userName = persona?.name ?: username.orEmpty()
    // Rebuilt on each recomposition from the latest collected values, then passed through
    // withCharacterRules. A non-null chat-level reply length or reasoning flag wins over the
    // default. Example: with chatReplyLength null the default replyLength is used, while a
    // reopened chat's own value replaces it. A blank or "system" language gives a null
    // languageTag.
    val params = ChatParams(
        modelId = modelId,
        ceMode = ceMode,
        ceConfig = ceSettings.defaultConfig,
        character = character,
        castEntries = cast,
        activePersona = persona,
        replyLength = chatReplyLength ?: replyLength,
        trimEmojis = trimEmojis,
        structureActions = structureActions,
        streamReasoning = chatReasoning ?: reasoning,
        contextBudget = contextLength,
        languageTag = language.takeUnless { it.isBlank() || it == "system" },
        emojiTrimmer = ::collapseWhitespace,
        actionStructurer = ::normalizeLineBreaks,
        userName = userName,
        personas = personas,
        defaultPersonaId = defaultPersonaId,
        rememberPersonaPerChat = rememberPersona,
        defaultReplyLength = replyLength,
        defaultReasoning = reasoning,
        reasoningEnabled = chatReasoning ?: reasoning,
    ).withCharacterRules()

    // Starts a new chat [action] with [characters] (a CE cast first asks for its scene).
    val begin = { action: HomeAction, ce: Boolean, characters: List<PersonaEntry> ->
        sheets.startWithScene(action, ce, characters, params.ceConfig) { scene ->
            ChatPreferencesScreenState.startChat(scope, controller, action, params.copy(ceMode = ce), characters, userName, scene)
        }
    }

    // A Home action is started once; the shell clears it so a recomposition does not restart it.
    // The characters and the CE flag are read from the preferences here, as the collected states
    // above may not have their first values yet when the pane opens.
    LaunchedEffect(action) {
        // Null means the shell has already cleared the action, so nothing runs.
        if (action != null) {
            // Awaited before the first() reads below, which take the characters and the CE flag
            // straight from preferences.
            AppPreferences.ensurePersonasLoaded()
            begin(action, AppPreferences.ceModeEnabledFlow.first(), AppPreferences.personasFlow.first().filter { it.type == PersonaType.CHARACTER })
            // Reported only after begin returns, so the shell clears the action once it has been
            // handed on.
            onActionConsumed()
        }
    }

    // A stored chat that leaves the store (deleted from the recent list) is not kept open: the pane
    // goes back to an empty new chat, so a send cannot store it again.
    val sessions by ChatStore2.sessionsFlow.collectAsState()
    val chatId by controller.chatIdFlow.collectAsState()
    val storedChatId = remember { mutableStateOf<String?>(null) }
    // Reruns on any change to the session list or the open chat id. storedChatId remembers a chat
    // once it has been seen in the store, so a new chat that was never stored is not mistaken for
    // a deleted one.
    LaunchedEffect(sessions, chatId) {
        if (ChatStore2.sessionExists(chatId)) {
            storedChatId.value = chatId
        } else if (storedChatId.value == chatId) {
            storedChatId.value = null
            controller.forgetChat()
            controller.startNewChat(params.copy(character = null, castEntries = emptyList()), character = null, greeting = userName)
        }
    }

    // Kept as a State so that handlers created once, such as the send pointer handler and the
    // Enter check, read the current flag when they fire.
    val isGenerating = controller.isGeneratingFlow.collectAsState()
    val errorText by controller.errorFlag.collectAsState()
    val isSecret by controller.newChatFlagFlow.collectAsState()
    // Filled by LastSeenTimestampEffect, which restarts whenever generation starts or stops. The
    // subtitle counts minutes from this timestamp.
    val lastSeen = remember { mutableStateOf<Long?>(null) }
    // Only the subtitle reads it, so each change made by RetryCounterEffect, launched once below,
    // recomposes that subtitle.
    val minuteTick = remember { mutableStateOf(0) }
    LaunchedEffect(isGenerating.value) { LastSeenTimestampEffect(isGenerating, lastSeen).invoke(this) }
    LaunchedEffect(Unit) { RetryCounterEffect(minuteTick).invoke(this) }

    // A TextFieldValue keeps the cursor and selection along with the text. sendMessage receives
    // this State and works on the draft through it.
    val inputState = remember { mutableStateOf(TextFieldValue("")) }
    // Only the message with this id is in edit mode. editingText holds the draft shared by the
    // bubble and the ActionBar while editing.
    val editingId = remember { mutableStateOf<String?>(null) }
    val editingText = remember { mutableStateOf<String?>(null) }
    // The message whose ActionBar is shown. A secondary click on a message toggles it.
    val selectedId = remember { mutableStateOf<String?>(null) }
    // Non-null while the report dialog is open for that assistant message.
    val reportTarget = remember { mutableStateOf<ChatMessage?>(null) }
    val exitAsked = remember { mutableStateOf(false) }
    val shortAsked = remember { mutableStateOf(false) }
    // The character picker of the empty pane (no character: nothing to send to).
    val picking = remember { mutableStateOf(false) }
    // Epoch milliseconds until which send clicks are ignored. Long.MAX_VALUE holds them off for
    // the whole of a long press.
    val suppressClickUntil = remember { mutableLongStateOf(0L) }
    val inputFocus = remember { FocusRequester() }
    // Keyed on visible, so each time the pane is shown again the focus request repeats; becoming
    // hidden does nothing.
    LaunchedEffect(visible) {
        if (visible) {
            // One frame first, so the input (in the scaffold's bottom bar) is attached.
            withFrameNanos { }
            inputFocus.requestFocus()
        }
    }
    // Shared by the list, the follow-newest effect and the scroll-tracking effect.
    val listState = rememberLazyListState()
    // The effects below key on this list's size and on its last message's content length.
    val messages = controller.messages

    // The long-press action of send (and the pull past the newest message) as Settings sets it.
    val runLongPressAction = {
        when (longPressAction.value) {
            // ZEN flips the shell's full-width mode. The two chat modes start a plain or a secret
            // new chat with the current character id, so the narrator stays the same. NOTHING or a
            // null preference does nothing.
            ReplyMode.ZEN -> onToggleZen()
            ReplyMode.NEW_CHAT -> ChatPreferencesScreenState.startChat(
                scope, controller, HomeAction.NewChat(false, character?.id), params, characters, userName,
            )
            ReplyMode.NEW_SECRET_CHAT -> ChatPreferencesScreenState.startChat(
                scope, controller, HomeAction.NewChat(true, character?.id), params, characters, userName,
            )
            ReplyMode.NOTHING, null -> Unit
        }
    }
    // The gesture handlers below are keyed once; they call the latest action through this.
    val currentLongPress by rememberUpdatedState(runLongPressAction)
    val density = LocalDensity.current
    val motion = MotionConfigLocal.current
    // Remembered once. Every argument is a lambda, so it reads the latest density, motion setting
    // and long-press preference when called. The threshold is 96dp in pixels, onArmed gives a
    // haptic click, and onTrigger runs the latest long-press action. It is enabled only when an
    // action other than NOTHING is set.
    val pull = remember {
        PullThresholdConnection(
            enabled = { longPressAction.value != null && longPressAction.value != ReplyMode.NOTHING },
            thresholdPx = { with(density) { 96.dp.toPx() } },
            reduceMotion = { motion.isReducedMotion },
            onArmed = { haptics.click() },
            onTrigger = { currentLongPress() },
            onDetent = { },
        )
    }

    // Keeps the newest message in view while it streams, unless the user scrolled away.
    val scrolledUp by controller.userScrolledUpState.collectAsState()
    // Keyed on message count and last message length, so each streamed chunk reruns it. Index 0 of
    // the reversed list is the newest message. Nothing scrolls while the user is marked as
    // scrolled away or a scroll is still in progress.
    LaunchedEffect(messages.size, messages.lastOrNull()?.content?.length) {
        if (messages.isNotEmpty() && !scrolledUp && !listState.isScrollInProgress) listState.scrollToItem(0)
    }
    // A scroll that ends away from the newest message marks the chat scrolled away; one that ends at it clears the mark.
    LaunchedEffect(listState) {
        // Only the moments when scrolling stops are acted on. Any first item past 0, or any offset
        // inside it, counts as away from the newest message.
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) return@collect
            val away = listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
            if (away) controller.markUserScrolledUp() else controller.clearUserScrolledUp()
        }
    }

    // With no character, send opens the picker instead; while a reply is being generated it does
    // nothing.
    val send = {
        if (character == null) picking.value = true else if (!isGenerating.value) {
            // A very short first message of the chat asks first, while Settings > Chat warns of it.
            if (warnShortFirst && messages.none { it.role == ChatMessage.Role.USER } && MinLengthChecker.isTooShort(inputState.value.text)) {
                shortAsked.value = true
            } else {
                ChatPreferencesScreenState.sendMessage(controller, params, persona, inputState, haptics)
            }
        }
    }
    // Starts an empty new chat on scope and tells the shell the action is consumed, without
    // waiting for startNewChat to finish.
    val leave = {
        scope.launch { controller.startNewChat(params.copy(character = null, castEntries = emptyList()), character = null, greeting = userName) }
        onActionConsumed()
    }

    Scaffold(
        topBar = {
            // Stays in zen mode too: its button is the way back out.
            run {
                TopAppBar(
                    title = {
                        // Clicking the name shows the character's profile, as the chat tour says.
                        Column(Modifier.trackBounds("chat_character").clickable(character != null) {
                            // The profile is set before the sheet is opened, so the sheet has its
                            // character when it shows.
                            sheets.profile = character
                            sheets.open = ChatPaneSheet.PROFILE
                        }) {
                            // A group chat's narrator is its first character; the title names the whole cast.
                            Text(if (cast.size > 1) cast.joinToString { it.name } else character?.name.orEmpty())
                            // The typing status takes precedence over last seen. Last seen shows
                            // whole minutes since the timestamp; for example, 150,000 ms ago shows
                            // 2.
                            val subtitle = when {
                                isGenerating.value -> stringResource(Resources.Strings.chat_typing_status)
                                // minuteTick moves once a minute, so the figure is recomputed.
                                lastSeen.value != null && minuteTick.value >= 0 -> stringResource(
                                    ResourceLoader.FontTag.chat_header_last_seen,
                                    ((Clock.System.now().toEpochMilliseconds() - lastSeen.value!!) / 60_000L).toString(),
                                )
                                else -> stringResource(ResourceLoader.FontTag.chat_header_online)
                            }
                            Text(subtitle, style = MaterialTheme.typography.labelSmall)
                        }
                    },
                    navigationIcon = {
                        // Leaving stops a reply being written, and a secret chat is never stored, so both ask first.
                        IconButton(onClick = { if (isGenerating.value || (isSecret && messages.isNotEmpty())) exitAsked.value = true else leave() }) {
                            ChatScreenLambdas.iconLambda()
                        }
                    },
                    actions = {
                        if (ceMode) {
                            // Shown only in CE mode. It goes to onActionTriggered, which reaches
                            // the CE settings through the shell's exit guard.
                            IconButton(onClick = onActionTriggered) { Icon(Icons.Rounded.Tune, contentDescription = null) }
                        }
                        Box(Modifier.trackBounds("chat_menu")) { ChatPaneSheetsMenu(sheets, cast, ceMode) }
                        IconButton(onClick = onToggleZen) {
                            Icon(if (zenMode) Icons.Rounded.FullscreenExit else Icons.Rounded.Fullscreen, contentDescription = null)
                        }
                    },
                )
            }
        },
        bottomBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedTextField(
                    value = inputState.value,
                    onValueChange = { inputState.value = it },
                    modifier = Modifier.weight(1f).trackBounds("chat_input").focusRequester(inputFocus).onPreviewKeyEvent { event ->
                        // Enter sends on desktop; Shift+Enter reaches the field as a line break.
                        if (PlatformInfo.isDesktop() && event.type == KeyEventType.KeyDown && event.key == Key.Enter &&
                            !event.isShiftPressed && !ChatPreferencesScreenState.isEnabled(isGenerating) &&
                            inputState.value.text.isNotBlank()
                        ) {
                            // Returning true consumes this Enter so no line break reaches the
                            // field. Every other key returns false and passes through.
                            send()
                            true
                        } else {
                            false
                        }
                    },
                    // Always set: a placeholder that only appears later is not picked up by the field.
                    placeholder = { persona?.let { Text(stringArrayResource(StringArrayResources.getChatPlaceholderPersona(Res.array)).first().format(it.name), Modifier.trackBounds("chat_persona")) }
                        ?: Text(stringArrayResource(StringArrayResources.getChatPlaceholderGeneric(Res.array)).first()) },
                    maxLines = 6,
                )
                // While generating, the button is replaced by stop, and the send button's pointer
                // handler leaves with it.
                if (isGenerating.value) {
                    IconButton(onClick = { controller.requestStop() }) {
                        Icon(Icons.Rounded.Stop, contentDescription = stringResource(Resources.Strings.chat_stop))
                    }
                } else {
                    // Enabled only with non-blank text. A click is dropped until
                    // suppressClickUntil has passed.
                    IconButton(
                        // A long press that ran its action also ends in a click; it is ignored.
                        onClick = { if (Clock.System.now().toEpochMilliseconds() > suppressClickUntil.longValue) send() },
                        enabled = inputState.value.text.isNotBlank(),
                        modifier = Modifier.pointerInput(Unit) {
                            // Runs for the button's lifetime. requireUnconsumed = false lets it
                            // see a down that the button's own click handling also receives.
                            awaitPointerEventScope {
                                while (true) {
                                    val down = awaitFirstDown(requireUnconsumed = false)
                                    // A long press with a configured action runs it. With NOTHING
                                    // set, the press ends as an ordinary click and sends.
                                    if (awaitLongPressOrCancellation(down.id) != null && longPressAction.value != ReplyMode.NOTHING) {
                                        // Held until the release, whose click then comes within the window.
                                        suppressClickUntil.longValue = Long.MAX_VALUE
                                        currentLongPress()
                                        waitForUpOrCancellation()
                                        suppressClickUntil.longValue = Clock.System.now().toEpochMilliseconds() + 500L
                                    }
                                }
                            }
                        },
                    ) {
                        Icon(Icons.AutoMirrored.Rounded.Send, contentDescription = stringResource(Resources.Strings.chat_send))
                    }
                }
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            AnimatedVisibility(visible = zenMode) { ChatScreenLambdas.animatedLambda(this) }
            // Until the first words of a reply arrive, its bubble is held back and the dots show.
            val awaitingWords = isGenerating.value && messages.lastOrNull()?.content.isNullOrBlank()
            // Retry clears the error, then regenerates the last assistant reply when it exists and
            // is not the greeting; otherwise it asks for the next reply.
            errorText?.let { error ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(error, color = MaterialTheme.colorScheme.error, modifier = Modifier.weight(1f))
                    TextButton(onClick = {
                        controller.clearError()
                        val last = messages.lastOrNull()
                        if (last != null && last.role == ChatMessage.Role.ASSISTANT && !last.isGreeting) {
                            controller.regenerateFromMessage(params, last.id)
                        } else {
                            controller.generateNextReply(params)
                        }
                    }) { ChatScreenLambdas.footerLambda() }
                }
            }
            // The nested scroll connection sees overscroll from the list, and the box is shifted
            // up by pull.offset pixels, rounded to an integer.
            Box(
                Modifier.weight(1f).fillMaxWidth().nestedScroll(pull)
                    .offset { IntOffset(0, -pull.offset.roundToInt()) },
            ) {
                // The wallpaper is drawn only when the preference is on. A character without a
                // wallpaper file passes null.
                if (showWallpapers) ChatWallpaperBackdrop(character?.wallpaperFileName?.let { LocalMedia(it) })
                // Newest at the bottom: the list is reversed, so index 0 is the last message.
                LazyColumn(
                    state = listState,
                    reverseLayout = true,
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Declared first, so in the reversed layout the dots sit below the newest
                    // message.
                    if (awaitingWords) {
                        item(key = "typing") { TypingDots(modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) }
                    }
                    // asReversed is a view over messages, not a copy, and it pairs with
                    // reverseLayout so that index 0 is the newest message.
                    val shown = messages.asReversed()
                    // Rows are keyed by message id, so each row keeps its state while content
                    // streams or messages are removed.
                    itemsIndexed(shown, key = { _, m -> m.id }) { index, message ->
                        val isLast = index == 0
                        val isEditing = editingId.value == message.id
                        Column(
                            Modifier.fillMaxWidth().padding(horizontal = 12.dp)
                                .onClick(matcher = matcherSecondary) {
                                    // A second secondary click on the same message clears the
                                    // selection.
                                    selectedId.value = if (selectedId.value == message.id) null else message.id
                                },
                        ) {
                            // Swipe-to-next is offered only on the last assistant reply that is
                            // not a greeting. Regenerate is offered only while no reply is
                            // generating, and stop only on the streaming last bubble. The avatar
                            // is the cast member who sent the message, or the narrator.
                            MessageBubble(
                                message = message,
                                userPersona = persona,
                                assistantPersona = cast.firstOrNull { it.id == message.senderCharacterId } ?: character,
                                showAvatar = showAvatars,
                                showName = showNames,
                                isSelected = selectedId.value == message.id,
                                isStreaming = isLast && isGenerating.value,
                                reducedMotion = motion.isReducedMotion,
                                onSwipeNext = if (message.role == ChatMessage.Role.ASSISTANT && isLast && !message.isGreeting) {
                                    { controller.regenerateFromMessage(params, message.id) }
                                } else {
                                    null
                                },
                                onSwipeIndex = if (message.role == ChatMessage.Role.ASSISTANT) {
                                    { delta -> controller.swipeMessage(params, message.id, delta) }
                                } else {
                                    null
                                },
                                onRegenerate = if (message.role == ChatMessage.Role.ASSISTANT && !isGenerating.value) {
                                    { controller.regenerateFromMessage(params, message.id) }
                                } else {
                                    null
                                },
                                onStop = if (isLast && isGenerating.value) ({ controller.requestStop() }) else null,
                                onReport = if (message.role == ChatMessage.Role.ASSISTANT) ({ reportTarget.value = message }) else null,
                                editing = isEditing,
                                onEdit = { text ->
                                    controller.editMessage(params, message.id, text)
                                    editingId.value = null
                                },
                                onEditDone = { editingId.value = null },
                                onEditChange = { editingText.value = it },
                            )
                            // The ActionBar shows for the selected message and stays up while that
                            // message is being edited.
                            if (selectedId.value == message.id || isEditing) {
                                // Rollback truncates after this message, so it is offered only on
                                // messages other than the newest. Delete clears the selection
                                // first, so no bar points at a removed id.
                                ActionBar(
                                    message = message,
                                    onRegenerate = if (message.role == ChatMessage.Role.ASSISTANT) {
                                        { controller.regenerateFromMessage(params, message.id) }
                                    } else {
                                        null
                                    },
                                    onEdit = {
                                        ClearTextAction(haptics, false, message.content, editingText).invoke()
                                        editingId.value = message.id
                                    },
                                    onReport = if (message.role == ChatMessage.Role.ASSISTANT) ({ reportTarget.value = message }) else null,
                                    onRollback = if (!isLast) ({ controller.truncateAfter(params, message.id) }) else null,
                                    onDelete = {
                                        selectedId.value = null
                                        controller.deleteMessage(params, message.id)
                                    },
                                    haptics = haptics,
                                    scope = scope,
                                    maxWidth = 420.dp,
                                    isLoading = isGenerating.value,
                                    isEditing = isEditing,
                                    editingText = editingText,
                                    onEditSubmit = { text ->
                                        controller.editMessage(params, message.id, text)
                                        editingId.value = null
                                        ClearTextAction(haptics, true, null, editingText).invoke()
                                    },
                                    onEditCancel = {
                                        editingId.value = null
                                        ClearTextAction(haptics, true, null, editingText).invoke()
                                    },
                                    menuExpanded = remember { mutableStateOf(false) },
                                )
                            }
                        }
                    }
                }
                // With no character, a centred button over the list opens the picker.
                if (character == null) {
                    TextButton(onClick = { picking.value = true }, modifier = Modifier.align(Alignment.Center)) {
                        Text(stringResource(Resources.Strings.chat_tap_to_select_character))
                    }
                }
            }
        }
    }

    // The chat tour, once a chat with a character is open in the shown pane.
    if (visible && character != null) ChatTourOverlay()

    // Both picker callbacks close the picker before begin, which uses the current CE flag and
    // character list. Multi-select passes the chosen cast ids as the new chat's cast.
    if (picking.value) {
        // As Home's New chat: one character, or a cast.
        val start = { action: HomeAction ->
            picking.value = false
            begin(action, ceMode, characters)
        }
        PersonaPickerSheet(
            title = stringResource(Resources.Strings.getHomeNewChat()),
            personas = characters,
            selectedId = null,
            onSelect = { start(HomeAction.NewChat(false, it.id)) },
            onDismiss = { picking.value = false },
            multiSelect = true,
            onSelectionChanged = { cast -> start(HomeAction.NewChat(false, castIds = cast.map { it.id })) },
        )
    }

    // The reason and error states are keyed on the message id, so a different report target starts
    // blank.
    reportTarget.value?.let { target ->
        val reason = remember(target.id) { mutableStateOf("") }
        val reportError = remember(target.id) { mutableStateOf<String?>(null) }
        AlertDialog(
            onDismissRequest = { reportTarget.value = null },
            title = ChatScreenLambdas.textLambda,
            text = {
                Column {
                    OutlinedTextField(
                        value = reason.value,
                        onValueChange = { reason.value = it },
                        placeholder = { Text(stringResource(Resources.Strings.chat_report_hint)) },
                    )
                    reportError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        // The dialog closes only after the report call returns. A thrown exception
                        // keeps it open and shows humanizeException's text.
                        try {
                            // Sends the model id, the reported message's text and the trimmed
                            // reason.
                            AuthManager.reportMessage(params.modelId, target.content, reason.value.trim())
                            reportTarget.value = null
                        } catch (error: Exception) {
                            reportError.value = humanizeException(error)
                        }
                    }
                }) { Text(stringResource(Resources.Strings.chat_report_send)) }
            },
            dismissButton = {
                TextButton(onClick = { reportTarget.value = null }) { Text(stringResource(Resources.Strings.common_cancel)) }
            },
        )
    }

    // Composed unconditionally; the sheets state decides which sheet, if any, shows. Its CE
    // settings entry goes through onActionTriggered, as the top bar's does.
    ChatPaneSheets(sheets, controller, params, onOpenCeSettings = onActionTriggered)

    if (shortAsked.value) {
        // Confirming sends the message anyway. Ticking don't-show-again also turns the warning off
        // in preferences.
        ShortFirstMessageDialog(
            onConfirm = { dontShowAgain ->
                shortAsked.value = false
                if (dontShowAgain) scope.launch { AppPreferences.setWarnShortFirstMessage(false) }
                ChatPreferencesScreenState.sendMessage(controller, params, persona, inputState, haptics)
            },
            onDismiss = { shortAsked.value = false },
        )
    }

    // Opened by the back button while a reply is running or a secret chat has messages. Confirming
    // runs leave, which starts an empty chat.
    if (exitAsked.value) {
        // The question stays the one the dialog opened with, though the reply may end meanwhile.
        val stopAsked = remember { isGenerating.value }
        AlertDialog(
            onDismissRequest = { exitAsked.value = false },
            title = if (stopAsked) ChatScreenLambdas.labelLambda else ({ Text(stringResource(Resources.Strings.common_discard_title)) }),
            text = if (stopAsked) ChatScreenLambdas.countLambda else null,
            confirmButton = {
                TextButton(onClick = {
                    exitAsked.value = false
                    leave()
                }) { Text(stringResource(Resources.Strings.common_discard)) }
            },
            dismissButton = {
                TextButton(onClick = { exitAsked.value = false }) { Text(stringResource(Resources.Strings.common_cancel)) }
            },
        )
    }
}

/**
 * Matches only the secondary mouse button. The message rows' onClick uses it to toggle selection.
 */
@OptIn(ExperimentalFoundationApi::class)
private val matcherSecondary = PointerMatcher.mouse(PointerButton.Secondary)
