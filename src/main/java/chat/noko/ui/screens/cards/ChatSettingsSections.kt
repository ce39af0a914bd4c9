package chat.noko.ui.screens.cards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import chat.noko.ui.components.NokoDropdownField
import chat.noko.ui.components.NokoListGroupItemPadding
import chat.noko.ui.components.ReplyLengthRow
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.media.createFlagHandler
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.NotificationPermissionState
import kotlinx.coroutines.CoroutineScope

// The chat settings sheet's pages show the sections of the Chat preferences screen:
// modifiers = reply length, reasoning and auto format; appearance = conversation display;
// behaviour = notifications and guidance, then gestures.

@Composable
fun ModifiersSection(scope: PreferenceScope) = ReplyPreferencesSection(scope)

@Composable
fun AppearanceSection() = ConversationDisplaySection()

@Composable
fun BehaviorSection() = NotificationsGuidanceSection()

@Composable
fun BehaviorExtraSection() = GesturesSection()

// Call forms the sections use, mapped onto the kit's components.

internal val contentPadding: PaddingValues = NokoListGroupItemPadding

@Composable
internal fun SettingToggleRow(
    title: String,
    description: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    switchEnabled: Boolean = enabled,
    momentaryNotice: String? = null,
    contentPadding: PaddingValues,
) = SettingToggleRow(
    title = title,
    subtitle = description,
    checked = checked,
    onCheckedChange = onCheckedChange,
    enabled = enabled,
    switchEnabled = switchEnabled,
    // The notice shows while the switch is on.
    error = momentaryNotice?.takeIf { checked },
    contentPadding = contentPadding,
)

@Composable
internal fun ReplyLengthRow(value: String, enabled: Boolean, onValueChange: (String) -> Unit) =
    ReplyLengthRow(selected = value, enabled = enabled, onSelect = onValueChange)

internal fun createFlagHandler(
    haptics: NokoHaptics,
    scope: CoroutineScope,
    preferenceUpdate: suspend (Boolean) -> Unit,
): (Boolean) -> Unit = createFlagHandler(haptics = haptics, scope = scope, onFlagRequested = preferenceUpdate)

@Composable
internal fun <T> NokoDropdownField(
    options: List<Pair<T, String>>,
    selected: T,
    onSelectedChange: (T) -> Unit,
) = NokoDropdownField(items = options, selected = selected, onValueChange = onSelectedChange)

@Composable
internal fun <T> NokoDropdownField(
    options: List<Pair<T, String>>,
    selected: T,
    onSelect: (T) -> Unit,
    label: String,
) = NokoDropdownField(items = options, selected = selected, onValueChange = onSelect, label = label)

/** The desktop asks no notification permission; the request always succeeds. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun NotificationPermissionState.requestPermission(showSettingsFallback: Boolean): Boolean = true
