/*
 * Builds one Compose StringResource per UI string. Each holds up to four ResourceItems, and each
 * item points at a byte range (offset and size) inside a per-locale strings.commonMain.cvr file:
 * Spanish, Russian, Chinese with region CN, and an unqualified default. Each private build
 * function creates its descriptor, a private lazy field wraps that call so construction waits for
 * first access, and a public function returns the field's value, so every caller shares one
 * instance per key. The Compose resources library later picks the item whose qualifiers fit the
 * environment and reads those bytes, and the unqualified item serves locales that no other item
 * matches. JvmName fixes the class name Java callers see for these top-level functions, and OptIn
 * permits the direct StringResource and ResourceItem construction below.
 */
@file:JvmName("StringResources3")
@file:OptIn(InternalResourceApi::class)
@file:Suppress("UNUSED_PARAMETER")

package chat.noko.shared.strings

import chat.noko.shared.strings.ResourceLoader.FontTag
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// One lazily built StringResource per entry, so each entry is only
// constructed on its first access.
private val bubbleReasoningThoughtForLazy = lazy(::buildBubbleReasoningThoughtFor)
/**
 * Kotlin lazy without a mode argument is synchronized, so even concurrent first calls to
 * bubbleRefusalBody run buildBubbleRefusalBody only once and then share its result.
 */
private val bubbleRefusalBodyLazy = lazy(::buildBubbleRefusalBody)
/**
 * Backs bubbleRefusalTitle; until that accessor is first called, none of this key's four
 * ResourceItems exist.
 */
private val bubbleRefusalTitleLazy = lazy(::buildBubbleRefusalTitle)
/**
 * Read only by bubbleRegenerate; once built, the cached descriptor carries the es, ru, zh-CN and
 * fallback items together.
 */
private val bubbleRegenerateLazy = lazy(::buildBubbleRegenerate)
/**
 * Caches the bubble_stopped_by_you descriptor after the first bubbleStoppedByYou call; later calls
 * just read it back.
 */
private val bubbleStoppedByYouLazy = lazy(::buildBubbleStoppedByYou)
/**
 * bubbleSwipeNext reads this; the smallest range it caches is the 33-byte default item.
 */
private val bubbleSwipeNextLazy = lazy(::buildBubbleSwipeNext)
/**
 * Holds the bubble_swipe_previous descriptor; its builder runs at most once, on the first
 * bubbleSwipePrevious call.
 */
private val bubbleSwipePreviousLazy = lazy(::buildBubbleSwipePrevious)
/**
 * Backs bubbleTruncated, whose ranges sit right after the upstream variant's ranges in each cvr
 * file.
 */
private val bubbleTruncatedLazy = lazy(::buildBubbleTruncated)
/**
 * Backs bubbleTruncatedUpstream and stays independent of bubbleTruncatedLazy, so reading one never
 * builds the other.
 */
private val bubbleTruncatedUpstreamLazy = lazy(::buildBubbleTruncatedUpstream)
/**
 * Cached ce_buy descriptor; it is the first of the ce-prefixed fields, which follow the same
 * build-once pattern.
 */
private val ceBuyLazy = lazy(::buildCeBuy)
/**
 * Read by ceChatApplyFailed; building it allocates four ResourceItems a single time.
 */
private val ceChatApplyFailedLazy = lazy(::buildCeChatApplyFailed)
/**
 * Holds ce_chat_choose_provider for ceChatChooseProvider; the first access triggers the builder
 * and later ones reuse its result.
 */
private val ceChatChooseProviderLazy = lazy(::buildCeChatChooseProvider)
/**
 * Keeps the ce_chat_current_model descriptor; each call to ceChatCurrentModel returns this same
 * object.
 */
private val ceChatCurrentModelLazy = lazy(::buildCeChatCurrentModel)
/**
 * Caches ce_chat_default_saved, whose Russian item (281 bytes) is more than twice the default's
 * 125.
 */
private val ceChatDefaultSavedLazy = lazy(::buildCeChatDefaultSaved)
/**
 * Backs ceChatGeneration; it is unrelated to the ceGeneration-prefixed fields further down, which
 * have their own keys.
 */
private val ceChatGenerationLazy = lazy(::buildCeChatGeneration)
/**
 * Lazy holder for ce_chat_incomplete; building it never touches the cvr files, it only records
 * where to read.
 */
private val ceChatIncompleteLazy = lazy(::buildCeChatIncomplete)
/**
 * Caches ce_chat_modified, which is distinct from the editor-side ce_editor_modified entry.
 */
private val ceChatModifiedLazy = lazy(::buildCeChatModified)
/**
 * Holds ce_chat_prompt_preset; nothing is built until ceChatPromptPreset is first called.
 */
private val ceChatPromptPresetLazy = lazy(::buildCeChatPromptPreset)
/**
 * Backs ceChatSaveDefault; the descriptor stays the same for the whole lifetime of the loaded
 * class.
 */
private val ceChatSaveDefaultLazy = lazy(::buildCeChatSaveDefault)
/**
 * Holds the ce_chat_save_retry descriptor that ceChatSaveRetry hands out.
 */
private val ceChatSaveRetryLazy = lazy(::buildCeChatSaveRetry)
/**
 * One of two fields whose builder yields only the unqualified item, so every locale reads the
 * default text.
 */
private val ceChatSettingsLazy = lazy(::buildCeChatSettings)
/**
 * Like ceChatSettingsLazy, this wraps a single-item descriptor with no es, ru or zh entry.
 */
private val ceChatSettingsDescLazy = lazy(::buildCeChatSettingsDesc)
/**
 * Caches ce_chat_setup; its es, ru and zh ranges directly follow ce_chat_save_retry's because
 * those files hold no settings entries.
 */
private val ceChatSetupLazy = lazy(::buildCeChatSetup)
/**
 * Backs ceChatSnapshotNote; the builder describes a note of 141 to 281 bytes depending on the
 * locale file.
 */
private val ceChatSnapshotNoteLazy = lazy(::buildCeChatSnapshotNote)
/**
 * Holds ce_chat_use_default for ceChatUseDefault, separate from the editor's
 * ce_editor_use_default.
 */
private val ceChatUseDefaultLazy = lazy(::buildCeChatUseDefault)
/**
 * Caches ce_checkout_error; the first ceCheckoutError call pays the construction cost.
 */
private val ceCheckoutErrorLazy = lazy(::buildCeCheckoutError)
/**
 * Lazy holder behind ceCheckoutWaiting; its ranges directly follow the checkout error's in all
 * four files.
 */
private val ceCheckoutWaitingLazy = lazy(::buildCeCheckoutWaiting)
/**
 * Holds ce_connection_api_key, the first of the ce_connection descriptors.
 */
private val ceConnectionApiKeyLazy = lazy(::buildCeConnectionApiKey)
/**
 * Caches ce_connection_authentication, read only by ceConnectionAuthentication.
 */
private val ceConnectionAuthenticationLazy = lazy(::buildCeConnectionAuthentication)
/**
 * Backs ceConnectionBaseChange, one of the larger entries, with a 673-byte Russian range.
 */
private val ceConnectionBaseChangeLazy = lazy(::buildCeConnectionBaseChange)
/**
 * Holds ce_connection_base_url; repeat calls to ceConnectionBaseUrl return this single cached
 * object.
 */
private val ceConnectionBaseUrlLazy = lazy(::buildCeConnectionBaseUrl)
/**
 * Caches ce_connection_bearer; its es and ru items happen to have the same 56-byte size.
 */
private val ceConnectionBearerLazy = lazy(::buildCeConnectionBearer)
/**
 * Backs ceConnectionClearHint; it is built only when that hint is first requested.
 */
private val ceConnectionClearHintLazy = lazy(::buildCeConnectionClearHint)
/**
 * Holds ce_connection_clear_key, whose four items are created together on first access.
 */
private val ceConnectionClearKeyLazy = lazy(::buildCeConnectionClearKey)
/**
 * Caches ce_connection_custom; here the ru range (40) is shorter than the es range (48).
 */
private val ceConnectionCustomLazy = lazy(::buildCeConnectionCustom)
/**
 * Lazy holder for the terms string declared beside it; it is built on the first call to the
 * matching accessor.
 */
private val ceConnectionFeatherlessTermsLazy = lazy(::buildCeConnectionFeatherlessTerms)
/**
 * Backs ceConnectionFixedBase; until first read, no StringResource exists for this key.
 */
private val ceConnectionFixedBaseLazy = lazy(::buildCeConnectionFixedBase)
/**
 * Holds ce_connection_https_hint, where the zh-CN item (192) is larger than the es item (176).
 */
private val ceConnectionHttpsHintLazy = lazy(::buildCeConnectionHttpsHint)
/**
 * Caches ce_connection_invalid_base, whose es range ends just before ce_connection_no_auth_hint's.
 */
private val ceConnectionInvalidBaseLazy = lazy(::buildCeConnectionInvalidBase)
/**
 * Backs ceConnectionNoAuth; in each cvr file its range follows the no-auth hint, not the reverse.
 */
private val ceConnectionNoAuthLazy = lazy(::buildCeConnectionNoAuth)
/**
 * Holds ce_connection_no_auth_hint; the hint precedes the short label in every locale file.
 */
private val ceConnectionNoAuthHintLazy = lazy(::buildCeConnectionNoAuthHint)
/**
 * Caches ce_connection_not_configured for ceConnectionNotConfigured.
 */
private val ceConnectionNotConfiguredLazy = lazy(::buildCeConnectionNotConfigured)
/**
 * Backs ceConnectionSaveSuccess; its zh-CN and default items are both 78 bytes.
 */
private val ceConnectionSaveSuccessLazy = lazy(::buildCeConnectionSaveSuccess)
/**
 * Holds ce_connection_saved, a separate key from ce_connection_save_success with its own ranges.
 */
private val ceConnectionSavedLazy = lazy(::buildCeConnectionSaved)
/**
 * Caches ce_connection_title, the last of the connection descriptors.
 */
private val ceConnectionTitleLazy = lazy(::buildCeConnectionTitle)
/**
 * Backs ceEditorAddBlock, the first of the ce_editor fields.
 */
private val ceEditorAddBlockLazy = lazy(::buildCeEditorAddBlock)
/**
 * Holds ce_editor_after_history; built once, then returned unchanged.
 */
private val ceEditorAfterHistoryLazy = lazy(::buildCeEditorAfterHistory)
/**
 * Caches ce_editor_before_history; es and ru both use 60-byte ranges.
 */
private val ceEditorBeforeHistoryLazy = lazy(::buildCeEditorBeforeHistory)
/**
 * Backs ceEditorBlockContent; first use creates four ResourceItems.
 */
private val ceEditorBlockContentLazy = lazy(::buildCeEditorBlockContent)
/**
 * Holds ce_editor_block_enabled, whose ranges sit after its hint entry in every cvr file.
 */
private val ceEditorBlockEnabledLazy = lazy(::buildCeEditorBlockEnabled)
/**
 * Caches ce_editor_block_enabled_hint; its range comes before the short label's in each file.
 */
private val ceEditorBlockEnabledHintLazy = lazy(::buildCeEditorBlockEnabledHint)
/**
 * Backs ceEditorBlockName; the default item spans 44 bytes.
 */
private val ceEditorBlockNameLazy = lazy(::buildCeEditorBlockName)
/**
 * Holds ce_editor_blocks_notice, which has a 467-byte Russian range.
 */
private val ceEditorBlocksNoticeLazy = lazy(::buildCeEditorBlocksNotice)
/**
 * Caches ce_editor_blocks_title for ceEditorBlocksTitle.
 */
private val ceEditorBlocksTitleLazy = lazy(::buildCeEditorBlocksTitle)
/**
 * Backs ceEditorCopyName; here the zh-CN range (51) is longer than the default's (43).
 */
private val ceEditorCopyNameLazy = lazy(::buildCeEditorCopyName)
/**
 * Holds ce_editor_default_delete_blocked, with 176-byte zh-CN and default ranges.
 */
private val ceEditorDefaultDeleteBlockedLazy = lazy(::buildCeEditorDefaultDeleteBlocked)
/**
 * Caches ce_editor_default_modified; it is built on the first ceEditorDefaultModified call.
 */
private val ceEditorDefaultModifiedLazy = lazy(::buildCeEditorDefaultModified)
/**
 * Backs ceEditorDefaultNeedsModel, with ranges from 177 bytes (default) to 373 (ru).
 */
private val ceEditorDefaultNeedsModelLazy = lazy(::buildCeEditorDefaultNeedsModel)
/**
 * Holds ce_editor_delete_block; no other field shares this instance.
 */
private val ceEditorDeleteBlockLazy = lazy(::buildCeEditorDeleteBlock)
/**
 * Caches ce_editor_delete_notice, whose ranges follow delete_block's in all four files.
 */
private val ceEditorDeleteNoticeLazy = lazy(::buildCeEditorDeleteNotice)
/**
 * Backs ceEditorDeleteTitle, a separate key from the delete notice.
 */
private val ceEditorDeleteTitleLazy = lazy(::buildCeEditorDeleteTitle)
/**
 * Holds ce_editor_duplicate_block, built once on demand.
 */
private val ceEditorDuplicateBlockLazy = lazy(::buildCeEditorDuplicateBlock)
/**
 * Caches ce_editor_duplicate_preset for ceEditorDuplicatePreset.
 */
private val ceEditorDuplicatePresetLazy = lazy(::buildCeEditorDuplicatePreset)
/**
 * Backs ceEditorGeneratedNotice; until first read, the builder has not run.
 */
private val ceEditorGeneratedNoticeLazy = lazy(::buildCeEditorGeneratedNotice)
/**
 * Holds ce_editor_generated_order, the largest entry here, at 1237 bytes in the Russian file.
 */
private val ceEditorGeneratedOrderLazy = lazy(::buildCeEditorGeneratedOrder)
/**
 * Caches ce_editor_generated_title; its es range starts right after the generated order's.
 */
private val ceEditorGeneratedTitleLazy = lazy(::buildCeEditorGeneratedTitle)
/**
 * Backs ceEditorIntegrityError, with a 521-byte Russian item.
 */
private val ceEditorIntegrityErrorLazy = lazy(::buildCeEditorIntegrityError)
/**
 * Holds ce_editor_library_notice for ceEditorLibraryNotice.
 */
private val ceEditorLibraryNoticeLazy = lazy(::buildCeEditorLibraryNotice)
/**
 * Caches ce_editor_library_title; later calls reuse the first-built descriptor.
 */
private val ceEditorLibraryTitleLazy = lazy(::buildCeEditorLibraryTitle)
/**
 * Backs ceEditorLoading, created on first use only.
 */
private val ceEditorLoadingLazy = lazy(::buildCeEditorLoading)
/**
 * Holds ce_editor_macros_hint, whose zh-CN and default items are both 381 bytes.
 */
private val ceEditorMacrosHintLazy = lazy(::buildCeEditorMacrosHint)
/**
 * Caches ce_editor_modified, distinct from ce_chat_modified and ce_editor_default_modified.
 */
private val ceEditorModifiedLazy = lazy(::buildCeEditorModified)
/**
 * Backs ceEditorMoveDown; its ru range (75) is much longer than the others (43 to 47).
 */
private val ceEditorMoveDownLazy = lazy(::buildCeEditorMoveDown)
/**
 * Holds ce_editor_move_up for ceEditorMoveUp.
 */
private val ceEditorMoveUpLazy = lazy(::buildCeEditorMoveUp)
/**
 * Caches ce_editor_names_required, with 132-byte zh-CN and default ranges.
 */
private val ceEditorNamesRequiredLazy = lazy(::buildCeEditorNamesRequired)
/**
 * Backs ceEditorNewBlockName; it is constructed lazily like its neighbours.
 */
private val ceEditorNewBlockNameLazy = lazy(::buildCeEditorNewBlockName)
/**
 * Holds ce_editor_new_chat_default for ceEditorNewChatDefault.
 */
private val ceEditorNewChatDefaultLazy = lazy(::buildCeEditorNewChatDefault)
/**
 * Caches ce_editor_new_preset, unrelated to new_block_name apart from its adjacent ranges.
 */
private val ceEditorNewPresetLazy = lazy(::buildCeEditorNewPreset)
/**
 * Backs ceEditorPlacement, whose zh-CN range is its smallest at 35 bytes.
 */
private val ceEditorPlacementLazy = lazy(::buildCeEditorPlacement)
/**
 * Holds ce_editor_preset_incompatible, a long entry with a 553-byte Russian range.
 */
private val ceEditorPresetIncompatibleLazy = lazy(::buildCeEditorPresetIncompatible)
/**
 * Caches ce_editor_preset_missing for ceEditorPresetMissing.
 */
private val ceEditorPresetMissingLazy = lazy(::buildCeEditorPresetMissing)
/**
 * Backs ceEditorPresetName; built on the first call.
 */
private val ceEditorPresetNameLazy = lazy(::buildCeEditorPresetName)
/**
 * Holds ce_editor_preset_title; its es range ends just before ce_editor_role_assistant's.
 */
private val ceEditorPresetTitleLazy = lazy(::buildCeEditorPresetTitle)
/**
 * Caches ce_editor_role, whose ranges follow all three role variants in each file.
 */
private val ceEditorRoleLazy = lazy(::buildCeEditorRole)
/**
 * Backs ceEditorRoleAssistant, the first role entry in each cvr file.
 */
private val ceEditorRoleAssistantLazy = lazy(::buildCeEditorRoleAssistant)
/**
 * Holds ce_editor_role_system, placed between the assistant and user entries in the files.
 */
private val ceEditorRoleSystemLazy = lazy(::buildCeEditorRoleSystem)
/**
 * Caches ce_editor_role_user; the plain role label starts right after its ranges.
 */
private val ceEditorRoleUserLazy = lazy(::buildCeEditorRoleUser)
/**
 * Backs ceEditorSaveFailed, created once when first requested.
 */
private val ceEditorSaveFailedLazy = lazy(::buildCeEditorSaveFailed)
/**
 * Holds ce_editor_saving; the zh-CN item (44) is longer than the default (36).
 */
private val ceEditorSavingLazy = lazy(::buildCeEditorSaving)
/**
 * Caches ce_editor_starter_read_only for ceEditorStarterReadOnly.
 */
private val ceEditorStarterReadOnlyLazy = lazy(::buildCeEditorStarterReadOnly)
/**
 * Backs ceEditorUnknownMacros, with 116-byte zh-CN and default ranges.
 */
private val ceEditorUnknownMacrosLazy = lazy(::buildCeEditorUnknownMacros)
/**
 * Holds ce_editor_use_default, separate from the chat-side use_default key.
 */
private val ceEditorUseDefaultLazy = lazy(::buildCeEditorUseDefault)
/**
 * Caches ce_editor_view_starter, the last of the ce_editor fields.
 */
private val ceEditorViewStarterLazy = lazy(::buildCeEditorViewStarter)
/**
 * Backs ceGenerationAddStop, the first ce_generation descriptor, with a 114-byte ru range.
 */
private val ceGenerationAddStopLazy = lazy(::buildCeGenerationAddStop)
/**
 * Holds ce_generation_apply; built on first use.
 */
private val ceGenerationApplyLazy = lazy(::buildCeGenerationApply)
/**
 * Lazy holder for the hint string declared beside it, whose zh-CN range (211) exceeds the default
 * (171).
 */
private val ceGenerationArliHintLazy = lazy(::buildCeGenerationArliHint)
/**
 * Caches ce_generation_choose_model for ceGenerationChooseModel.
 */
private val ceGenerationChooseModelLazy = lazy(::buildCeGenerationChooseModel)
/**
 * Backs ceGenerationContextError; the first call builds its four items.
 */
private val ceGenerationContextErrorLazy = lazy(::buildCeGenerationContextError)
/**
 * Holds ce_generation_context_hint, with a 474-byte Russian range.
 */
private val ceGenerationContextHintLazy = lazy(::buildCeGenerationContextHint)
/**
 * Caches ce_generation_context_limit, the last field, whose ranges end each file's portion shown
 * here.
 */
private val ceGenerationContextLimitLazy = lazy(::buildCeGenerationContextLimit)

/**
 * Returns the cached bubble_reasoning_thought_for descriptor; on a Spanish locale the library
 * would read es bytes 10700 to 10763.
 */
fun bubbleReasoningThoughtFor(tag: FontTag): StringResource = bubbleReasoningThoughtForLazy.value
/**
 * Returns the shared bubble_refusal_body descriptor; the first call in the process builds it.
 */
fun bubbleRefusalBody(tag: FontTag): StringResource = bubbleRefusalBodyLazy.value
/**
 * Hands back the refusal title descriptor; every call returns the identical instance.
 */
fun bubbleRefusalTitle(tag: FontTag): StringResource = bubbleRefusalTitleLazy.value
/**
 * Yields the bubble_regenerate resource; after the first call this is only a field read.
 */
fun bubbleRegenerate(tag: FontTag): StringResource = bubbleRegenerateLazy.value
/**
 * Returns bubble_stopped_by_you; callers get the same object each time.
 */
fun bubbleStoppedByYou(tag: FontTag): StringResource = bubbleStoppedByYouLazy.value
/**
 * Returns the swipe-next descriptor; a locale with no matching item falls back to default bytes
 * 9709 to 9741.
 */
fun bubbleSwipeNext(tag: FontTag): StringResource = bubbleSwipeNextLazy.value
/**
 * Returns bubble_swipe_previous from its lazy holder.
 */
fun bubbleSwipePrevious(tag: FontTag): StringResource = bubbleSwipePreviousLazy.value
/**
 * Returns bubble_truncated, a different key from bubbleTruncatedUpstream.
 */
fun bubbleTruncated(tag: FontTag): StringResource = bubbleTruncatedLazy.value
/**
 * Returns bubble_truncated_upstream; building it does not build bubble_truncated.
 */
fun bubbleTruncatedUpstream(tag: FontTag): StringResource = bubbleTruncatedUpstreamLazy.value
/**
 * Returns ce_buy; on Russian, ru item 16333/46 applies.
 */
fun ceBuy(tag: FontTag): StringResource = ceBuyLazy.value
/**
 * Returns the ce_chat_apply_failed descriptor, built once.
 */
fun ceChatApplyFailed(tag: FontTag): StringResource = ceChatApplyFailedLazy.value
/**
 * Returns ce_chat_choose_provider from its cache.
 */
fun ceChatChooseProvider(tag: FontTag): StringResource = ceChatChooseProviderLazy.value
/**
 * Returns ce_chat_current_model; the first call constructs it.
 */
fun ceChatCurrentModel(tag: FontTag): StringResource = ceChatCurrentModelLazy.value
/**
 * Returns ce_chat_default_saved; the library, not this function, chooses the locale item.
 */
fun ceChatDefaultSaved(tag: FontTag): StringResource = ceChatDefaultSavedLazy.value
/**
 * Returns ce_chat_generation, the same instance on every call.
 */
fun ceChatGeneration(tag: FontTag): StringResource = ceChatGenerationLazy.value
/**
 * Returns ce_chat_incomplete from its lazy holder.
 */
fun ceChatIncomplete(tag: FontTag): StringResource = ceChatIncompleteLazy.value
/**
 * Returns ce_chat_modified; repeated calls do not rebuild it.
 */
fun ceChatModified(tag: FontTag): StringResource = ceChatModifiedLazy.value
/**
 * Returns ce_chat_prompt_preset.
 */
fun ceChatPromptPreset(tag: FontTag): StringResource = ceChatPromptPresetLazy.value
/**
 * Returns ce_chat_save_default, built on the first request.
 */
fun ceChatSaveDefault(tag: FontTag): StringResource = ceChatSaveDefaultLazy.value
/**
 * Returns ce_chat_save_retry from its cache.
 */
fun ceChatSaveRetry(tag: FontTag): StringResource = ceChatSaveRetryLazy.value
/**
 * Returns ce_chat_settings, whose only item is the default, so es, ru and zh users all get default
 * bytes 10779 to 10818.
 */
fun ceChatSettings(tag: FontTag): StringResource = ceChatSettingsLazy.value
/**
 * Returns ce_chat_settings_desc; like ceChatSettings, it resolves to the default file for every
 * locale.
 */
fun ceChatSettingsDesc(tag: FontTag): StringResource = ceChatSettingsDescLazy.value
/**
 * Returns ce_chat_setup, the shared instance.
 */
fun ceChatSetup(tag: FontTag): StringResource = ceChatSetupLazy.value
/**
 * Returns ce_chat_snapshot_note from its lazy holder.
 */
fun ceChatSnapshotNote(tag: FontTag): StringResource = ceChatSnapshotNoteLazy.value
/**
 * Returns ce_chat_use_default; the first call builds it.
 */
fun ceChatUseDefault(tag: FontTag): StringResource = ceChatUseDefaultLazy.value
/**
 * Returns ce_checkout_error, cached after the first use.
 */
fun ceCheckoutError(tag: FontTag): StringResource = ceCheckoutErrorLazy.value
/**
 * Returns ce_checkout_waiting.
 */
fun ceCheckoutWaiting(tag: FontTag): StringResource = ceCheckoutWaitingLazy.value
/**
 * Returns ce_connection_api_key; on Spanish the es item 12784/65 applies.
 */
fun ceConnectionApiKey(tag: FontTag): StringResource = ceConnectionApiKeyLazy.value
/**
 * Returns ce_connection_authentication from its cache.
 */
fun ceConnectionAuthentication(tag: FontTag): StringResource = ceConnectionAuthenticationLazy.value
/**
 * Returns ce_connection_base_change, built on first request.
 */
fun ceConnectionBaseChange(tag: FontTag): StringResource = ceConnectionBaseChangeLazy.value
/**
 * Returns ce_connection_base_url, the same object each call.
 */
fun ceConnectionBaseUrl(tag: FontTag): StringResource = ceConnectionBaseUrlLazy.value
/**
 * Returns ce_connection_bearer.
 */
fun ceConnectionBearer(tag: FontTag): StringResource = ceConnectionBearerLazy.value
/**
 * Returns ce_connection_clear_hint from its lazy holder.
 */
fun ceConnectionClearHint(tag: FontTag): StringResource = ceConnectionClearHintLazy.value
/**
 * Returns ce_connection_clear_key.
 */
fun ceConnectionClearKey(tag: FontTag): StringResource = ceConnectionClearKeyLazy.value
/**
 * Returns ce_connection_custom; later calls skip construction.
 */
fun ceConnectionCustom(tag: FontTag): StringResource = ceConnectionCustomLazy.value
/**
 * Returns the terms descriptor from its lazy holder, building it on the first call.
 */
fun ceConnectionFeatherlessTerms(tag: FontTag): StringResource = ceConnectionFeatherlessTermsLazy.value
/**
 * Returns ce_connection_fixed_base.
 */
fun ceConnectionFixedBase(tag: FontTag): StringResource = ceConnectionFixedBaseLazy.value
/**
 * Returns ce_connection_https_hint from its cache.
 */
fun ceConnectionHttpsHint(tag: FontTag): StringResource = ceConnectionHttpsHintLazy.value
/**
 * Returns ce_connection_invalid_base.
 */
fun ceConnectionInvalidBase(tag: FontTag): StringResource = ceConnectionInvalidBaseLazy.value
/**
 * Returns ce_connection_no_auth, the short label paired with ceConnectionNoAuthHint.
 */
fun ceConnectionNoAuth(tag: FontTag): StringResource = ceConnectionNoAuthLazy.value
/**
 * Returns ce_connection_no_auth_hint.
 */
fun ceConnectionNoAuthHint(tag: FontTag): StringResource = ceConnectionNoAuthHintLazy.value
/**
 * Returns ce_connection_not_configured, built once.
 */
fun ceConnectionNotConfigured(tag: FontTag): StringResource = ceConnectionNotConfiguredLazy.value
/**
 * Returns ce_connection_save_success.
 */
fun ceConnectionSaveSuccess(tag: FontTag): StringResource = ceConnectionSaveSuccessLazy.value
/**
 * Returns ce_connection_saved, a different key from the save-success entry.
 */
fun ceConnectionSaved(tag: FontTag): StringResource = ceConnectionSavedLazy.value
/**
 * Returns ce_connection_title from its lazy holder.
 */
fun ceConnectionTitle(tag: FontTag): StringResource = ceConnectionTitleLazy.value
/**
 * Returns ce_editor_add_block; the first editor accessor.
 */
fun ceEditorAddBlock(tag: FontTag): StringResource = ceEditorAddBlockLazy.value
/**
 * Returns ce_editor_after_history.
 */
fun ceEditorAfterHistory(tag: FontTag): StringResource = ceEditorAfterHistoryLazy.value
/**
 * Returns ce_editor_before_history, the counterpart of ceEditorAfterHistory.
 */
fun ceEditorBeforeHistory(tag: FontTag): StringResource = ceEditorBeforeHistoryLazy.value
/**
 * Returns ce_editor_block_content.
 */
fun ceEditorBlockContent(tag: FontTag): StringResource = ceEditorBlockContentLazy.value
/**
 * Returns ce_editor_block_enabled, the short label.
 */
fun ceEditorBlockEnabled(tag: FontTag): StringResource = ceEditorBlockEnabledLazy.value
/**
 * Returns ce_editor_block_enabled_hint, the longer text paired with ceEditorBlockEnabled.
 */
fun ceEditorBlockEnabledHint(tag: FontTag): StringResource = ceEditorBlockEnabledHintLazy.value
/**
 * Returns ce_editor_block_name.
 */
fun ceEditorBlockName(tag: FontTag): StringResource = ceEditorBlockNameLazy.value
/**
 * Returns ce_editor_blocks_notice from its cache.
 */
fun ceEditorBlocksNotice(tag: FontTag): StringResource = ceEditorBlocksNoticeLazy.value
/**
 * Returns ce_editor_blocks_title.
 */
fun ceEditorBlocksTitle(tag: FontTag): StringResource = ceEditorBlocksTitleLazy.value
/**
 * Returns ce_editor_copy_name, built on first call.
 */
fun ceEditorCopyName(tag: FontTag): StringResource = ceEditorCopyNameLazy.value
/**
 * Returns ce_editor_default_delete_blocked.
 */
fun ceEditorDefaultDeleteBlocked(tag: FontTag): StringResource = ceEditorDefaultDeleteBlockedLazy.value
/**
 * Returns ce_editor_default_modified.
 */
fun ceEditorDefaultModified(tag: FontTag): StringResource = ceEditorDefaultModifiedLazy.value
/**
 * Returns ce_editor_default_needs_model.
 */
fun ceEditorDefaultNeedsModel(tag: FontTag): StringResource = ceEditorDefaultNeedsModelLazy.value
/**
 * Returns ce_editor_delete_block.
 */
fun ceEditorDeleteBlock(tag: FontTag): StringResource = ceEditorDeleteBlockLazy.value
/**
 * Returns ce_editor_delete_notice.
 */
fun ceEditorDeleteNotice(tag: FontTag): StringResource = ceEditorDeleteNoticeLazy.value
/**
 * Returns ce_editor_delete_title.
 */
fun ceEditorDeleteTitle(tag: FontTag): StringResource = ceEditorDeleteTitleLazy.value
/**
 * Returns ce_editor_duplicate_block.
 */
fun ceEditorDuplicateBlock(tag: FontTag): StringResource = ceEditorDuplicateBlockLazy.value
/**
 * Returns ce_editor_duplicate_preset, the same instance every time.
 */
fun ceEditorDuplicatePreset(tag: FontTag): StringResource = ceEditorDuplicatePresetLazy.value
/**
 * Returns ce_editor_generated_notice.
 */
fun ceEditorGeneratedNotice(tag: FontTag): StringResource = ceEditorGeneratedNoticeLazy.value
/**
 * Returns ce_editor_generated_order; on Russian it points at 1237 bytes starting at 24843.
 */
fun ceEditorGeneratedOrder(tag: FontTag): StringResource = ceEditorGeneratedOrderLazy.value
/**
 * Returns ce_editor_generated_title.
 */
fun ceEditorGeneratedTitle(tag: FontTag): StringResource = ceEditorGeneratedTitleLazy.value
/**
 * Returns ce_editor_integrity_error from its lazy holder.
 */
fun ceEditorIntegrityError(tag: FontTag): StringResource = ceEditorIntegrityErrorLazy.value
/**
 * Returns ce_editor_library_notice.
 */
fun ceEditorLibraryNotice(tag: FontTag): StringResource = ceEditorLibraryNoticeLazy.value
/**
 * Returns ce_editor_library_title.
 */
fun ceEditorLibraryTitle(tag: FontTag): StringResource = ceEditorLibraryTitleLazy.value
/**
 * Returns ce_editor_loading.
 */
fun ceEditorLoading(tag: FontTag): StringResource = ceEditorLoadingLazy.value
/**
 * Returns ce_editor_macros_hint.
 */
fun ceEditorMacrosHint(tag: FontTag): StringResource = ceEditorMacrosHintLazy.value
/**
 * Returns ce_editor_modified.
 */
fun ceEditorModified(tag: FontTag): StringResource = ceEditorModifiedLazy.value
/**
 * Returns ce_editor_move_down.
 */
fun ceEditorMoveDown(tag: FontTag): StringResource = ceEditorMoveDownLazy.value
/**
 * Returns ce_editor_move_up.
 */
fun ceEditorMoveUp(tag: FontTag): StringResource = ceEditorMoveUpLazy.value
/**
 * Returns ce_editor_names_required.
 */
fun ceEditorNamesRequired(tag: FontTag): StringResource = ceEditorNamesRequiredLazy.value
/**
 * Returns ce_editor_new_block_name.
 */
fun ceEditorNewBlockName(tag: FontTag): StringResource = ceEditorNewBlockNameLazy.value
/**
 * Returns ce_editor_new_chat_default.
 */
fun ceEditorNewChatDefault(tag: FontTag): StringResource = ceEditorNewChatDefaultLazy.value
/**
 * Returns ce_editor_new_preset.
 */
fun ceEditorNewPreset(tag: FontTag): StringResource = ceEditorNewPresetLazy.value
/**
 * Returns ce_editor_placement.
 */
fun ceEditorPlacement(tag: FontTag): StringResource = ceEditorPlacementLazy.value
/**
 * Returns ce_editor_preset_incompatible.
 */
fun ceEditorPresetIncompatible(tag: FontTag): StringResource = ceEditorPresetIncompatibleLazy.value
/**
 * Returns ce_editor_preset_missing.
 */
fun ceEditorPresetMissing(tag: FontTag): StringResource = ceEditorPresetMissingLazy.value
/**
 * Returns ce_editor_preset_name.
 */
fun ceEditorPresetName(tag: FontTag): StringResource = ceEditorPresetNameLazy.value
/**
 * Returns ce_editor_preset_title.
 */
fun ceEditorPresetTitle(tag: FontTag): StringResource = ceEditorPresetTitleLazy.value
/**
 * Returns ce_editor_role, the label shown with the three role values.
 */
fun ceEditorRole(tag: FontTag): StringResource = ceEditorRoleLazy.value
/**
 * Returns ce_editor_role_assistant.
 */
fun ceEditorRoleAssistant(tag: FontTag): StringResource = ceEditorRoleAssistantLazy.value
/**
 * Returns ce_editor_role_system.
 */
fun ceEditorRoleSystem(tag: FontTag): StringResource = ceEditorRoleSystemLazy.value
/**
 * Returns ce_editor_role_user.
 */
fun ceEditorRoleUser(tag: FontTag): StringResource = ceEditorRoleUserLazy.value
/**
 * Returns ce_editor_save_failed.
 */
fun ceEditorSaveFailed(tag: FontTag): StringResource = ceEditorSaveFailedLazy.value
/**
 * Returns ce_editor_saving.
 */
fun ceEditorSaving(tag: FontTag): StringResource = ceEditorSavingLazy.value
/**
 * Returns ce_editor_starter_read_only.
 */
fun ceEditorStarterReadOnly(tag: FontTag): StringResource = ceEditorStarterReadOnlyLazy.value
/**
 * Returns ce_editor_unknown_macros.
 */
fun ceEditorUnknownMacros(tag: FontTag): StringResource = ceEditorUnknownMacrosLazy.value
/**
 * Returns ce_editor_use_default.
 */
fun ceEditorUseDefault(tag: FontTag): StringResource = ceEditorUseDefaultLazy.value
/**
 * Returns ce_editor_view_starter, the last editor accessor.
 */
fun ceEditorViewStarter(tag: FontTag): StringResource = ceEditorViewStarterLazy.value
/**
 * Returns ce_generation_add_stop.
 */
fun ceGenerationAddStop(tag: FontTag): StringResource = ceGenerationAddStopLazy.value
/**
 * Returns ce_generation_apply.
 */
fun ceGenerationApply(tag: FontTag): StringResource = ceGenerationApplyLazy.value
/**
 * Returns the generation hint descriptor declared beside it, building it on the first call.
 */
fun ceGenerationArliHint(tag: FontTag): StringResource = ceGenerationArliHintLazy.value
/**
 * Returns ce_generation_choose_model.
 */
fun ceGenerationChooseModel(tag: FontTag): StringResource = ceGenerationChooseModelLazy.value
/**
 * Returns ce_generation_context_error.
 */
fun ceGenerationContextError(tag: FontTag): StringResource = ceGenerationContextErrorLazy.value
/**
 * Returns ce_generation_context_hint.
 */
fun ceGenerationContextHint(tag: FontTag): StringResource = ceGenerationContextHintLazy.value
/**
 * Returns ce_generation_context_limit, the last accessor here; on Russian it maps to 32409/103.
 */
fun ceGenerationContextLimit(tag: FontTag): StringResource = ceGenerationContextLimitLazy.value

/**
 * Builds bubble_reasoning_thought_for with four items, each addressing its own file. Offsets are
 * positions within that item's own file, not across files, so es 10700 and default 9395 are
 * unrelated numbers. The es range covers 10700 up to but not including 10764, and
 * bubble_refusal_body's es item begins at 10765.
 */
private fun buildBubbleReasoningThoughtFor(): StringResource = StringResource(
    id = "string:bubble_reasoning_thought_for",
    key = "bubble_reasoning_thought_for",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 10700,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 15420,
            size = 72,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 8839,
            size = 56,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9395,
            size = 60,
        ),
    ),
)

/**
 * The sizes for one key differ by locale (ru 199, es 115, zh-CN 103, default 83), so each item
 * carries its own size. Reusing one locale's size for another would read the wrong span of bytes.
 * The ru range ends at 15692 (15493 + 199), and the refusal title's ru item starts at 15693.
 */
private fun buildBubbleRefusalBody(): StringResource = StringResource(
    id = "string:bubble_refusal_body",
    key = "bubble_refusal_body",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 10765,
            size = 115,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 15493,
            size = 199,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 8896,
            size = 103,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9456,
            size = 83,
        ),
    ),
)

/**
 * The zh-CN and default items are both 76 bytes but sit at 9000 and 9540, because they index
 * different files. The es item runs from 10881 for 80 bytes, ending at 10961 exclusive, and
 * bubble_regenerate's es item starts at 10962.
 */
private fun buildBubbleRefusalTitle(): StringResource = StringResource(
    id = "string:bubble_refusal_title",
    key = "bubble_refusal_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 10881,
            size = 80,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 15693,
            size = 116,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9000,
            size = 76,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9540,
            size = 76,
        ),
    ),
)

/**
 * Builds bubble_regenerate, a short label whose es range is only 37 bytes while ru needs 69. The
 * zh-CN range 9077 + 41 = 9118 leaves bubble_stopped_by_you's zh item to begin at 9119.
 */
private fun buildBubbleRegenerate(): StringResource = StringResource(
    id = "string:bubble_regenerate",
    key = "bubble_regenerate",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 10962,
            size = 37,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 15810,
            size = 69,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9077,
            size = 41,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9617,
            size = 41,
        ),
    ),
)

/**
 * Three of the four items are 49 bytes; only ru differs at 73. The es range 11000 + 49 = 11049
 * ends before bubble_swipe_next's es start of 11050, so a size edit here must be mirrored in every
 * later offset of that file.
 */
private fun buildBubbleStoppedByYou(): StringResource = StringResource(
    id = "string:bubble_stopped_by_you",
    key = "bubble_stopped_by_you",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11000,
            size = 49,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 15880,
            size = 73,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9119,
            size = 49,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9659,
            size = 49,
        ),
    ),
)

/**
 * Builds bubble_swipe_next, whose default item (9709, size 33) is the shortest of the four. The
 * default range ends at 9742, and bubble_swipe_previous's default item begins at 9743.
 */
private fun buildBubbleSwipeNext(): StringResource = StringResource(
    id = "string:bubble_swipe_next",
    key = "bubble_swipe_next",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11050,
            size = 37,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 15954,
            size = 49,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9169,
            size = 37,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9709,
            size = 33,
        ),
    ),
)

/**
 * Builds bubble_swipe_previous. In the ru file its range (16004 + 57 = 16061) is followed by
 * bubble_truncated_upstream at 16062, not bubble_truncated, so byte order in the files need not
 * match the order of these builders.
 */
private fun buildBubbleSwipePrevious(): StringResource = StringResource(
    id = "string:bubble_swipe_previous",
    key = "bubble_swipe_previous",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11088,
            size = 41,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 16004,
            size = 57,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9207,
            size = 41,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9743,
            size = 41,
        ),
    ),
)

/**
 * Builds bubble_truncated. In every file its range starts just past the upstream variant's: es
 * 11130 + 109 = 11239, then 11240 here; ru 16062 + 153 = 16215, then 16216; zh-CN 9249 + 85 =
 * 9334, then 9335; default 9785 + 89 = 9874, then 9875.
 */
private fun buildBubbleTruncated(): StringResource = StringResource(
    id = "string:bubble_truncated",
    key = "bubble_truncated",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11240,
            size = 96,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 16216,
            size = 116,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9335,
            size = 76,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9875,
            size = 72,
        ),
    ),
)

/**
 * Builds bubble_truncated_upstream, the longer of the two truncation texts (ru 153 versus 116).
 * Its es start 11130 is bubble_swipe_previous's es end 11088 + 41 = 11129, plus one.
 */
private fun buildBubbleTruncatedUpstream(): StringResource = StringResource(
    id = "string:bubble_truncated_upstream",
    key = "bubble_truncated_upstream",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11130,
            size = 109,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 16062,
            size = 153,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9249,
            size = 85,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9785,
            size = 89,
        ),
    ),
)

/**
 * Builds ce_buy; its es item at 11337 begins one past bubble_truncated's es end (11240 + 96 =
 * 11336), and ru 16333 follows 16216 + 116 = 16332 the same way. The default item, at 34 bytes, is
 * its shortest.
 */
private fun buildCeBuy(): StringResource = StringResource(
    id = "string:ce_buy",
    key = "ce_buy",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11337,
            size = 42,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 16333,
            size = 46,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9412,
            size = 38,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9948,
            size = 34,
        ),
    ),
)

/**
 * Builds ce_chat_apply_failed. The ru text takes 232 bytes against 128 for es, 112 for the default
 * and 92 for zh-CN. The es range ends at 11508 exclusive, where ce_chat_choose_provider picks up
 * at 11509.
 */
private fun buildCeChatApplyFailed(): StringResource = StringResource(
    id = "string:ce_chat_apply_failed",
    key = "ce_chat_apply_failed",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11380,
            size = 128,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 16380,
            size = 232,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9451,
            size = 92,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 9983,
            size = 112,
        ),
    ),
)

/**
 * Builds ce_chat_choose_provider. Its default item starts at 10096, directly after
 * ce_chat_apply_failed's default range 9983 + 112 = 10095. Its es range, 11509 for 63 bytes, ends
 * at 11572 exclusive.
 */
private fun buildCeChatChooseProvider(): StringResource = StringResource(
    id = "string:ce_chat_choose_provider",
    key = "ce_chat_choose_provider",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11509,
            size = 63,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 16613,
            size = 91,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9544,
            size = 59,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10096,
            size = 55,
        ),
    ),
)

/**
 * Builds ce_chat_current_model with fairly even sizes (45 to 65). The default range starts at
 * 10152 = 10096 + 55 + 1, just after ce_chat_choose_provider's.
 */
private fun buildCeChatCurrentModel(): StringResource = StringResource(
    id = "string:ce_chat_current_model",
    key = "ce_chat_current_model",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11573,
            size = 49,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 16705,
            size = 65,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9604,
            size = 45,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10152,
            size = 49,
        ),
    ),
)

/**
 * Builds ce_chat_default_saved, one of the longer chat messages: ru 281, es 189, zh-CN 145,
 * default 125. The default range starts at 10202 = 10152 + 49 + 1.
 */
private fun buildCeChatDefaultSaved(): StringResource = StringResource(
    id = "string:ce_chat_default_saved",
    key = "ce_chat_default_saved",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11623,
            size = 189,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 16771,
            size = 281,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9650,
            size = 145,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10202,
            size = 125,
        ),
    ),
)

/**
 * Builds ce_chat_generation. The default item at 10328 follows ce_chat_default_saved's default end
 * (10202 + 125 = 10327), and its ru range 17053 + 78 ends at 17131.
 */
private fun buildCeChatGeneration(): StringResource = StringResource(
    id = "string:ce_chat_generation",
    key = "ce_chat_generation",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11813,
            size = 58,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17053,
            size = 78,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9796,
            size = 42,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10328,
            size = 54,
        ),
    ),
)

/**
 * Builds ce_chat_incomplete. The es item at 11872 follows ce_chat_generation's es end (11813 + 58
 * = 11871), and its ru range is the largest of the four at 230 bytes.
 */
private fun buildCeChatIncomplete(): StringResource = StringResource(
    id = "string:ce_chat_incomplete",
    key = "ce_chat_incomplete",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 11872,
            size = 150,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17132,
            size = 230,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9839,
            size = 122,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10383,
            size = 134,
        ),
    ),
)

/**
 * Builds ce_chat_modified; the zh-CN and default items are both 36 bytes. The es range 12023 + 40
 * = 12063 hands over to ce_chat_prompt_preset at 12064.
 */
private fun buildCeChatModified(): StringResource = StringResource(
    id = "string:ce_chat_modified",
    key = "ce_chat_modified",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12023,
            size = 40,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17363,
            size = 48,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9962,
            size = 36,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10518,
            size = 36,
        ),
    ),
)

/**
 * Builds ce_chat_prompt_preset. The zh-CN item starts at 9999, since ce_chat_modified's zh range
 * ends at 9962 + 36 = 9998.
 */
private fun buildCeChatPromptPreset(): StringResource = StringResource(
    id = "string:ce_chat_prompt_preset",
    key = "ce_chat_prompt_preset",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12064,
            size = 57,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17412,
            size = 65,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 9999,
            size = 49,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10555,
            size = 49,
        ),
    ),
)

/**
 * Builds ce_chat_save_default, whose ru text (124 bytes) is more than double the default's (52).
 * The es range 12122 + 72 = 12194 precedes ce_chat_save_retry at 12195.
 */
private fun buildCeChatSaveDefault(): StringResource = StringResource(
    id = "string:ce_chat_save_default",
    key = "ce_chat_save_default",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12122,
            size = 72,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17478,
            size = 124,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10049,
            size = 64,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10605,
            size = 52,
        ),
    ),
)

/**
 * Builds ce_chat_save_retry. In the default file its range ends at 10658 + 42 = 10700, and the
 * next default entry is ce_chat_settings_desc at 10701, not ce_chat_setup as in the other three
 * files.
 */
private fun buildCeChatSaveRetry(): StringResource = StringResource(
    id = "string:ce_chat_save_retry",
    key = "ce_chat_save_retry",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12195,
            size = 54,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17603,
            size = 66,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10114,
            size = 42,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10658,
            size = 42,
        ),
    ),
)

/**
 * Builds ce_chat_settings with only the unqualified item, so es, ru and zh-CN environments all
 * resolve to default bytes 10779 to 10818. The range starts one past ce_chat_settings_desc's end
 * (10701 + 77 = 10778), so in the default file the description precedes the title.
 */
private fun buildCeChatSettings(): StringResource = StringResource(
    id = "string:ce_chat_settings",
    key = "ce_chat_settings",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10779,
            size = 40,
        ),
    ),
)

/**
 * Builds ce_chat_settings_desc, also default-only, covering 10701 up to 10778 exclusive. Adding a
 * locale item later would need its own offset and size from that locale's file; sharing the
 * default numbers would point into unrelated text.
 */
private fun buildCeChatSettingsDesc(): StringResource = StringResource(
    id = "string:ce_chat_settings_desc",
    key = "ce_chat_settings_desc",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10701,
            size = 77,
        ),
    ),
)

/**
 * Builds ce_chat_setup. In es, ru and zh-CN it starts right after ce_chat_save_retry (12195 + 54 =
 * 12249, 17603 + 66 = 17669, 10114 + 42 = 10156), which is consistent with those files holding no
 * settings entries. In the default file it follows ce_chat_settings at 10779 + 40 = 10819.
 */
private fun buildCeChatSetup(): StringResource = StringResource(
    id = "string:ce_chat_setup",
    key = "ce_chat_setup",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12250,
            size = 41,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17670,
            size = 49,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10157,
            size = 33,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10820,
            size = 33,
        ),
    ),
)

/**
 * Builds ce_chat_snapshot_note, a long text (ru 281, es 185). Its default item at 10854 follows
 * ce_chat_setup's 10820 + 33 = 10853.
 */
private fun buildCeChatSnapshotNote(): StringResource = StringResource(
    id = "string:ce_chat_snapshot_note",
    key = "ce_chat_snapshot_note",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12292,
            size = 185,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 17720,
            size = 281,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10191,
            size = 141,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 10854,
            size = 149,
        ),
    ),
)

/**
 * Builds ce_chat_use_default. The es item at 12478 follows ce_chat_snapshot_note's es end (12292 +
 * 185 = 12477); the ru text is roughly twice the default's (151 versus 67).
 */
private fun buildCeChatUseDefault(): StringResource = StringResource(
    id = "string:ce_chat_use_default",
    key = "ce_chat_use_default",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12478,
            size = 95,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 18002,
            size = 151,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10333,
            size = 71,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11004,
            size = 67,
        ),
    ),
)

/**
 * Builds ce_checkout_error. The default item at 11072 starts one past ce_chat_use_default's
 * default end (11004 + 67 = 11071); the es text, at 125 bytes, is close to ru's 149.
 */
private fun buildCeCheckoutError(): StringResource = StringResource(
    id = "string:ce_checkout_error",
    key = "ce_checkout_error",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12574,
            size = 125,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 18154,
            size = 149,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10405,
            size = 77,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11072,
            size = 101,
        ),
    ),
)

/**
 * Builds ce_checkout_waiting. The es range starts at 12700 = 12574 + 125 + 1, right after the
 * checkout error, and runs 83 bytes to 12783 exclusive.
 */
private fun buildCeCheckoutWaiting(): StringResource = StringResource(
    id = "string:ce_checkout_waiting",
    key = "ce_checkout_waiting",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12700,
            size = 83,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 18304,
            size = 103,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10483,
            size = 71,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11174,
            size = 83,
        ),
    ),
)

/**
 * Builds ce_connection_api_key, the first connection entry. The es item at 12784 follows
 * ce_checkout_waiting's es end at 12783, and the four sizes stay between 53 and 73 bytes.
 */
private fun buildCeConnectionApiKey(): StringResource = StringResource(
    id = "string:ce_connection_api_key",
    key = "ce_connection_api_key",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12784,
            size = 65,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 18408,
            size = 73,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10555,
            size = 57,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11258,
            size = 53,
        ),
    ),
)

/**
 * Builds ce_connection_authentication. The ru item at 18482 follows the API key's ru range (18408
 * + 73 = 18481); the es and default items are both 56 bytes, at different offsets in different
 * files.
 */
private fun buildCeConnectionAuthentication(): StringResource = StringResource(
    id = "string:ce_connection_authentication",
    key = "ce_connection_authentication",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12850,
            size = 56,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 18482,
            size = 76,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10613,
            size = 52,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11312,
            size = 56,
        ),
    ),
)

/**
 * Builds ce_connection_base_change, a long explanation: ru 673, es 417, zh-CN 337, default 329.
 * The es range 12907 + 417 = 13324 ends just before ce_connection_base_url at 13325.
 */
private fun buildCeConnectionBaseChange(): StringResource = StringResource(
    id = "string:ce_connection_base_change",
    key = "ce_connection_base_change",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 12907,
            size = 417,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 18559,
            size = 673,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 10666,
            size = 337,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11369,
            size = 329,
        ),
    ),
)

/**
 * Builds ce_connection_base_url. The zh-CN item at 11004 follows the long base-change text there
 * (10666 + 337 = 11003); the other sizes range from 46 to 62.
 */
private fun buildCeConnectionBaseUrl(): StringResource = StringResource(
    id = "string:ce_connection_base_url",
    key = "ce_connection_base_url",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 13325,
            size = 54,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 19233,
            size = 62,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11004,
            size = 50,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11699,
            size = 46,
        ),
    ),
)

/**
 * Builds ce_connection_bearer; es and ru both take 56 bytes. The ru range 19296 + 56 = 19352 ends
 * just before ce_connection_clear_hint's ru item at 19353.
 */
private fun buildCeConnectionBearer(): StringResource = StringResource(
    id = "string:ce_connection_bearer",
    key = "ce_connection_bearer",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 13380,
            size = 56,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 19296,
            size = 56,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11055,
            size = 52,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11746,
            size = 48,
        ),
    ),
)

/**
 * Builds ce_connection_clear_hint, with a 312-byte ru text against a 156-byte default. The es
 * range 13437 + 184 = 13621 precedes ce_connection_clear_key at 13622.
 */
private fun buildCeConnectionClearHint(): StringResource = StringResource(
    id = "string:ce_connection_clear_hint",
    key = "ce_connection_clear_hint",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 13437,
            size = 184,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 19353,
            size = 312,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11108,
            size = 168,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11795,
            size = 156,
        ),
    ),
)

/**
 * Builds ce_connection_clear_key, a short label of 43 to 63 bytes. The default range 11952 + 43 =
 * 11995 is followed by ce_connection_custom at 11996.
 */
private fun buildCeConnectionClearKey(): StringResource = StringResource(
    id = "string:ce_connection_clear_key",
    key = "ce_connection_clear_key",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 13622,
            size = 47,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 19666,
            size = 63,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11277,
            size = 47,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11952,
            size = 43,
        ),
    ),
)

/**
 * Builds ce_connection_custom. Here the ru text (40) is shorter than the es text (48), so no fixed
 * ordering of locale sizes holds across keys. The es range ends at 13718 exclusive.
 */
private fun buildCeConnectionCustom(): StringResource = StringResource(
    id = "string:ce_connection_custom",
    key = "ce_connection_custom",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 13670,
            size = 48,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 19730,
            size = 40,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11325,
            size = 40,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 11996,
            size = 36,
        ),
    ),
)

/**
 * Builds the connection terms string. The es item at 13719 starts one past ce_connection_custom's
 * es end; the ru range (179 bytes) is the largest of the four.
 */
private fun buildCeConnectionFeatherlessTerms(): StringResource = StringResource(
    id = "string:ce_connection_featherless_terms",
    key = "ce_connection_featherless_terms",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 13719,
            size = 119,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 19771,
            size = 179,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11366,
            size = 99,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 12033,
            size = 103,
        ),
    ),
)

/**
 * Builds ce_connection_fixed_base. The zh-CN item at 11466 follows the terms string's zh range
 * (11366 + 99 = 11465); ru needs 240 bytes against 128 for the default.
 */
private fun buildCeConnectionFixedBase(): StringResource = StringResource(
    id = "string:ce_connection_fixed_base",
    key = "ce_connection_fixed_base",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 13839,
            size = 152,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 19951,
            size = 240,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11466,
            size = 144,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 12137,
            size = 128,
        ),
    ),
)

/**
 * Builds ce_connection_https_hint. Here zh-CN (192 bytes) is longer than es (176), and zh 11611 =
 * 11466 + 144 + 1 places it right after ce_connection_fixed_base.
 */
private fun buildCeConnectionHttpsHint(): StringResource = StringResource(
    id = "string:ce_connection_https_hint",
    key = "ce_connection_https_hint",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 13992,
            size = 176,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 20192,
            size = 280,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11611,
            size = 192,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 12266,
            size = 160,
        ),
    ),
)

/**
 * Builds ce_connection_invalid_base, a long message (ru 470, es 334). Its es range ends at 14169 +
 * 334 = 14503, and the next es entry is ce_connection_no_auth_hint at 14504, not
 * ce_connection_no_auth.
 */
private fun buildCeConnectionInvalidBase(): StringResource = StringResource(
    id = "string:ce_connection_invalid_base",
    key = "ce_connection_invalid_base",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 14169,
            size = 334,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 20473,
            size = 470,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 11804,
            size = 270,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 12427,
            size = 262,
        ),
    ),
)

/**
 * Builds ce_connection_no_auth. In each file it sits after the hint: es 14504 + 186 = 14690, so
 * this label begins at 14691, and ru 20944 + 266 = 21210 leads to 21211.
 */
private fun buildCeConnectionNoAuth(): StringResource = StringResource(
    id = "string:ce_connection_no_auth",
    key = "ce_connection_no_auth",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 14691,
            size = 53,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 21211,
            size = 77,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12222,
            size = 49,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 12845,
            size = 53,
        ),
    ),
)

/**
 * Builds ce_connection_no_auth_hint. The ru item at 20944 follows ce_connection_invalid_base's ru
 * end (20473 + 470 = 20943), and zh-CN's 146 bytes start at 12075.
 */
private fun buildCeConnectionNoAuthHint(): StringResource = StringResource(
    id = "string:ce_connection_no_auth_hint",
    key = "ce_connection_no_auth_hint",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 14504,
            size = 186,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 20944,
            size = 266,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12075,
            size = 146,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 12690,
            size = 154,
        ),
    ),
)

/**
 * Builds ce_connection_not_configured. The es item at 14745 follows the no-auth label's es end
 * (14691 + 53 = 14744), and the sizes run from 52 (zh-CN) to 92 (ru).
 */
private fun buildCeConnectionNotConfigured(): StringResource = StringResource(
    id = "string:ce_connection_not_configured",
    key = "ce_connection_not_configured",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 14745,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 21289,
            size = 92,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12272,
            size = 52,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 12899,
            size = 60,
        ),
    ),
)

/**
 * Builds ce_connection_save_success; zh-CN and default are both 78 bytes. The es range 14810 + 86
 * = 14896 leaves ce_connection_saved to begin at 14897.
 */
private fun buildCeConnectionSaveSuccess(): StringResource = StringResource(
    id = "string:ce_connection_save_success",
    key = "ce_connection_save_success",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 14810,
            size = 86,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 21382,
            size = 138,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12325,
            size = 78,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 12960,
            size = 78,
        ),
    ),
)

/**
 * Builds ce_connection_saved, a separate key from save_success, with a 211-byte ru text. The es
 * range 14897 + 123 = 15020 is followed by ce_connection_title at 15021.
 */
private fun buildCeConnectionSaved(): StringResource = StringResource(
    id = "string:ce_connection_saved",
    key = "ce_connection_saved",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 14897,
            size = 123,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 21521,
            size = 211,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12404,
            size = 115,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13039,
            size = 115,
        ),
    ),
)

/**
 * Builds ce_connection_title, the last connection entry. The es item starts at 15021, one past
 * ce_connection_saved's es end, and zh-CN needs only 39 bytes.
 */
private fun buildCeConnectionTitle(): StringResource = StringResource(
    id = "string:ce_connection_title",
    key = "ce_connection_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15021,
            size = 51,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 21733,
            size = 63,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12520,
            size = 39,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13155,
            size = 47,
        ),
    ),
)

/**
 * Builds ce_editor_add_block. Its es range starts at 15073 = 15021 + 51 + 1, so in the es file the
 * editor keys pick up right after the connection title.
 */
private fun buildCeEditorAddBlock(): StringResource = StringResource(
    id = "string:ce_editor_add_block",
    key = "ce_editor_add_block",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15073,
            size = 59,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 21797,
            size = 87,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12560,
            size = 51,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13203,
            size = 47,
        ),
    ),
)

/**
 * Builds ce_editor_after_history. The default item at 13251 follows ce_editor_add_block's default
 * range (13203 + 47 = 13250); the four sizes span 51 to 67.
 */
private fun buildCeEditorAfterHistory(): StringResource = StringResource(
    id = "string:ce_editor_after_history",
    key = "ce_editor_after_history",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15133,
            size = 63,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 21885,
            size = 67,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12612,
            size = 55,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13251,
            size = 51,
        ),
    ),
)

/**
 * Builds ce_editor_before_history; es and ru share a 60-byte size at offsets 15197 and 21953 in
 * their own files. The es range ends at 15256, just before ce_editor_block_content at 15258 minus
 * the one-byte step.
 */
private fun buildCeEditorBeforeHistory(): StringResource = StringResource(
    id = "string:ce_editor_before_history",
    key = "ce_editor_before_history",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15197,
            size = 60,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 21953,
            size = 60,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12668,
            size = 56,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13303,
            size = 52,
        ),
    ),
)

/**
 * Builds ce_editor_block_content. The es item at 15258 follows the before-history es range (15197
 * + 60 = 15257); zh-CN needs only 39 bytes against 59 for ru.
 */
private fun buildCeEditorBlockContent(): StringResource = StringResource(
    id = "string:ce_editor_block_content",
    key = "ce_editor_block_content",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15258,
            size = 51,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 22014,
            size = 59,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12725,
            size = 39,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13356,
            size = 47,
        ),
    ),
)

/**
 * Builds ce_editor_block_enabled. In the es file it starts at 15439 = 15310 + 128 + 1, right after
 * its hint, and three of its four items are 51 bytes.
 */
private fun buildCeEditorBlockEnabled(): StringResource = StringResource(
    id = "string:ce_editor_block_enabled",
    key = "ce_editor_block_enabled",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15439,
            size = 51,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 22251,
            size = 67,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12882,
            size = 51,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13513,
            size = 51,
        ),
    ),
)

/**
 * Builds ce_editor_block_enabled_hint. Its es range starts at 15310 = 15258 + 51 + 1, right after
 * block_content, so in the files the hint precedes the short enabled label.
 */
private fun buildCeEditorBlockEnabledHint(): StringResource = StringResource(
    id = "string:ce_editor_block_enabled_hint",
    key = "ce_editor_block_enabled_hint",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15310,
            size = 128,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 22074,
            size = 176,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12765,
            size = 116,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13404,
            size = 108,
        ),
    ),
)

/**
 * Builds ce_editor_block_name. The es item at 15491 follows ce_editor_block_enabled's es end
 * (15439 + 51 = 15490); zh-CN and default are both 44 bytes.
 */
private fun buildCeEditorBlockName(): StringResource = StringResource(
    id = "string:ce_editor_block_name",
    key = "ce_editor_block_name",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15491,
            size = 52,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 22319,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12934,
            size = 44,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13565,
            size = 44,
        ),
    ),
)

/**
 * Builds ce_editor_blocks_notice, a long text (ru 467, es 263, default 243, zh-CN 231). The es
 * range starts at 15544 = 15491 + 52 + 1.
 */
private fun buildCeEditorBlocksNotice(): StringResource = StringResource(
    id = "string:ce_editor_blocks_notice",
    key = "ce_editor_blocks_notice",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15544,
            size = 263,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 22384,
            size = 467,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 12979,
            size = 231,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13610,
            size = 243,
        ),
    ),
)

/**
 * Builds ce_editor_blocks_title. The es item at 15808 follows the blocks notice (15544 + 263 =
 * 15807); zh-CN and default share a 46-byte size.
 */
private fun buildCeEditorBlocksTitle(): StringResource = StringResource(
    id = "string:ce_editor_blocks_title",
    key = "ce_editor_blocks_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15808,
            size = 54,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 22852,
            size = 70,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 13211,
            size = 46,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13854,
            size = 46,
        ),
    ),
)

/**
 * Builds ce_editor_copy_name, where zh-CN (51) is longer than es and default (43). The es range
 * 15863 + 43 = 15906 hands over to ce_editor_default_delete_blocked at 15907.
 */
private fun buildCeEditorCopyName(): StringResource = StringResource(
    id = "string:ce_editor_copy_name",
    key = "ce_editor_copy_name",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15863,
            size = 43,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 22923,
            size = 51,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 13258,
            size = 51,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13901,
            size = 43,
        ),
    ),
)

/**
 * Builds ce_editor_default_delete_blocked; zh-CN and default are both 176 bytes, ru 312. The es
 * range 15907 + 200 = 16107 is followed by ce_editor_default_modified at 16108.
 */
private fun buildCeEditorDefaultDeleteBlocked(): StringResource = StringResource(
    id = "string:ce_editor_default_delete_blocked",
    key = "ce_editor_default_delete_blocked",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 15907,
            size = 200,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 22975,
            size = 312,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 13310,
            size = 176,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 13945,
            size = 176,
        ),
    ),
)

/**
 * Builds ce_editor_default_modified. The es item at 16108 starts one past the delete-blocked text,
 * and zh-CN and default both take 126 bytes.
 */
private fun buildCeEditorDefaultModified(): StringResource = StringResource(
    id = "string:ce_editor_default_modified",
    key = "ce_editor_default_modified",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 16108,
            size = 158,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 23288,
            size = 246,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 13487,
            size = 126,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 14122,
            size = 126,
        ),
    ),
)

/**
 * Builds ce_editor_default_needs_model, ranging from 177 (default) to 373 (ru). The es start 16267
 * = 16108 + 158 + 1 follows ce_editor_default_modified.
 */
private fun buildCeEditorDefaultNeedsModel(): StringResource = StringResource(
    id = "string:ce_editor_default_needs_model",
    key = "ce_editor_default_needs_model",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 16267,
            size = 225,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 23535,
            size = 373,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 13614,
            size = 189,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 14249,
            size = 177,
        ),
    ),
)

/**
 * Builds ce_editor_delete_block. The es item at 16493 follows the needs-model es range (16267 +
 * 225 = 16492); zh-CN and default are both 46 bytes.
 */
private fun buildCeEditorDeleteBlock(): StringResource = StringResource(
    id = "string:ce_editor_delete_block",
    key = "ce_editor_delete_block",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 16493,
            size = 50,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 23909,
            size = 58,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 13804,
            size = 46,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 14427,
            size = 46,
        ),
    ),
)

/**
 * Builds ce_editor_delete_notice. The ru range starts at 23968 = 23909 + 58 + 1, right after
 * delete_block, and the ru text (307) is the longest.
 */
private fun buildCeEditorDeleteNotice(): StringResource = StringResource(
    id = "string:ce_editor_delete_notice",
    key = "ce_editor_delete_notice",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 16544,
            size = 199,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 23968,
            size = 307,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 13851,
            size = 163,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 14474,
            size = 171,
        ),
    ),
)

/**
 * Builds ce_editor_delete_title. The es item at 16744 follows the delete notice (16544 + 199 =
 * 16743); here the default (46) is its shortest item.
 */
private fun buildCeEditorDeleteTitle(): StringResource = StringResource(
    id = "string:ce_editor_delete_title",
    key = "ce_editor_delete_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 16744,
            size = 54,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 24276,
            size = 58,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 14015,
            size = 50,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 14646,
            size = 46,
        ),
    ),
)

/**
 * Builds ce_editor_duplicate_block. The es range starts at 16799 = 16744 + 54 + 1; es and default
 * share a 53-byte size.
 */
private fun buildCeEditorDuplicateBlock(): StringResource = StringResource(
    id = "string:ce_editor_duplicate_block",
    key = "ce_editor_duplicate_block",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 16799,
            size = 53,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 24335,
            size = 69,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 14066,
            size = 49,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 14693,
            size = 53,
        ),
    ),
)

/**
 * Builds ce_editor_duplicate_preset. The es item at 16853 follows the duplicate-block es range
 * (16799 + 53 = 16852); ru takes 98 bytes.
 */
private fun buildCeEditorDuplicatePreset(): StringResource = StringResource(
    id = "string:ce_editor_duplicate_preset",
    key = "ce_editor_duplicate_preset",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 16853,
            size = 74,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 24405,
            size = 98,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 14116,
            size = 58,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 14747,
            size = 70,
        ),
    ),
)

/**
 * Builds ce_editor_generated_notice (ru 338, es 210). The es start 16928 = 16853 + 74 + 1 places
 * it after ce_editor_duplicate_preset.
 */
private fun buildCeEditorGeneratedNotice(): StringResource = StringResource(
    id = "string:ce_editor_generated_notice",
    key = "ce_editor_generated_notice",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 16928,
            size = 210,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 24504,
            size = 338,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 14175,
            size = 182,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 14818,
            size = 194,
        ),
    ),
)

/**
 * Builds ce_editor_generated_order, the largest entry here: ru 1237, es 761, zh-CN 697, default
 * 617. The es range 17139 + 761 = 17900 ends just before ce_editor_generated_title at 17901.
 */
private fun buildCeEditorGeneratedOrder(): StringResource = StringResource(
    id = "string:ce_editor_generated_order",
    key = "ce_editor_generated_order",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 17139,
            size = 761,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 24843,
            size = 1237,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 14358,
            size = 697,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 15013,
            size = 617,
        ),
    ),
)

/**
 * Builds ce_editor_generated_title. The ru item at 26081 follows the generated order's ru range
 * (24843 + 1237 = 26080); the sizes run from 65 to 105.
 */
private fun buildCeEditorGeneratedTitle(): StringResource = StringResource(
    id = "string:ce_editor_generated_title",
    key = "ce_editor_generated_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 17901,
            size = 77,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 26081,
            size = 105,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 15056,
            size = 65,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 15631,
            size = 69,
        ),
    ),
)

/**
 * Builds ce_editor_integrity_error, with a 521-byte ru text against 221 for the default. The es
 * start 17979 = 17901 + 77 + 1 follows the generated title.
 */
private fun buildCeEditorIntegrityError(): StringResource = StringResource(
    id = "string:ce_editor_integrity_error",
    key = "ce_editor_integrity_error",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 17979,
            size = 281,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 26187,
            size = 521,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 15122,
            size = 241,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 15701,
            size = 221,
        ),
    ),
)

/**
 * Builds ce_editor_library_notice (ru 628, es 360). The es item at 18261 follows the integrity
 * error's es end (17979 + 281 = 18260).
 */
private fun buildCeEditorLibraryNotice(): StringResource = StringResource(
    id = "string:ce_editor_library_notice",
    key = "ce_editor_library_notice",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 18261,
            size = 360,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 26709,
            size = 628,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 15364,
            size = 268,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 15923,
            size = 256,
        ),
    ),
)

/**
 * Builds ce_editor_library_title. The es range starts at 18622 = 18261 + 360 + 1; zh-CN and
 * default are both 55 bytes.
 */
private fun buildCeEditorLibraryTitle(): StringResource = StringResource(
    id = "string:ce_editor_library_title",
    key = "ce_editor_library_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 18622,
            size = 67,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 27338,
            size = 79,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 15633,
            size = 55,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16180,
            size = 55,
        ),
    ),
)

/**
 * Builds ce_editor_loading. The es item at 18690 follows the library title (18622 + 67 = 18689);
 * ru needs 121 bytes against 69 for the default.
 */
private fun buildCeEditorLoading(): StringResource = StringResource(
    id = "string:ce_editor_loading",
    key = "ce_editor_loading",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 18690,
            size = 77,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 27418,
            size = 121,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 15689,
            size = 73,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16236,
            size = 69,
        ),
    ),
)

/**
 * Builds ce_editor_macros_hint, with 381-byte zh-CN and default items and 581 bytes for ru. The es
 * range 18768 + 449 = 19217 precedes ce_editor_modified at 19218.
 */
private fun buildCeEditorMacrosHint(): StringResource = StringResource(
    id = "string:ce_editor_macros_hint",
    key = "ce_editor_macros_hint",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 18768,
            size = 449,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 27540,
            size = 581,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 15763,
            size = 381,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16306,
            size = 381,
        ),
    ),
)

/**
 * Builds ce_editor_modified, a short label (38 to 50 bytes). The es item starts at 19218, right
 * after the macros hint's es range.
 */
private fun buildCeEditorModified(): StringResource = StringResource(
    id = "string:ce_editor_modified",
    key = "ce_editor_modified",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19218,
            size = 42,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28122,
            size = 50,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16145,
            size = 38,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16688,
            size = 38,
        ),
    ),
)

/**
 * Builds ce_editor_move_down, whose ru text (75) far exceeds the others (43 to 47). The es range
 * 19261 + 43 = 19304 is followed by ce_editor_move_up at 19305.
 */
private fun buildCeEditorMoveDown(): StringResource = StringResource(
    id = "string:ce_editor_move_down",
    key = "ce_editor_move_down",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19261,
            size = 43,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28173,
            size = 75,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16184,
            size = 43,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16727,
            size = 47,
        ),
    ),
)

/**
 * Builds ce_editor_move_up. In the ru file it starts at 28249 = 28173 + 75 + 1, after move_down,
 * and es, zh-CN and default all take 41 bytes.
 */
private fun buildCeEditorMoveUp(): StringResource = StringResource(
    id = "string:ce_editor_move_up",
    key = "ce_editor_move_up",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19305,
            size = 41,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28249,
            size = 77,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16228,
            size = 41,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16775,
            size = 41,
        ),
    ),
)

/**
 * Builds ce_editor_names_required; zh-CN and default are 132 bytes each. The es start 19347 =
 * 19305 + 41 + 1 follows move_up.
 */
private fun buildCeEditorNamesRequired(): StringResource = StringResource(
    id = "string:ce_editor_names_required",
    key = "ce_editor_names_required",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19347,
            size = 160,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28327,
            size = 236,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16270,
            size = 132,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16817,
            size = 132,
        ),
    ),
)

/**
 * Builds ce_editor_new_block_name. The es item at 19508 follows names_required's es range (19347 +
 * 160 = 19507); zh-CN and default share a 44-byte size.
 */
private fun buildCeEditorNewBlockName(): StringResource = StringResource(
    id = "string:ce_editor_new_block_name",
    key = "ce_editor_new_block_name",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19508,
            size = 48,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28564,
            size = 60,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16403,
            size = 44,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16950,
            size = 44,
        ),
    ),
)

/**
 * Builds ce_editor_new_chat_default. The es start 19557 = 19508 + 48 + 1, and its sizes range from
 * 46 (zh-CN) to 74 (ru).
 */
private fun buildCeEditorNewChatDefault(): StringResource = StringResource(
    id = "string:ce_editor_new_chat_default",
    key = "ce_editor_new_chat_default",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19557,
            size = 62,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28625,
            size = 74,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16448,
            size = 46,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 16995,
            size = 50,
        ),
    ),
)

/**
 * Builds ce_editor_new_preset. The es item at 19620 follows new_chat_default's es end (19557 + 62
 * = 19619); es and default are both 48 bytes.
 */
private fun buildCeEditorNewPreset(): StringResource = StringResource(
    id = "string:ce_editor_new_preset",
    key = "ce_editor_new_preset",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19620,
            size = 48,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28700,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16495,
            size = 44,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17046,
            size = 48,
        ),
    ),
)

/**
 * Builds ce_editor_placement, whose smallest range is zh-CN at 35 bytes. The es range 19669 + 43 =
 * 19712 precedes ce_editor_preset_incompatible at 19713.
 */
private fun buildCeEditorPlacement(): StringResource = StringResource(
    id = "string:ce_editor_placement",
    key = "ce_editor_placement",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19669,
            size = 43,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28765,
            size = 55,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16540,
            size = 35,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17095,
            size = 39,
        ),
    ),
)

/**
 * Builds ce_editor_preset_incompatible, a long message: ru 553, es 365, default 297, zh-CN 277.
 * The es range ends at 20078 exclusive.
 */
private fun buildCeEditorPresetIncompatible(): StringResource = StringResource(
    id = "string:ce_editor_preset_incompatible",
    key = "ce_editor_preset_incompatible",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 19713,
            size = 365,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 28821,
            size = 553,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16576,
            size = 277,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17135,
            size = 297,
        ),
    ),
)

/**
 * Builds ce_editor_preset_missing. The es item at 20079 follows the incompatibility text (19713 +
 * 365 = 20078); ru takes 304 bytes.
 */
private fun buildCeEditorPresetMissing(): StringResource = StringResource(
    id = "string:ce_editor_preset_missing",
    key = "ce_editor_preset_missing",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20079,
            size = 220,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 29375,
            size = 304,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 16854,
            size = 164,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17433,
            size = 188,
        ),
    ),
)

/**
 * Builds ce_editor_preset_name. The es start 20300 = 20079 + 220 + 1; zh-CN and default are both
 * 45 bytes.
 */
private fun buildCeEditorPresetName(): StringResource = StringResource(
    id = "string:ce_editor_preset_name",
    key = "ce_editor_preset_name",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20300,
            size = 57,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 29680,
            size = 73,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17019,
            size = 45,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17622,
            size = 45,
        ),
    ),
)

/**
 * Builds ce_editor_preset_title. The es range 20358 + 66 = 20424 ends just before
 * ce_editor_role_assistant at 20425, so the three role values come next in the files, ahead of the
 * plain role label.
 */
private fun buildCeEditorPresetTitle(): StringResource = StringResource(
    id = "string:ce_editor_preset_title",
    key = "ce_editor_preset_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20358,
            size = 66,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 29754,
            size = 70,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17065,
            size = 54,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17668,
            size = 54,
        ),
    ),
)

/**
 * Builds ce_editor_role, the label for the role picker values. Its es range starts at 20552 =
 * 20512 + 39 + 1, after ce_editor_role_user, and its ru range likewise follows role_user's (29932
 * + 59 = 29991, so 29992).
 */
private fun buildCeEditorRole(): StringResource = StringResource(
    id = "string:ce_editor_role",
    key = "ce_editor_role",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20552,
            size = 42,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 29992,
            size = 58,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17239,
            size = 38,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17842,
            size = 38,
        ),
    ),
)

/**
 * Builds ce_editor_role_assistant, which in all four files directly follows
 * ce_editor_preset_title: es 20425, ru 29825 = 29754 + 70 + 1. Three of its items are 44 bytes.
 */
private fun buildCeEditorRoleAssistant(): StringResource = StringResource(
    id = "string:ce_editor_role_assistant",
    key = "ce_editor_role_assistant",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20425,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 29825,
            size = 56,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17120,
            size = 44,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17723,
            size = 44,
        ),
    ),
)

/**
 * Builds ce_editor_role_system. The es item at 20470 follows role_assistant (20425 + 44 = 20469);
 * zh-CN and default are both 37 bytes.
 */
private fun buildCeEditorRoleSystem(): StringResource = StringResource(
    id = "string:ce_editor_role_system",
    key = "ce_editor_role_system",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20470,
            size = 41,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 29882,
            size = 49,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17165,
            size = 37,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17768,
            size = 37,
        ),
    ),
)

/**
 * Builds ce_editor_role_user. The es start 20512 = 20470 + 41 + 1, and its ru text (59) is longer
 * than the role label's other locales.
 */
private fun buildCeEditorRoleUser(): StringResource = StringResource(
    id = "string:ce_editor_role_user",
    key = "ce_editor_role_user",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20512,
            size = 39,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 29932,
            size = 59,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17203,
            size = 35,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17806,
            size = 35,
        ),
    ),
)

/**
 * Builds ce_editor_save_failed. The es item at 20595 follows ce_editor_role's es end (20552 + 42 =
 * 20594); ru needs 185 bytes.
 */
private fun buildCeEditorSaveFailed(): StringResource = StringResource(
    id = "string:ce_editor_save_failed",
    key = "ce_editor_save_failed",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20595,
            size = 129,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 30051,
            size = 185,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17278,
            size = 105,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17881,
            size = 109,
        ),
    ),
)

/**
 * Builds ce_editor_saving. Here zh-CN (44) exceeds the default (36), and the es range 20725 + 40 =
 * 20765 precedes ce_editor_starter_read_only at 20766.
 */
private fun buildCeEditorSaving(): StringResource = StringResource(
    id = "string:ce_editor_saving",
    key = "ce_editor_saving",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20725,
            size = 40,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 30237,
            size = 56,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17384,
            size = 44,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 17991,
            size = 36,
        ),
    ),
)

/**
 * Builds ce_editor_starter_read_only (ru 255, es 159). The es item starts at 20766, one past
 * ce_editor_saving's es end.
 */
private fun buildCeEditorStarterReadOnly(): StringResource = StringResource(
    id = "string:ce_editor_starter_read_only",
    key = "ce_editor_starter_read_only",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20766,
            size = 159,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 30294,
            size = 255,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17429,
            size = 127,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18028,
            size = 131,
        ),
    ),
)

/**
 * Builds ce_editor_unknown_macros; zh-CN and default are both 116 bytes. The es start 20926 =
 * 20766 + 159 + 1 follows the read-only notice.
 */
private fun buildCeEditorUnknownMacros(): StringResource = StringResource(
    id = "string:ce_editor_unknown_macros",
    key = "ce_editor_unknown_macros",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 20926,
            size = 132,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 30550,
            size = 200,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17557,
            size = 116,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18160,
            size = 116,
        ),
    ),
)

/**
 * Builds ce_editor_use_default. The es item at 21059 follows unknown_macros's es range (20926 +
 * 132 = 21058); zh-CN and default share 53 bytes.
 */
private fun buildCeEditorUseDefault(): StringResource = StringResource(
    id = "string:ce_editor_use_default",
    key = "ce_editor_use_default",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 21059,
            size = 69,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 30751,
            size = 109,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17674,
            size = 53,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18277,
            size = 53,
        ),
    ),
)

/**
 * Builds ce_editor_view_starter, where zh-CN (54) is longer than es and default (50). The es range
 * 21129 + 50 = 21179 precedes ce_generation_add_stop at 21180.
 */
private fun buildCeEditorViewStarter(): StringResource = StringResource(
    id = "string:ce_editor_view_starter",
    key = "ce_editor_view_starter",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 21129,
            size = 50,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 30861,
            size = 66,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17728,
            size = 54,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18331,
            size = 50,
        ),
    ),
)

/**
 * Builds ce_generation_add_stop. Its ru text (114) is more than double the zh-CN and default sizes
 * (54). The es start 21180 follows view_starter's es end.
 */
private fun buildCeGenerationAddStop(): StringResource = StringResource(
    id = "string:ce_generation_add_stop",
    key = "ce_generation_add_stop",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 21180,
            size = 66,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 30928,
            size = 114,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17783,
            size = 54,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18382,
            size = 54,
        ),
    ),
)

/**
 * Builds ce_generation_apply, a short label (35 to 51 bytes). The es item at 21247 follows
 * add_stop's es range (21180 + 66 = 21246).
 */
private fun buildCeGenerationApply(): StringResource = StringResource(
    id = "string:ce_generation_apply",
    key = "ce_generation_apply",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 21247,
            size = 39,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 31043,
            size = 51,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17838,
            size = 35,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18437,
            size = 35,
        ),
    ),
)

/**
 * Builds the generation hint entry declared for it: ru 379, es 239, zh-CN 211, default 171. The es
 * start 21287 = 21247 + 39 + 1 follows ce_generation_apply.
 */
private fun buildCeGenerationArliHint(): StringResource = StringResource(
    id = "string:ce_generation_arli_hint",
    key = "ce_generation_arli_hint",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 21287,
            size = 239,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 31095,
            size = 379,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 17874,
            size = 211,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18473,
            size = 171,
        ),
    ),
)

/**
 * Builds ce_generation_choose_model. The es item at 21527 follows the hint's es range (21287 + 239
 * = 21526); ru takes 246 bytes against 122 for zh-CN.
 */
private fun buildCeGenerationChooseModel(): StringResource = StringResource(
    id = "string:ce_generation_choose_model",
    key = "ce_generation_choose_model",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 21527,
            size = 162,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 31475,
            size = 246,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 18086,
            size = 122,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18645,
            size = 138,
        ),
    ),
)

/**
 * Builds ce_generation_context_error. The es start 21690 = 21527 + 162 + 1, and its sizes run from
 * 103 (zh-CN) to 211 (ru).
 */
private fun buildCeGenerationContextError(): StringResource = StringResource(
    id = "string:ce_generation_context_error",
    key = "ce_generation_context_error",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 21690,
            size = 135,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 31722,
            size = 211,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 18209,
            size = 103,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18784,
            size = 115,
        ),
    ),
)

/**
 * Builds ce_generation_context_hint (ru 474, es 306). The es item at 21826 follows the context
 * error's es range (21690 + 135 = 21825).
 */
private fun buildCeGenerationContextHint(): StringResource = StringResource(
    id = "string:ce_generation_context_hint",
    key = "ce_generation_context_hint",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 21826,
            size = 306,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 31934,
            size = 474,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 18313,
            size = 258,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 18900,
            size = 270,
        ),
    ),
)

/**
 * Builds ce_generation_context_limit, the last descriptor here. Its es start 22133 = 21826 + 306 +
 * 1, and its ranges end at es 22212, ru 32512, zh-CN 18651 and default 19242; es and zh-CN both
 * use 79 bytes.
 */
private fun buildCeGenerationContextLimit(): StringResource = StringResource(
    id = "string:ce_generation_context_limit",
    key = "ce_generation_context_limit",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr",
            offset = 22133,
            size = 79,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr",
            offset = 32409,
            size = 103,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            path = "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 18572,
            size = 79,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr",
            offset = 19171,
            size = 71,
        ),
    ),
)
