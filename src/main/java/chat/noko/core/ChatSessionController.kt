/*
 * Keeps the state of one open chat as Compose and flow state (messages, chat id, per-chat
 * settings, generation, error and save flags), streams replies into the message list from
 * coroutines, and writes the chat to a store through a chain of saves that run one after another.
 * Session changes (startNewChat, openChat, closeSession, applyCeConfig) run under one mutex,
 * cancel and join any running generation and flush queued saves before touching state. Most public
 * entry points return early while that mutex is held, and many also while a reply is generating. A
 * generation resolves an inference target, prepares the request on the IO dispatcher, folds the
 * stream into a reply slot and post-processes the text. It then saves a snapshot only if the
 * revision counter is unchanged since it started.
 */
package chat.noko.core

import androidx.compose.runtime.mutableStateListOf
import chat.noko.core.api.ApiContext
import chat.noko.core.api.InferenceTarget
import chat.noko.core.api.PreparedChatRequest
import chat.noko.core.api.StreamEvent
import chat.noko.core.api.humanizeException
import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.model.CeChatConfig
import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry
import chat.noko.model.sanitized
import chat.noko.model.sanitizedGallery
import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Every collaborator is injected with a default: the chat store, a listener told about opened
 * characters, the suspending stream opener, the resolver that turns the CE flag and config into an
 * inference target, the dispatcher for both scopes and the dispatcher used to prepare requests.
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
class ChatSessionController(
    private val storage: ChatStore = ChatApiAdapter,
    private val characterStore: StateListener = SettingsSinkAdapter,
    private val inferenceRunner: suspend (InferenceTarget, PreparedChatRequest) -> Flow<StreamEvent> =
        { target, request -> ApiContext.openStream(target, request) },
    private val targetResolver: (Boolean?, CeChatConfig?) -> InferenceTarget = ApiContext::admit,
    dispatcher: CoroutineDispatcher = DispatcherHolder,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // Generation jobs run here; the SupervisorJob keeps one failed child from cancelling the
    // scope, and cancelJob cancels this scope alone.
    private val sessionScope = CoroutineScope(SupervisorJob() + dispatcher)
    // Saves run in their own scope, so cancelling sessionScope leaves queued saves running.
    private val saveScope    = CoroutineScope(SupervisorJob() + dispatcher)

    // Snapshot state list, so Compose observes every in-place change; it is exposed read-only
    // through messages.
    private val _messages = mutableStateListOf<ChatMessage>()

    // A fresh random UUID string; startFreshChat replaces it and openChat sets it to the saved
    // chat's id.
    private val _chatIdFlow = MutableStateFlow(Uuid.random().toString())
    val chatIdFlow: StateFlow<String> = _chatIdFlow.asStateFlow()

    /** When set, the current chat is never written to storage. */
    private val _newChatFlagFlow = MutableStateFlow(false)
    // persistSnapshot returns before saving while this is true, and applyCeConfig then keeps the
    // config in memory only; startFreshChat sets it from its argument and openChat clears it.
    val newChatFlagFlow: StateFlow<Boolean> = _newChatFlagFlow.asStateFlow()

    // CE config pinned for this session; null until pinned, and withSessionCeConfig prefers it
    // over the config carried in ChatParams.
    private val _ceConfigFlow = MutableStateFlow<CeChatConfig?>(null)
    val ceConfigFlow: StateFlow<CeChatConfig?> = _ceConfigFlow.asStateFlow()

    // Last request prepared by a generation, kept for inspection; cleared by clearPersonaOverride,
    // startFreshChat and openChat.
    private val _lastRequest = MutableStateFlow<PreparedChatRequest?>(null)
    val lastRequest: StateFlow<PreparedChatRequest?> = _lastRequest.asStateFlow()

    private val _lastResponseText = MutableStateFlow<String?>(null)
    val lastResponseText: StateFlow<String?> = _lastResponseText.asStateFlow()

    // True once the current chat exists in storage: set by openChat and by a successful save for
    // the current chat id. applyCeConfig writes the config to storage only when it is true.
    private var _chatDirty = false

    // Bumped by edits, truncations, deletions, swipes and forgetChat. A generation captures it
    // before launching and saves its result only if it still matches, so a reply finishing after
    // such a change does not save over it.
    private var revision = 0L

    // Null means not chosen yet; persistSnapshot fills this and the next two from the defaults in
    // ChatParams on the first save.
    private val _presetId = MutableStateFlow<String?>(null)
    val presetId: StateFlow<String?> = _presetId.asStateFlow()

    private val _replyLength = MutableStateFlow<String?>(null)
    val replyLength: StateFlow<String?> = _replyLength.asStateFlow()

    private val _reasoning = MutableStateFlow<Boolean?>(null)
    val reasoningEnabled: StateFlow<Boolean?> = _reasoning.asStateFlow()

    private val _personaId = MutableStateFlow<String?>(null)
    val selectedPersonaId: StateFlow<String?> = _personaId.asStateFlow()

    private val _narratorCharacterId = MutableStateFlow<String?>(null)
    val narratorCharacterId: StateFlow<String?> = _narratorCharacterId.asStateFlow()

    // More than one id here marks a group chat for applyCeConfig's validation; generation decides
    // from ChatParams.castEntries instead.
    private val _castCharacterIds = MutableStateFlow<List<String>>(emptyList())
    val castCharacterIds: StateFlow<List<String>> = _castCharacterIds.asStateFlow()

    private val _sharedScenario = MutableStateFlow<String?>(null)
    val sharedScenario: StateFlow<String?> = _sharedScenario.asStateFlow()

    private val _userScrolledUpState = MutableStateFlow(false)
    val userScrolledUpState: StateFlow<Boolean> = _userScrolledUpState.asStateFlow()

    // Reset on every new or opened chat; set only through markActionDefaultsApplied.
    private val _actionDefaultsFlag = MutableStateFlow(false)
    val actionDefaultsFlag: StateFlow<Boolean> = _actionDefaultsFlag.asStateFlow()

    // Set synchronously before a generation launches and cleared in its finally block, so a second
    // request in between returns early.
    private val _isGeneratingFlow = MutableStateFlow(false)
    val isGeneratingFlow: StateFlow<Boolean> = _isGeneratingFlow.asStateFlow()

    // Handed to StreamFold to write partial text into while streaming; cleared when the generation
    // ends.
    private val _streamingText = MutableStateFlow<String?>(null)
    val streamingText: StateFlow<String?> = _streamingText.asStateFlow()

    private val _generationFailed = MutableStateFlow(false)
    val generationFailed: StateFlow<Boolean> = _generationFailed.asStateFlow()

    // User-visible message; set by target resolution, failed generations, failed opens and config
    // errors.
    private val _errorFlag = MutableStateFlow<String?>(null)
    val errorFlag: StateFlow<String?> = _errorFlag.asStateFlow()

    private var _generationJob: Job? = null

    /** Held while a chat is being started, opened, closed or reconfigured. */
    private val sessionMutex = Mutex()
    // Tail of the save chain: each new save awaits this one before writing.
    private var saveJob: Deferred<Boolean>? = null
    // The latest save that has not yet succeeded; createNewChatAsync reschedules it once no save
    // job remains.
    private var pendingSave: PendingSave? = null

    // Reflects the result of the most recently completed save.
    private val _saveFailed = MutableStateFlow(false)
    val saveFailed: StateFlow<Boolean> = _saveFailed.asStateFlow()

    val messages: List<ChatMessage> get() = _messages

    /** Queues a save after any save that is still running. */
    private fun schedulePendingSave(save: PendingSave) {
        // Captured before saveJob is replaced, so the new save waits for the old one and writes
        // reach storage in the order they were scheduled; saves A then B give A's write, then B's.
        val previous = saveJob
        saveJob = saveScope.async {
            // Recorded when the coroutine starts, so a failed save stays here for the next flush
            // to retry.
            pendingSave = save
            previous?.await()
            val saved = storage.saveChat(save.chatId, save.messages, save.meta)
            // Cleared only if no later save has replaced it in the meantime; identity, not
            // equality, is compared.
            if (saved && pendingSave === save) pendingSave = null
            // Marks the chat as stored only while it is still the current one; a save finishing
            // after a switch leaves the new chat's flag alone.
            if (saved && _chatIdFlow.value == save.chatId) _chatDirty = true
            _saveFailed.value = !saved
            saved
        }
    }

    /** Waits for the running save, or starts and waits for a pending one. */
    suspend fun createNewChatAsync(): Boolean {
        // Awaits the tail of the chain and returns its result; if a later save was queued while
        // waiting, saveJob is left pointing at it.
        val job = saveJob
        if (job != null) {
            val saved = job.await()
            if (saveJob === job) saveJob = null
            return saved
        }
        // Nothing queued and nothing pending counts as saved.
        val pending = pendingSave ?: return true
        // A save that failed earlier left pendingSave set and saveJob cleared; it is scheduled
        // again and the recursive call then takes the await path above.
        schedulePendingSave(pending)
        return createNewChatAsync()
    }

    /** Pins the CE config of [params] the first time CE mode is used in this chat. */
    private fun applyFirstPersonaOverrides(params: ChatParams) {
        // Pins only when CE mode is explicitly on and nothing is pinned yet; a null config leaves
        // the slot empty, so a later call can still pin one.
        if (params.ceMode == true && _ceConfigFlow.value == null) {
            _ceConfigFlow.value = params.ceConfig
        }
    }

    private fun withSessionCeConfig(params: ChatParams): ChatParams {
        val config = _ceConfigFlow.value ?: params.ceConfig
        return params.copy(ceConfig = config)
    }

    /** Cancels the running generation. */
    fun requestStop() {
        // The generation's CancellationException branch then marks the reply stopped and saves it.
        _generationJob?.cancel()
    }

    fun clearPersonaOverride() {
        // Clears the request preview and last reply text only; other session state stays.
        _lastRequest.value = null
        _lastResponseText.value = null
    }

    fun setErrorFlag(error: String?) { _errorFlag.value = error }

    fun clearError() { _errorFlag.value = null }

    fun clearGenerationFailure() { _generationFailed.value = false }

    fun markUserScrolledUp() { _userScrolledUpState.value = true }

    fun clearUserScrolledUp() { _userScrolledUpState.value = false }

    /** The current chat left the store (deleted): a reply still running is not saved into it again. */
    fun forgetChat() { revision += 1 }

    fun markActionDefaultsApplied() { _actionDefaultsFlag.value = true }

    // A null argument matches a null narrator, which then simply stays null; removeCastMember
    // relies on this.
    fun clearNarratorIfMatches(characterId: String?) {
        if (characterId == _narratorCharacterId.value) {
            _narratorCharacterId.value = null
        }
    }

    // Called only by startNewChat, which holds sessionMutex.
    private suspend fun startFreshChat(
        newChatFlag: Boolean, params: ChatParams
    ): Boolean {
        // Joined, not just cancelled, so the stopped turn has queued its save before the flush
        // below.
        _generationJob?.cancelAndJoin()
        // A failed flush returns false before any state changes, so the old chat stays open with
        // its unsaved turn.
        if (!createNewChatAsync()) return false
        // A caller cancelled while saves flushed stops here instead of clearing the chat.
        coroutineContext.ensureActive()
        _messages.clear()
        _narratorCharacterId.value = null
        _castCharacterIds.value = emptyList()
        _sharedScenario.value = null
        _chatIdFlow.value = Uuid.random().toString()
        _presetId.value = null
        _replyLength.value = null
        _reasoning.value = null
        _personaId.value = null
        _userScrolledUpState.value = false
        _actionDefaultsFlag.value = false
        _newChatFlagFlow.value = newChatFlag
        val config = params.ceConfig
        // The new chat pins the CE config only when CE mode is explicitly on.
        _ceConfigFlow.value = if (params.ceMode == true) config else null
        _lastRequest.value = null
        _lastResponseText.value = null
        // Not stored yet; the first successful save sets it.
        _chatDirty = false
        _generationFailed.value = false
        _errorFlag.value = null
        // openChat enables this listener and sets its flag from the chat's meta; a new chat starts
        // disabled and cleared.
        characterStore.setEnabled(false)
        characterStore.setFlag(null, null)
        return true
    }

    /**
     * Starts a new chat with one character or a cast. A cast with a shared scenario
     * generates its opening reply; otherwise every greeting is added.
     */
    suspend fun startNewChat(
        params: ChatParams,
        newChatFlag: Boolean = false,
        narratorId: String? = null,
        character: PersonaEntry?,
        greeting: String,
        cast: List<PersonaEntry> = emptyList(),
        sharedScenario: String? = null
    ): Boolean {
        // withLock is inline, so the early return below leaves startNewChat and still releases the
        // lock.
        return sessionMutex.withLock {
            if (!startFreshChat(newChatFlag, params)) return false
            // Narrator precedence: explicit id, first cast member, given character, then the
            // character in params; with no narratorId and a cast of A and B the narrator is A.
            val characterId = narratorId
                ?: cast.firstOrNull()?.id
                ?: character?.id
                ?: params.character?.id
            _narratorCharacterId.value = characterId
            // Only a cast of two or more is a group; a single-entry cast falls to the else branch,
            // which greets with character, not the cast entry.
            if (cast.size > 1) {
                _castCharacterIds.value = cast.map { it.id }
                // A blank scenario counts as none, so greetings are added instead.
                val scenario = sharedScenario?.takeIf { it.isNotBlank() }
                if (scenario != null) {
                    _sharedScenario.value = scenario
                    // Allowed while the lock is held because generateFromMessage does not check
                    // the mutex; it launches and returns at once, forcing the first cast member as
                    // speaker.
                    generateFromMessage(
                        params.copy(character = cast.first(), castEntries = cast),
                        speakerId = cast.first().id
                    )
                } else {
                    // Entries whose greeting builds to null add nothing.
                    for (entry in cast) {
                        ChatBuilder.buildGreetings(entry, greeting)?.let { _messages.add(it) }
                    }
                }
            } else {
                character?.let { entry ->
                    ChatBuilder.buildGreetings(entry, greeting)?.let { _messages.add(it) }
                }
            }
            // NonCancellable so the listener is told even if the caller is cancelled after the
            // state has switched.
            withContext(NonCancellable) {
                characterStore.onCharacterOpened(characterId)
            }
            // True even when the opening reply could not start; that failure shows through
            // errorFlag.
            true
        }
    }

    fun selectPersona(params: ChatParams, personaId: String) {
        // Ignored while a session change or a reply is running; otherwise the choice is saved at
        // once.
        if (sessionMutex.isLocked || _isGeneratingFlow.value) return
        _personaId.value = personaId
        persistSnapshot(params)
    }

    /** Adds the greeting of [entry] if the chat is still empty. */
    fun addGreeting(params: ChatParams, entry: PersonaEntry?, greeting: String) {
        // Only the first greeting of an empty, unlocked chat is added; it also pins the CE config.
        if (sessionMutex.isLocked) return
        if (_messages.isEmpty() && entry != null) {
            applyFirstPersonaOverrides(params)
            val message = ChatBuilder.buildGreetings(entry, greeting)
            if (message != null) {
                _messages.add(message)
            }
        }
    }

    private fun canGenerate(params: ChatParams): Boolean {
        if (sessionMutex.isLocked || _isGeneratingFlow.value) return false
        if (_generationJob?.isCompleted == false) return false
        // Resolution uses the session's CE config and reports any failure through errorFlag.
        return resolveInferenceTarget(withSessionCeConfig(params)) != null
    }

    /** Resolves the inference target and surfaces the reason if there is none */
    private fun resolveInferenceTarget(params: ChatParams): InferenceTarget? {
        return try {
            // Only an explicit ceMode of false needs a model id: false with a blank id fails here,
            // while null or true passes to the resolver.
            require(params.ceMode != false || params.modelId.isNotBlank()) {
                "Choose a Noko model before generating."
            }
            // IllegalArgumentException and IllegalStateException from the resolver become the
            // error message and a null target; other exceptions propagate.
            targetResolver(params.ceMode, params.ceConfig)
        } catch (error: IllegalArgumentException) {
            _errorFlag.value = error.message
            null
        } catch (error: IllegalStateException) {
            _errorFlag.value = error.message
            null
        }
    }

    // The pending message is appended inside the generation job, before onBeforeStream runs.
    fun generateWith(
        params: ChatParams,
        pendingMessage: ChatMessage,
        onBeforeStream: () -> Unit
    ) {
        if (sessionMutex.isLocked || _isGeneratingFlow.value) return
        if (_generationJob?.isCompleted == false) return
        generateFromMessage(params, pendingMessage = pendingMessage, onBeforeStream = onBeforeStream)
    }

    fun generateNextReply(params: ChatParams) {
        requestReply(params)
    }

    fun sendUserMessage(params: ChatParams, text: String) {
        requestReply(params, userText = text)
    }

    /** Regenerates the message with [messageId] */
    fun regenerateFromMessage(params: ChatParams, messageId: String) {
        // Unknown ids do nothing; the guards run before the lookup.
        if (!canGenerate(params)) return
        val index = _messages.indexOfFirst { it.id == messageId }
        if (index >= 0) {
            generateFromMessage(params, regenerateIndex = index)
        }
    }

    /**
     * Picks who speaks next in a group chat: the requested character, the sender of the
     * regenerated message, or the last assistant sender when the user replied, else the
     * cast member the last user message points at.
     */
    private fun resolveSpeaker(
        params: ChatParams,
        regenerateIndex: Int?,
        userText: String?,
        speakerId: String?,
        history: List<ChatMessage>
    ): PersonaEntry? {
        // Single-character chats always use the character in params.
        if (params.castEntries.size <= 1) return params.character
        // Read from the live list, since history is cut off before the regenerated message.
        val regeneratedSenderId = regenerateIndex?.let { _messages.getOrNull(it)?.senderCharacterId }
        // Only a user-typed turn defaults to the last assistant speaker; a plain next-reply
        // request skips straight to the picker.
        val lastAssistantSenderId = if (userText != null) {
            history.lastOrNull { it.role == ChatMessage.Role.ASSISTANT }?.senderCharacterId
        } else {
            null
        }
        // Precedence: forced speaker, then regenerated sender, then last assistant sender; with
        // cast A, B and C, typed text and B as the last assistant sender, B replies.
        val targetId = speakerId ?: regeneratedSenderId ?: lastAssistantSenderId
        if (targetId != null) {
            // An id no longer in the cast falls through to the picker instead of failing.
            val entry = params.castEntries.firstOrNull { it.id == targetId }
            if (entry != null) return entry
        }
        val lastUserText = history.lastOrNull { it.role == ChatMessage.Role.USER }?.content
        // PersonaPicker chooses from the cast using history and the last user text; if it returns
        // null the character in params speaks.
        return PersonaPicker.selectPersona(params.castEntries, history, lastUserText) ?: params.character
    }

    fun generateAsCharacter(params: ChatParams, characterId: String) {
        requestReply(params, speakerId = characterId)
    }

    /**
     * Takes [characterId] out of the group's cast and saves the chat with the cast left; a removed
     * narrator hands over to the first character left, as in startNewChat.
     */
    fun removeCastMember(params: ChatParams, characterId: String) {
        // Ignored while a session change or reply is running.
        if (sessionMutex.isLocked || _isGeneratingFlow.value) return
        // The remaining cast comes from params, not from castCharacterIds.
        val rest = params.castEntries.filter { it.id != characterId }
        _castCharacterIds.value = rest.map { it.id }
        clearNarratorIfMatches(characterId)
        // A removed or absent narrator passes to the first remaining member; an empty cast leaves
        // it null.
        if (_narratorCharacterId.value == null) _narratorCharacterId.value = rest.firstOrNull()?.id
        // When no narrator entry remains, character is null and persistSnapshot returns without
        // saving.
        persistSnapshot(params.copy(character = rest.firstOrNull { it.id == _narratorCharacterId.value }, castEntries = rest))
    }

    private fun requestReply(params: ChatParams, userText: String? = null, speakerId: String? = null) {
        if (!canGenerate(params)) return
        // Evaluated for its side effect before generating.
        params.contextBudget
        // Clears the old error before starting; a guard failure above has already set its own.
        _errorFlag.value = null
        generateFromMessage(params, userText = userText, speakerId = speakerId)
    }

    /** Builds the turn from the current chat and streams the reply into it */
    private fun generateFromMessage(
        params: ChatParams,
        regenerateIndex: Int? = null,
        userText: String? = null,
        speakerId: String? = null,
        pendingMessage: ChatMessage? = null,
        onBeforeStream: () -> Unit = {}
    ) {
        // No mutex check here, so startNewChat can start the opening reply while holding the lock.
        if (_isGeneratingFlow.value) return
        if (_generationJob?.isCompleted == false) return
        val effective = withSessionCeConfig(params)
        val target = resolveInferenceTarget(effective) ?: return
        applyFirstPersonaOverrides(effective)
        val isCe = target is InferenceTarget.Ce
        // Preset settings apply only to CE targets and override the params below when not null.
        val preset = (target as? InferenceTarget.Ce)?.config?.preset
        // Chat id and revision are captured before launching, so later changes cannot redirect
        // this reply's save.
        val chatId = _chatIdFlow.value
        val generationRevision = revision
        val modelId = effective.modelId
        val systemPrompt = effective.systemPrompt
        val persona = effective.activePersona
        val character = effective.character
        // Regenerating index 3 sends messages 0 to 2; a pending message is appended to a copy,
        // since it reaches the live list only inside the job.
        val history = when {
            regenerateIndex != null -> _messages.take(regenerateIndex)
            pendingMessage != null -> _messages.toList() + pendingMessage
            else -> _messages.toList()
        }
        val isGroup = effective.castEntries.size > 1
        val speaker = resolveSpeaker(effective, regenerateIndex, userText, speakerId, history)
        val speakerName = speaker?.name
        // The speaker is left out of the rest of the cast; with no speaker every member stays.
        val restCast = if (isGroup) {
            effective.castEntries.filter { it.id != speaker?.id }
        } else {
            emptyList()
        }
        val restCastNames = restCast.map { it.name }
        val allCastNames = if (isGroup) effective.castEntries.map { it.name } else emptyList()
        val replyLengthSetting = effective.replyLength
        val modifiers = (speaker?.customModifiers ?: emptyList()).sanitized()
        val gallery = (speaker?.gallery ?: emptyList()).sanitizedGallery()
        val mergedModifiers = ChatBuilder.mergeGallery(modifiers, gallery)
        // Preset values win when set; otherwise the flags from params decide.
        val trimEmojis = preset?.trimEmojis ?: effective.trimEmojis
        val structureActions = preset?.structureActions ?: effective.structureActions
        val streamReasoning = effective.streamReasoning
        val showTokenUsage = effective.showTokenUsage
        val contextBudget = effective.contextBudget
        val imageOptions = effective.imageOptions
        val languageTag = effective.languageTag
        val authorNote = effective.authorNote
        val styleNote = effective.styleNote
        val userPersonaPrompt = effective.userPersonaPrompt
        val memoryNote = effective.memoryNote
        val emojiTrimmer = effective.emojiTrimmer
        val actionStructurer = effective.actionStructurer
        // Set before launch, so a call arriving before the job starts is refused at the top.
        _isGeneratingFlow.value = true
        _errorFlag.value = null
        // Stays -1 until a reply slot exists; each catch branch touches the list only once it is 0
        // or more.
        var replyIndex = -1
        // The new variation is built now but written back only after the request is prepared, so a
        // failure during preparation leaves the message unchanged.
        val regenerated = regenerateIndex?.let { _messages[it].addRegeneration() }
        val scenario = if (isGroup) _sharedScenario.value else null
        // Used to restore the variation list if the user stops the regeneration.
        val previousAlternatives = regenerated?.alternatives ?: emptyList()
        // The message as it was: a regeneration that fails before any words arrive puts it back.
        val beforeRegeneration = regenerateIndex?.let { _messages[it] }
        _generationJob = sessionScope.launch {
            try {
                // Added inside the job so it shows before the request is built.
                pendingMessage?.let { _messages.add(it) }
                onBeforeStream()
                // Request preparation runs on the IO dispatcher; failures here land in the catch
                // branches with no reply slot yet.
                val request = withContext(ioDispatcher) {
                    ChatRequestFactory.prepare(
                        target = target,
                        chatId = chatId,
                        modelId = modelId,
                        systemPrompt = systemPrompt,
                        input = CeTurnInput(
                            persona = persona,
                            character = speaker,
                            cast = restCast,
                            scene = scenario,
                            history = history
                        ),
                        character = character,
                        userText = userText,
                        isGroup = isGroup,
                        isCe = isCe,
                        speakerName = speakerName,
                        restCastNames = restCastNames,
                        allCastNames = allCastNames,
                        replyLength = replyLengthSetting,
                        modifiers = modifiers,
                        gallery = gallery,
                        mergedModifiers = mergedModifiers,
                        streamReasoning = streamReasoning,
                        showTokenUsage = showTokenUsage,
                        contextBudget = contextBudget,
                        imageOptions = imageOptions,
                        languageTag = languageTag,
                        authorNote = authorNote,
                        styleNote = styleNote,
                        userPersonaPrompt = userPersonaPrompt,
                        memoryNote = memoryNote
                    )
                }
                _lastRequest.value = request
                // Regeneration reuses the message's slot; a normal turn appends an empty reply for
                // the speaker.
                if (regenerateIndex != null && regenerated != null) {
                    _messages[regenerateIndex] = regenerated
                    replyIndex = regenerateIndex
                } else {
                    _messages.add(ChatBuilder.emptyReply(speaker))
                    replyIndex = _messages.lastIndex
                }
                val reply = StringBuilder()
                // The collector writes the reply into its slot as it streams (throttled), with its
                // reasoning and blocks; a truncation does not end collection, whatever text arrived
                // is still finalised and saved with the truncation notice.
                val fold = StreamFold(this@ChatSessionController, replyIndex, _streamingText, isCe, persona, speakerName.orEmpty(), isGroup, restCastNames, reply)
                // Suspends until the stream ends; StreamFold fills the builder and the slot as
                // events arrive.
                fold.collect(inferenceRunner(target, request))
                // The streamed text is filtered using the speaker's name and, in groups, the other
                // cast names; emoji trimming runs before action structuring.
                var finalText = filterTextForOutput(isGroup, reply, speakerName.orEmpty(), restCastNames)
                if (trimEmojis) finalText = emojiTrimmer(finalText)
                if (structureActions) finalText = actionStructurer(finalText)
                // The fold's reasoning and blocks are applied first, then the content is replaced
                // by the filtered text.
                _messages[replyIndex] = fold.applyTo(_messages[replyIndex]).copy(content = finalText)
                _lastResponseText.value = finalText
                // Skipped when the chat was edited or forgotten during the stream, so that change
                // is not saved over.
                if (revision == generationRevision) {
                    persistSnapshot(effective)
                }
            } catch (guard: GuardCancellationException) {
                // A guard (the server's noko_guard or the local refusal check) ends the reply; the
                // bubble shows the guard notice in its place, and the chat is saved with it.
                if (replyIndex >= 0) {
                    // Content stays; the reason reads as the guard's label followed by its code in
                    // brackets.
                    _messages[replyIndex] = _messages[replyIndex].copy(guardBlocked = true, guardReason = "${guard.label} [${guard.code}]")
                    if (revision == generationRevision) persistSnapshot(effective)
                }
            } catch (error: CancellationException) {
                // Restores the variation list held before regeneration, then marks the slot
                // stopped.
                if (regenerated != null && replyIndex >= 0) {
                    _messages[replyIndex] = _messages[replyIndex].copy(alternatives = previousAlternatives)
                }
                if (replyIndex >= 0) _messages[replyIndex] = _messages[replyIndex].copy(stoppedByUser = true)
                // The stopped turn is saved too (leaving's dialog says its reply can be regenerated later).
                if (revision == generationRevision) persistSnapshot(effective)
                // Rethrown so the job ends as cancelled and cancelAndJoin callers see it finish.
                throw error
            } catch (error: Exception) {
                // A turn that fails (signed out, offline, a server error) shows its reason in the
                // pane's error row, which offers the retry.
                _generationFailed.value = true
                // IllegalStateException messages are shown as they are; other exceptions go
                // through humanizeException.
                _errorFlag.value = (error as? IllegalStateException)?.message ?: humanizeException(error)
                // A regeneration that got no words gives back the message it replaced, so no empty variation stays.
                if (beforeRegeneration != null && replyIndex >= 0 && _messages[replyIndex].content.isEmpty()) _messages[replyIndex] = beforeRegeneration
                // A new reply that got no words is dropped, so the retry answers the user's message.
                if (regenerated == null && replyIndex >= 0 && _messages[replyIndex].content.isEmpty()) _messages.removeAt(replyIndex)
            } finally {
                // Runs on every outcome, which re-enables generation and clears the partial text.
                _streamingText.value = null
                _isGeneratingFlow.value = false
            }
        }
    }

    /** Opens a saved chat, flushing any pending save of the current one first */
    suspend fun openChat(meta: ChatSessionMeta): Boolean {
        return sessionMutex.withLock {
            // Same order as startFreshChat: stop the reply, flush saves, then check for
            // cancellation before replacing state.
            _generationJob?.cancelAndJoin()
            if (!createNewChatAsync()) return false
            val chatId = meta.id
            // The store's cached messages are used first; only a miss loads from storage.
            val loaded = storage.cachedMessages(chatId) ?: storage.loadMessages(chatId)
            // A failed load leaves the current chat in place, with only its saves flushed.
            if (loaded == null) {
                _errorFlag.value = "This saved chat could not be opened. Retry without deleting its files."
                return false
            }
            coroutineContext.ensureActive()
            // The chat's own CE config is pinned, null included.
            _ceConfigFlow.value = meta.ceConfig
            _lastRequest.value = null
            _lastResponseText.value = null
            _generationFailed.value = false
            _errorFlag.value = null
            // An opened chat already exists in storage, so config changes are written to it.
            _chatDirty = true
            _chatIdFlow.value = chatId
            _narratorCharacterId.value = meta.characterId
            _castCharacterIds.value = meta.castCharacterIds
            _sharedScenario.value = meta.sharedScenario
            _presetId.value = meta.presetId
            _replyLength.value = meta.replyLength
            _reasoning.value = meta.reasoning
            _personaId.value = meta.personaId
            _actionDefaultsFlag.value = false
            _newChatFlagFlow.value = false
            _userScrolledUpState.value = false
            // Cleared and refilled in place so observers of the snapshot list see the new chat.
            _messages.clear()
            _messages.addAll(loaded)
            characterStore.setEnabled(true)
            characterStore.setFlag(meta.replyLength, meta.reasoning)
            withContext(NonCancellable) {
                characterStore.onCharacterOpened(meta.characterId)
            }
            true
        }
    }

    /** Stops generation, clears the request preview and waits for pending saves */
    suspend fun closeSession(): Boolean {
        return sessionMutex.withLock {
            _generationJob?.cancelAndJoin()
            clearPersonaOverride()
            _generationFailed.value = false
            // Error is cleared only after a successful flush; a failure leaves saveFailed set.
            val saved = createNewChatAsync()
            if (saved) {
                _errorFlag.value = null
            }
            saved
        }
    }

    /** Validates [config] and applies it to this chat, storing it if the chat is saved */
    suspend fun applyCeConfig(config: CeChatConfig): Boolean {
        return sessionMutex.withLock {
            // Refused while a reply is generating or its job is still finishing.
            if (_isGeneratingFlow.value || _generationJob?.isCompleted == false) return false
            try {
                // The base URL must already equal its normalized form; validation also knows
                // whether the chat is a group.
                require(normalizeCeBaseUrl(config.provider, config.baseUrl) == config.baseUrl) {
                    "Save the normalized provider connection before applying it to this chat."
                }
                CePromptBuilder.validateConfig(config, _castCharacterIds.value.size > 1)
            } catch (error: IllegalArgumentException) {
                _errorFlag.value = error.message
                return false
            }
            if (!createNewChatAsync()) return false
            coroutineContext.ensureActive()
            // NonCancellable so the stored config and the session's pinned config cannot be split
            // by a cancellation.
            withContext(NonCancellable) {
                // Only a stored, persistable chat writes to storage; otherwise the config is
                // applied to the session alone.
                val saved = if (!_newChatFlagFlow.value && _chatDirty) {
                    try {
                        storage.saveCeConfig(_chatIdFlow.value, config)
                    } catch (error: Exception) {
                        false
                    }
                } else {
                    true
                }
                if (saved) {
                    // The new config is pinned only after a successful write or when no write was
                    // needed.
                    _ceConfigFlow.value = config
                } else {
                    _errorFlag.value = "The chat configuration could not be saved. Retry."
                }
                saved
            }
        }
    }

    /** Prepares the CE request that the next reply would send */
    suspend fun previewCeRequest(
        params: ChatParams,
        pendingMessage: ChatMessage?
    ): PreparedChatRequest {
        // Not guarded by the mutex; check and checkNotNull throw IllegalStateException when CE
        // mode is off or unset.
        val effective = withSessionCeConfig(params)
        check(effective.ceMode == true) { "Request preview is available in NokoChat CE mode." }
        val config = checkNotNull(effective.ceConfig) { "Set up CE before previewing a request." }
        val history = if (pendingMessage == null) {
            _messages.toList()
        } else {
            _messages.toList() + pendingMessage
        }
        // No forced or regenerated speaker, so a group preview uses the picker's choice.
        val speaker = resolveSpeaker(effective, null, null, null, history)
        val restCast = if (effective.castEntries.size > 1) {
            effective.castEntries.filter { it.id != speaker?.id }
        } else {
            emptyList()
        }
        val input = CeTurnInput(
            persona = effective.activePersona,
            character = speaker,
            cast = restCast,
            scene = _sharedScenario.value,
            history = history
        )
        val modifiers = (speaker?.customModifiers ?: emptyList()).sanitized()
        val gallery = speaker?.gallery ?: emptyList()
        val mergedModifiers = ChatBuilder.mergeGallery(modifiers, gallery.sanitizedGallery())
        // Prepared on the IO dispatcher, as in generation.
        return withContext(ioDispatcher) {
            ChatRequestFactory.prepareCe(config, input, mergedModifiers)
        }
    }

    /** Builds the chat summary and queues a save, unless the chat is not to be stored */
    fun persistSnapshot(params: ChatParams, pinned: Boolean = false) {
        // Pins the CE config even when the chat is not stored.
        applyFirstPersonaOverrides(params)
        val effective = withSessionCeConfig(params)
        if (_newChatFlagFlow.value) return
        // Without a character, or without any non-greeting, non-blank message, nothing is saved.
        val character = effective.character ?: return
        val lastMessage = _messages.lastOrNull { !it.isGreeting && it.content.isNotBlank() } ?: return
        val userName = effective.userName
        // Per-chat personas pin the default persona on the first save.
        if (effective.rememberPersonaPerChat && _personaId.value == null) {
            _personaId.value = effective.defaultPersonaId
        }
        val personaId = (if (effective.rememberPersonaPerChat) _personaId.value else null)
            ?: effective.defaultPersonaId
        val persona = if (personaId != null) {
            // An id not found among the personas leaves persona null.
            effective.personas.firstOrNull { it.id == personaId }
        } else {
            null
        }
        // An explicit sender name wins; otherwise user messages use the persona's name or the user
        // name, and replies use the character's name.
        val senderName = lastMessage.senderName ?: when (lastMessage.role) {
            ChatMessage.Role.USER -> persona?.name ?: userName
            ChatMessage.Role.ASSISTANT -> character.name
        }
        // Formatted content "Hi\nthere" from a character named Bot becomes "Bot: Hi there";
        // content is capped at 100 characters.
        val preview = senderName + ": " +
            effective.previewFormatter(lastMessage.content).replace('\n', ' ').trim().take(100)
        // Unset per-chat settings take their defaults once and keep them on later saves.
        if (_presetId.value == null) {
            _presetId.value = effective.defaultPresetId
        }
        if (_replyLength.value == null) {
            _replyLength.value = effective.defaultReplyLength
        }
        if (_reasoning.value == null) {
            _reasoning.value = effective.defaultReasoning
        }
        // Timestamp is now; the count leaves greetings out; reply length and reasoning come from
        // params rather than the session flows.
        val meta = ChatSessionMeta(
            _chatIdFlow.value,
            character.id,
            character.name,
            character.avatarFileName,
            preview,
            Clock.System.now().toEpochMilliseconds(),
            _messages.count { !it.isGreeting },
            persona?.name,
            persona?.avatarFileName,
            presetId = _presetId.value ?: effective.defaultPresetId,
            replyLength = effective.replyLength,
            reasoning = effective.reasoningEnabled,
            pinned = pinned,
            personaId = persona?.id,
            castCharacterIds = _castCharacterIds.value,
            sharedScenario = _sharedScenario.value,
            ceConfig = _ceConfigFlow.value,
            isCe = effective.ceMode == true
        )
        // The list is copied so later changes do not alter what this save writes.
        schedulePendingSave(PendingSave(_chatIdFlow.value, _messages.toList(), meta))
    }

    fun editMessage(params: ChatParams, messageId: String, content: String) {
        // Allowed while a reply streams; the revision bump stops that reply from saving over the
        // edit.
        if (sessionMutex.isLocked) return
        val index = _messages.indexOfFirst { it.id == messageId }
        if (index < 0) return
        _messages[index] = _messages[index].copy(content = content)
        revision += 1
        persistSnapshot(params)
    }

    /** Removes every message after [messageId] */
    fun truncateAfter(params: ChatParams, messageId: String) {
        if (sessionMutex.isLocked || _isGeneratingFlow.value) return
        val index = _messages.indexOfFirst { it.id == messageId }
        // Does nothing when the message is unknown or already last.
        if (index >= 0 && _messages.size > index + 1) {
            // Removes from the end until the message is last.
            while (_messages.size > index + 1) {
                _messages.removeAt(_messages.lastIndex)
            }
            revision += 1
            persistSnapshot(params)
        }
    }

    fun deleteMessage(params: ChatParams, messageId: String) {
        if (sessionMutex.isLocked || _isGeneratingFlow.value) return
        val index = _messages.indexOfFirst { it.id == messageId }
        if (index < 0) return
        _messages.removeAt(index)
        revision += 1
        persistSnapshot(params)
    }

    /** Moves the shown variation of a message by [delta] */
    fun swipeMessage(params: ChatParams, messageId: String, delta: Int) {
        // Allowed during generation; the revision bump stops the running reply from saving.
        if (sessionMutex.isLocked) return
        val index = _messages.indexOfFirst { it.id == messageId }
        if (index < 0) return
        val message = _messages[index]
        val swiped = message.swipeTo(message.activeIndex + delta)
        // When swipeTo returns the same instance nothing changed, so there is no revision bump and
        // no save.
        if (swiped === message) return
        _messages[index] = swiped
        revision += 1
        persistSnapshot(params)
    }

    /** Cancels the session scope entirely */
    fun cancelJob() { sessionScope.cancel() }

    // Chat id, a copy of the messages and the meta for one queued save; schedulePendingSave
    // compares instances by identity, not by data equality.
    private data class PendingSave(
        val chatId: String,
        val messages: List<ChatMessage>,
        val meta: ChatSessionMeta
    )
}
