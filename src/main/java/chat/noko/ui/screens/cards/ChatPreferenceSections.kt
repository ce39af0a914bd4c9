/*
 * Builds four Compose settings sections for chat behaviour: reply defaults, conversation display,
 * notifications and guidance, and long-press gestures. Each section reads AppPreferences flows
 * with collectAsState and writes changes back through suspend setters, launched on a scope from
 * rememberCoroutineScope or wrapped by createFlagHandler. The reply section alone routes its
 * values through resolvePreference, which can swap in mid-chat override values and lock editing,
 * and then through the clamp functions, which apply the chat's required and blocked modifier
 * rules. The notification switch writes only after the permission request in
 * updateNotificationStatus succeeds.
 */
package chat.noko.ui.screens.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.ReplyMode
import chat.noko.core.platform.PlatformInfo
import chat.noko.model.MODIFIER_ID_AUTO_FORMAT
import chat.noko.model.MODIFIER_ID_REASONING
import chat.noko.model.MODIFIER_ID_REPLY_LENGTH
import chat.noko.model.clampChoiceModifier
import chat.noko.model.clampToggleModifier
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ai_settings_mid_chat_hint
import chat.noko.shared.strings.ai_settings_modifier_auto_format
import chat.noko.shared.strings.ai_settings_modifier_auto_format_desc
import chat.noko.shared.strings.ai_settings_modifier_reasoning
import chat.noko.shared.strings.ai_settings_modifier_reasoning_desc
import chat.noko.shared.strings.chat_info_longpress_label
import chat.noko.shared.strings.chat_info_longpress_new_chat
import chat.noko.shared.strings.chat_info_longpress_new_secret
import chat.noko.shared.strings.chat_info_longpress_nothing
import chat.noko.shared.strings.chat_info_longpress_zen
import chat.noko.shared.strings.chat_info_remember_persona
import chat.noko.shared.strings.chat_info_remember_persona_desc
import chat.noko.shared.strings.polkit_stream_notifications
import chat.noko.shared.strings.polkit_stream_notifications_desc
import chat.noko.shared.strings.settings_show_chat_wallpapers_desc
import chat.noko.shared.strings.settings_show_chat_wallpapers_warning
import chat.noko.shared.strings.settings_show_format_chips
import chat.noko.shared.strings.settings_show_format_chips_desc
import chat.noko.shared.strings.settings_show_names
import chat.noko.shared.strings.settings_show_names_desc
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoDropdownField
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.ReplyLengthRow
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.media.createFlagHandler
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.NotificationPermissionState
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberNotificationPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getPolkitStreamNotificationsDescBlocked
import chat.noko.shared.strings.getPolkitWarnShortFirst
import chat.noko.shared.strings.getPolkitWarnShortFirstDesc
import chat.noko.shared.strings.getSettingsChatConversationDisplay
import chat.noko.shared.strings.getSettingsChatGestures
import chat.noko.shared.strings.getSettingsChatNotificationsGuidance
import chat.noko.shared.strings.getSettingsChatReplyDefaults
import chat.noko.shared.strings.getSettingsChatReplyDefaultsDesc
import chat.noko.shared.strings.getSettingsShowAvatars
import chat.noko.shared.strings.getSettingsShowAvatarsDesc
import chat.noko.shared.strings.getSettingsShowChatWallpapers

/**
 * defaults decides whether the section edits the global defaults or is shown inside a chat, where
 * a mid-chat override can replace the values and lock the rows. Example: in a chat with the
 * override active, a null mid-chat reply length and a stored "auto", the row shows "auto" and is
 * disabled.
 */
@Composable
fun ReplyPreferencesSection(defaults: PreferenceDefaults) {
  // Coroutines launched from this scope are cancelled when the section leaves composition.
  val scope = rememberCoroutineScope()
  val haptics = rememberNokoHaptics()

  // "auto" and false are only shown until each flow emits its first stored value.
  val storedReplyLength by AppPreferences.replyLengthFlow.collectAsState("auto")
  val storedReasoning by AppPreferences.reasoningEnabledFlow.collectAsState(false)
  // Holds the resolved replyLength, reasoning and editable values used by the first two rows and
  // by the footnote below the group.
  val preference =
    if (defaults == PreferenceDefaults.GLOBAL_DEFAULTS) {
      // With global defaults the mid-chat inputs are fixed to false and null, so the stored values
      // are shown and editable.
      resolvePreference(
        defaults = defaults,
        replyLength = storedReplyLength,
        reasoning = storedReasoning,
        midChatOverride = false,
        midChatReplyLength = null,
        midChatReasoning = null,
      )
    } else {
      // These three are read only inside a chat; collectAsState is called without an initial
      // value, so each getter returns a StateFlow. getNetworkBusy supplies the override flag.
      val midChatOverride by AppPreferences.getNetworkBusy().collectAsState()
      val midChatReplyLength by AppPreferences.getSelectedKey().collectAsState()
      val midChatReasoning by AppPreferences.getSelectedFlag().collectAsState()
      // The mid-chat values go in as nullable; resolvePreference falls back to the stored value
      // for each null field.
      resolvePreference(
        defaults = defaults,
        replyLength = storedReplyLength,
        reasoning = storedReasoning,
        midChatOverride = midChatOverride,
        midChatReplyLength = midChatReplyLength,
        midChatReasoning = midChatReasoning,
      )
    }
  // Both flows feed the single auto-format row further down, which shows on only when both are
  // true.
  val showAvatars by AppPreferences.polkitTrimEmojisFlow.collectAsState(true)
  // Example: trim emojis true and structure actions false makes the auto-format row show off;
  // turning it on writes true to both.
  val showWallpaper by AppPreferences.polkitStructureActionsFlow.collectAsState(true)
  // In a chat, the character's rules fix the modifiers they require or block.
  val rules = LocalChatRules.current

  // Stacks the group and its footnote text with 8 dp between them.
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    NokoListGroup(
      title = stringResource(Res.string.getSettingsChatReplyDefaults()),
    ) {
      NokoListGroupItem(position = ButtonPosition.Leading) {
        // ReplyLengthRow is wrapped in a padded Column because, unlike SettingToggleRow, it takes
        // no contentPadding argument here.
        Column(
          modifier = Modifier.padding(contentPadding),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // Writes go to the stored reply length, the value shown while the row is enabled.
          // While an override is active the row is disabled, so no write happens.
          ReplyLengthRow(
            value = clampChoiceModifier(MODIFIER_ID_REPLY_LENGTH, preference.replyLength, "auto", rules.required, rules.blocked),
            enabled = preference.editable && !rules.binds(MODIFIER_ID_REPLY_LENGTH),
            onValueChange = {
              saveStringPreference(
                value = it,
                haptics = haptics,
                scope = scope,
              ) { updatedValue -> AppPreferences.setReplyLength(updatedValue) }
            },
          )
        }
      }
      // The reasoning row shows the resolved value, clamped by the chat rules, and locks when the
      // override is active or when the rules bind the reasoning modifier.
      NokoListGroupItem(position = ButtonPosition.Middle) {
        // Writes always go to the stored reasoning flag, not to any mid-chat value.
        SettingToggleRow(
          title = stringResource(Res.string.ai_settings_modifier_reasoning),
          description = stringResource(Res.string.ai_settings_modifier_reasoning_desc),
          checked = clampToggleModifier(MODIFIER_ID_REASONING, preference.reasoning, rules.required, rules.blocked),
          onCheckedChange = createFlagHandler(
            haptics = haptics,
            scope = scope,
            preferenceUpdate = { updatedValue -> AppPreferences.setReasoningEnabled(updatedValue) },
          ),
          enabled = preference.editable && !rules.binds(MODIFIER_ID_REASONING),
          contentPadding = contentPadding,
        )
      }
      // Unlike the two rows above, this row ignores preference.editable; only the chat rules can
      // disable it.
      NokoListGroupItem(position = ButtonPosition.Trailing) {
        // The toggle handler writes the same value to both stored flags so that they stay in step.
        SettingToggleRow(
          title = stringResource(Res.string.ai_settings_modifier_auto_format),
          description = stringResource(Res.string.ai_settings_modifier_auto_format_desc),
          checked = clampToggleModifier(MODIFIER_ID_AUTO_FORMAT, showAvatars && showWallpaper, rules.required, rules.blocked),
          onCheckedChange = createFlagHandler(
            haptics = haptics,
            scope = scope,
            preferenceUpdate = { updatedValue ->
              AppPreferences.setPolkitTrimEmojis(updatedValue)
              AppPreferences.setPolkitStructureActions(updatedValue)
            },
          ),
          enabled = !rules.binds(MODIFIER_ID_AUTO_FORMAT),
          contentPadding = contentPadding,
        )
      }
    }

    // Global defaults always show the explanatory text; inside a chat the hint appears only while
    // the override has locked the rows, and an editable chat shows no footnote.
    if (defaults == PreferenceDefaults.GLOBAL_DEFAULTS) {
      Text(
        text = stringResource(Res.string.getSettingsChatReplyDefaultsDesc()),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
      )
    } else if (!preference.editable) {
      Text(
        text = stringResource(Res.string.ai_settings_mid_chat_hint),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
      )
    }
  }
}

/**
 * Four display toggles, each reading one stored flag and writing it back through
 * createFlagHandler.
 */
@Composable
fun ConversationDisplaySection() {
  val scope = rememberCoroutineScope()
  val haptics = rememberNokoHaptics()

  // tourChatPending holds the show-avatars flag and drives the first row.
  val tourChatPending by AppPreferences.showAvatarsFlow.collectAsState(true)
  // tourExplorePending holds the show-names flag and drives the names row.
  val tourExplorePending by AppPreferences.showNamesFlow.collectAsState(true)
  // dynamicColor holds the show-format-chips flag and drives the desktop-only row.
  val dynamicColor by AppPreferences.showFormatChipsFlow.collectAsState(true)
  // showFormatChips holds the show-chat-wallpapers flag and drives the last row; it alone defaults
  // to false before the first emission.
  val showFormatChips by AppPreferences.showChatWallpapersFlow.collectAsState(false)

  NokoListGroup(
    title = stringResource(Res.string.getSettingsChatConversationDisplay()),
  ) {
    NokoListGroupItem(position = ButtonPosition.Leading) {
      SettingToggleRow(
        title = stringResource(Res.string.getSettingsShowAvatars()),
        description = stringResource(Res.string.getSettingsShowAvatarsDesc()),
        checked = tourChatPending,
        onCheckedChange = createFlagHandler(
          haptics = haptics,
          scope = scope,
          preferenceUpdate = { value -> AppPreferences.setShowAvatars(value) },
        ),
        contentPadding = contentPadding,
      )
    }
    NokoListGroupItem(position = ButtonPosition.Middle) {
      SettingToggleRow(
        title = stringResource(Res.string.settings_show_names),
        description = stringResource(Res.string.settings_show_names_desc),
        checked = tourExplorePending,
        onCheckedChange = createFlagHandler(
          haptics = haptics,
          scope = scope,
          preferenceUpdate = { value -> AppPreferences.setShowNames(value) },
        ),
        contentPadding = contentPadding,
      )
    }
    // The format-chips row is left out on mobile, so there the group has three rows and the names
    // row is the only Middle item.
    if (!PlatformInfo.isMobile()) {
      NokoListGroupItem(position = ButtonPosition.Middle) {
        SettingToggleRow(
          title = stringResource(Res.string.settings_show_format_chips),
          description = stringResource(Res.string.settings_show_format_chips_desc),
          checked = dynamicColor,
          onCheckedChange = createFlagHandler(
            haptics = haptics,
            scope = scope,
            preferenceUpdate = { value -> AppPreferences.setShowFormatChips(value) },
          ),
          contentPadding = contentPadding,
        )
      }
    }
    // The wallpaper row also passes a warning string as momentaryNotice.
    NokoListGroupItem(position = ButtonPosition.Trailing) {
      SettingToggleRow(
        title = stringResource(Res.string.getSettingsShowChatWallpapers()),
        description = stringResource(Res.string.settings_show_chat_wallpapers_desc),
        checked = showFormatChips,
        onCheckedChange = createFlagHandler(
          haptics = haptics,
          scope = scope,
          preferenceUpdate = { value -> AppPreferences.setShowChatWallpapers(value) },
        ),
        momentaryNotice = stringResource(Res.string.settings_show_chat_wallpapers_warning),
        contentPadding = contentPadding,
      )
    }
  }
}

/**
 * Groups the streaming-notification switch, which depends on a permission and on a lockout flag,
 * with two plain guidance toggles.
 */
@Composable
fun NotificationsGuidanceSection() {
  val scope = rememberCoroutineScope()
  val haptics = rememberNokoHaptics()
  // The permission state is kept across recompositions and handed to updateNotificationStatus when
  // the switch is turned on.
  val notificationPermission = rememberNotificationPermission()

  // screenSecurity holds the stored stream-notifications flag, so the switch shows only what has
  // been saved, not the raw request.
  val screenSecurity by AppPreferences.polkitStreamNotificationsFlow.collectAsState(false)
  // While the lockout flag is true, the switch is disabled and its description is swapped for the
  // blocked text.
  val under13Lockout by AppPreferences.under13LockoutFlow.collectAsState(false)
  // isFirstLaunch holds the warn-on-short-first-message flag for the second row.
  val isFirstLaunch by AppPreferences.warnShortFirstMessageFlow.collectAsState(true)
  val rememberPersona by AppPreferences.rememberChatPersonaFlow.collectAsState(true)

  NokoListGroup(
    title = stringResource(Res.string.getSettingsChatNotificationsGuidance()),
  ) {
    NokoListGroupItem(position = ButtonPosition.Leading) {
      // This row skips createFlagHandler so that turning it on can wait for the permission result
      // before anything is stored.
      SettingToggleRow(
        title = stringResource(Res.string.polkit_stream_notifications),
        description =
          stringResource(
            if (under13Lockout) {
              Res.string.getPolkitStreamNotificationsDescBlocked()
            } else {
              Res.string.polkit_stream_notifications_desc
            },
          ),
        checked = screenSecurity,
        onCheckedChange = { enabled ->
          updateNotificationStatus(
            enabled = enabled,
            scope = scope,
            notificationPermission = notificationPermission,
            haptics = haptics,
          )
        },
        switchEnabled = !under13Lockout,
        contentPadding = contentPadding,
      )
    }
    // Plain toggle for the warn-on-short-first-message flag; default true until the flow emits.
    NokoListGroupItem(position = ButtonPosition.Middle) {
      SettingToggleRow(
        title = stringResource(Res.string.getPolkitWarnShortFirst()),
        description = stringResource(Res.string.getPolkitWarnShortFirstDesc()),
        checked = isFirstLaunch,
        onCheckedChange = createFlagHandler(
          haptics = haptics,
          scope = scope,
          preferenceUpdate = { value -> AppPreferences.setWarnShortFirstMessage(value) },
        ),
        contentPadding = contentPadding,
      )
    }
    // Its strings come from Resources.Strings rather than Res.string.
    NokoListGroupItem(position = ButtonPosition.Trailing) {
      SettingToggleRow(
        title = stringResource(Resources.Strings.chat_info_remember_persona),
        description = stringResource(Resources.Strings.chat_info_remember_persona_desc),
        checked = rememberPersona,
        onCheckedChange = createFlagHandler(
          haptics = haptics,
          scope = scope,
          preferenceUpdate = { value -> AppPreferences.setRememberChatPersona(value) },
        ),
        contentPadding = contentPadding,
      )
    }
  }
}

/**
 * Lets the user choose, from a dropdown, the action stored for a long press.
 */
@Composable
fun GesturesSection() {
  val scope = rememberCoroutineScope()
  // ZEN is shown until the stored action is read.
  val storedReplyMode by AppPreferences.sendLongPressActionFlow.collectAsState(ReplyMode.ZEN)
  // Pairs each ReplyMode with its label; the list order is the order the dropdown offers.
  val replyModeOptions =
    listOf(
      ReplyMode.ZEN to stringResource(ResourceLoader.FontTag.chat_info_longpress_zen),
      ReplyMode.NEW_CHAT to stringResource(ResourceLoader.FontTag.chat_info_longpress_new_chat),
      ReplyMode.NEW_SECRET_CHAT to stringResource(ResourceLoader.FontTag.chat_info_longpress_new_secret),
      ReplyMode.NOTHING to stringResource(ResourceLoader.FontTag.chat_info_longpress_nothing),
    )

  NokoListGroup(
    title = stringResource(Res.string.getSettingsChatGestures()),
  ) {
    // The group has one item, so it uses the Single position.
    NokoListGroupItem(position = ButtonPosition.Single) {
      Column(
        modifier = Modifier.padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(ResourceLoader.FontTag.chat_info_longpress_label),
          style = MaterialTheme.typography.bodyLarge,
        )
        // The dropdown reports the chosen ReplyMode; a null choice is stored as ZEN.
        NokoDropdownField(
          options = replyModeOptions,
          selected = storedReplyMode,
          onSelectedChange = { mode ->
            setReplyMode(
              mode = mode ?: ReplyMode.ZEN,
              scope = scope,
            ) { AppPreferences.setSendLongPressAction(it) }
          },
        )
      }
    }
  }
}

// Outside the global defaults, an active mid-chat override supplies the values and locks editing.
private fun resolvePreference(
  defaults: PreferenceDefaults,
  replyLength: String,
  reasoning: Boolean,
  midChatOverride: Boolean,
  midChatReplyLength: String?,
  midChatReasoning: Boolean?,
): ChatReplyPreferencePresentation =
  if (defaults != PreferenceDefaults.GLOBAL_DEFAULTS && midChatOverride) {
    // An active override locks editing and takes each field from the mid-chat value, falling back
    // to the stored one when that is null.
    ChatReplyPreferencePresentation(
      replyLength = midChatReplyLength ?: replyLength,
      reasoning = midChatReasoning ?: reasoning,
      editable = false,
    )
  } else {
    // Global defaults, or a chat without an active override, show the stored values and stay
    // editable.
    ChatReplyPreferencePresentation(
      replyLength = replyLength,
      reasoning = reasoning,
      editable = true,
    )
  }

// Turning on asks for the notification permission first; turning off is stored directly.
private fun updateNotificationStatus(
  enabled: Boolean,
  scope: CoroutineScope,
  notificationPermission: NotificationPermissionState,
  haptics: NokoHaptics,
) {
  // The request may suspend while the permission prompt is open, so all of this runs in a
  // coroutine.
  scope.launch {
    if (enabled) {
      // showSettingsFallback = true is passed to the request; if it returns false nothing is
      // stored, so the switch, which follows the stored flag, stays off.
      if (notificationPermission.requestPermission(showSettingsFallback = true)) {
        AppPreferences.setPolkitStreamNotifications(true)
      }
    } else {
      // Turning off needs no permission and is stored right away.
      AppPreferences.setPolkitStreamNotifications(false)
    }
  }
}

/**
 * Runs the suspend preferenceUpdate with value on scope, so the write happens outside the
 * composable callback.
 */
private fun saveStringPreference(
  value: String,
  haptics: NokoHaptics,
  scope: CoroutineScope,
  preferenceUpdate: suspend (String) -> Unit,
) {
  scope.launch {
    preferenceUpdate(value)
  }
}

/**
 * Launches setter with mode on scope; GesturesSection passes a null-checked mode and the
 * long-press action setter.
 */
private fun setReplyMode(
  mode: ReplyMode,
  scope: CoroutineScope,
  setter: suspend (ReplyMode) -> Unit,
) {
  scope.launch {
    setter(mode)
  }
}
