/*
 * Shows the privacy and lock settings screen, switching between two views on one piece of state:
 * while a PIN step is pending it shows the PIN entry screen, and otherwise it shows a scaffold of
 * toggle rows. Most toggles read their checked value from an AppPreferences flow collected as
 * Compose state and write back through an AppPreferences setter, so a row flips only once its flow
 * emits the new value. The PIN row instead keeps its checked value in local state, set only after
 * AuthSessionStore finishes writing or removing the PIN. The biometric row runs the authenticator
 * first and writes its preference only on success. App rows are added only when PlatformInfo
 * reports the feature, and the CE group is drawn only while CE mode is on.
 */
package chat.noko.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ContentPaste
import androidx.compose.material.icons.rounded.DisabledVisible
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material.icons.rounded.Keyboard
import androidx.compose.material.icons.rounded.Pin
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import chat.noko.core.AppPreferences
// import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.AuthSessionStore
import chat.noko.core.platform.PlatformInfo
import chat.noko.ui.media.createFlagHandler
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.NokoListGroupItemPadding
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.positionOf
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.platform.BiometricAuthenticator
import chat.noko.ui.platform.BiometricResult
import chat.noko.ui.platform.rememberBiometricAuthenticator
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.launch
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.getPolkitTitle
import chat.noko.shared.strings.pin_error_mismatch
import chat.noko.shared.strings.polkit_biometric_auth
import chat.noko.shared.strings.polkit_biometric_auth_desc
import chat.noko.shared.strings.polkit_biometric_auth_desc_unavailable
import chat.noko.shared.strings.polkit_biometric_prompt_subtitle
import chat.noko.shared.strings.polkit_biometric_prompt_title_disable
import chat.noko.shared.strings.polkit_biometric_prompt_title_enable
import chat.noko.shared.strings.polkit_card_app
import chat.noko.shared.strings.polkit_card_ce
import chat.noko.shared.strings.polkit_clear_clipboard
import chat.noko.shared.strings.polkit_clear_clipboard_desc
import chat.noko.shared.strings.polkit_faceid_auth
import chat.noko.shared.strings.polkit_faceid_auth_desc
import chat.noko.shared.strings.polkit_faceid_auth_desc_unavailable
import chat.noko.shared.strings.polkit_faceid_prompt_title_disable
import chat.noko.shared.strings.polkit_faceid_prompt_title_enable
import chat.noko.shared.strings.polkit_hide_from_recents
import chat.noko.shared.strings.polkit_hide_from_recents_desc
import chat.noko.shared.strings.polkit_incognito_keyboard
import chat.noko.shared.strings.polkit_incognito_keyboard_desc
import chat.noko.shared.strings.polkit_pin
import chat.noko.shared.strings.polkit_pin_desc
import chat.noko.shared.strings.polkit_screen_security
import chat.noko.shared.strings.polkit_screen_security_desc
import chat.noko.shared.strings.polkit_ce_hide_referer
import chat.noko.shared.strings.polkit_ce_hide_referer_desc

/**
 * Takes only onBack. All other state comes from AppPreferences, AuthSessionStore and PlatformInfo
 * or is remembered locally, so leaving composition drops any PIN flow in progress.
 */
@Composable
fun NokoPolkitScreen(onBack: () -> Unit) {
    // Coroutine scope tied to this composition. The PIN store calls, the biometric prompt and the
    // flag handlers run in it, so work still running is cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // Passed only to createFlagHandler for the plain preference toggles. The biometric and PIN
    // rows do not use it.
    val haptics = rememberNokoHaptics()
    // Remembered across recompositions and used only by the biometric toggle, before it writes the
    // preference.
    val authenticator = rememberBiometricAuthenticator()

    // Each flow is collected with false as the starting value, so until a flow first emits, its
    // row draws as off.
    val biometricEnabled = AppPreferences.biometricAuthFlow.collectAsState(false)
    val screenSecurityEnabled = AppPreferences.screenSecurityFlow.collectAsState(false)
    val incognitoKeyboardEnabled = AppPreferences.incognitoKeyboardFlow.collectAsState(false)
    val clearClipboardEnabled = AppPreferences.clearClipboardFlow.collectAsState(false)
    val hideRecentsEnabled = AppPreferences.hideFromRecentsFlow.collectAsState(false)
    // The CE card only matters while CE mode is on.
    val cloudEnabled = AppPreferences.ceModeEnabledFlow.collectAsState(false)
    // Collected even while CE mode is off. Its value is only read into a row when the CE group at
    // the bottom is drawn.
    val ceHideRefererEnabled = AppPreferences.ceHideRefererFlow.collectAsState(false)
    // Remembered as a constant false, so the biometric row below always gets enabled = false and
    // always uses the unavailable subtitle.
    val biometricAvailable = remember { false }

    // Read once when first composed and then kept in local state. Later changes to the stored
    // PIN show up only through the writes on this screen.
    var pinEnabled by remember { mutableStateOf(AuthSessionStore.hasPin()) }
    // Null means no PIN flow is running and the settings list is shown. A non-null value replaces
    // the whole screen with the PIN entry view at that step.
    var polkitStep by remember { mutableStateOf<PolkitStep?>(null) }
    // Holds the PIN typed at the Create step until the Confirm step compares against it. It is
    // cleared on success and on mismatch, so it never outlives one flow.
    var polkitInput by remember { mutableStateOf("") }
    // Message passed to the PIN screen, where null means none. It is set to the mismatch text
    // after a failed confirm and cleared at the start of every entry.
    var confirmInput by remember { mutableStateOf<String?>(null) }
    // Handed to the lock screen as pinLength. The lock screen may change it through onSelect, and
    // it is reset to 6 each time the PIN toggle is switched on.
    var pinGeneration by remember { mutableIntStateOf(6) }
    // Counts failed confirmations and is passed as attempts. It only grows while this screen stays
    // composed; for example, two mismatches take it from 0 to 2.
    var pinErrorKey by remember { mutableIntStateOf(0) }
    // Resolved here because stringResource is composable and cannot be called from the
    // onPinEntered callback.
    val pinMismatch = stringResource(Res.string.pin_error_mismatch)

    // Copied to a local val because a delegated var cannot be smart-cast. Inside the branch below,
    // currentStep is known to be non-null.
    val currentStep = polkitStep
    if (currentStep != null) {
        // Runs a two-step flow. For example, entering 1234 at Create stores it and moves to
        // Confirm. Entering 1243 next is a mismatch: it shows the message, raises pinErrorKey from
        // 0 to 1 and restarts at Create. Entering 1234 again instead would save the PIN.
        PinLockScreen(
            step = currentStep,
            pinLength = pinGeneration,
            onSelect = { pinGeneration = it },
            message = confirmInput,
            attempts = pinErrorKey,
            lockMillis = 0L,
            onPinEntered = { pin ->
                confirmInput = null
                if (polkitStep == PolkitStep.Create) {
                    // The callback reads the live polkitStep rather than the captured currentStep.
                    // Any step other than Create is treated as the confirmation step.
                    polkitInput = pin
                    polkitStep = PolkitStep.Confirm
                } else if (pin == polkitInput) {
                    // The PIN is set before `pinEnabled` and `polkitStep` change, so the
                    // lock screen stays up until `setPin` returns.
                    scope.launch {
                        AuthSessionStore.setPin(pin)
                        // The toggle shows on only after setPin returns. If setPin throws, these
                        // lines do not run and the lock screen stays up.
                        pinEnabled = true
                        polkitInput = ""
                        // Clearing the step swaps back to the settings list on the next
                        // recomposition.
                        polkitStep = null
                    }
                } else {
                    // The first entry is discarded, so after a mismatch both PINs must be typed
                    // again from the start.
                    polkitInput = ""
                    confirmInput = pinMismatch
                    pinErrorKey++
                    polkitStep = PolkitStep.Create
                }
            },
        )
    } else {
        // Checked once per composition of the settings branch. It picks Face ID wording over
        // generic biometric wording for both the prompt titles and the row text.
        val faceid = PlatformInfo.isFaceIdAvailable()
        // The prompt strings are resolved here, during composition, because the toggle's coroutine
        // below cannot call the composable stringResource.
        val promptEnableTitle = stringResource(
            if (faceid) Res.string.polkit_faceid_prompt_title_enable
            else Res.string.polkit_biometric_prompt_title_enable,
        )
        val promptDisableTitle = stringResource(
            if (faceid) Res.string.polkit_faceid_prompt_title_disable
            else Res.string.polkit_biometric_prompt_title_disable,
        )
        val promptSubtitle = stringResource(Res.string.polkit_biometric_prompt_subtitle)
        val promptCancel = stringResource(Resources.Strings.common_cancel)

        // Back navigation is passed through unchanged to the caller's onBack.
        NokoScreenScaffold(
            title = stringResource(Res.string.getPolkitTitle()),
            onBack = onBack,
        ) { padding ->
            SettingsScrollColumn(contentPadding = padding) {
                // Reading the State values into locals here makes this content recompose when any
                // flag flow emits. The row lambdas then close over the values from that pass.
                val biometricOnFlag = biometricEnabled.value
                val screenSecurityOnFlag = screenSecurityEnabled.value
                val incognitoKeyboardOnFlag = incognitoKeyboardEnabled.value
                val clearClipboardOnFlag = clearClipboardEnabled.value
                val hideRecentsOnFlag = hideRecentsEnabled.value
                val cloudOnFlag = cloudEnabled.value
                val ceHideRefererOnFlag = ceHideRefererEnabled.value

                // Rebuilt on every composition as a list of composable lambdas, one for each row
                // the platform supports. This lets the group know the count before it assigns
                // positions.
                val appItems = buildList<@Composable () -> Unit> {
                    // Added only where PlatformInfo reports fingerprint support. Because
                    // biometricAvailable is false, the row appears disabled with the unavailable
                    // subtitle.
                    if (PlatformInfo.hasFingerprint())
                        add {
                            SettingToggleRow(
                                title = stringResource(
                                    if (faceid) Res.string.polkit_faceid_auth
                                    else Res.string.polkit_biometric_auth,
                                ),
                                subtitle = if (biometricAvailable) stringResource(
                                    if (faceid) Res.string.polkit_faceid_auth_desc
                                    else Res.string.polkit_biometric_auth_desc,
                                ) else stringResource(
                                    if (faceid) Res.string.polkit_faceid_auth_desc_unavailable
                                    else Res.string.polkit_biometric_auth_desc_unavailable,
                                ),
                                checked = biometricOnFlag,
                                onCheckedChange = { newValue ->
                                    scope.launch {
                                        // newValue is the requested state: turning the toggle on
                                        // uses the enable title, and turning it off uses the
                                        // disable title.
                                        val authTitle = if (newValue) promptEnableTitle else promptDisableTitle
                                        // Only Success changes the preference. Failed and
                                        // Unavailable leave the stored value alone, so the toggle,
                                        // which reads the flow, stays where it was.
                                        when (authenticator.authenticate(
                                            reason = authTitle,
                                            subtitle = promptSubtitle,
                                            cancelText = promptCancel,
                                        )) {
                                            BiometricResult.Success,
                                            -> {
                                                // Persists the new value. The row's checked state
                                                // follows once biometricAuthFlow emits it.
                                                AppPreferences.setBiometricAuth(newValue)
                                                // AuthManager has no setOfflineMode yet; the desktop never gets here (no biometric prompt).
                                                // AuthManager.setOfflineMode(newValue)
                                            }

                                            BiometricResult.Failed,
                                            BiometricResult.Unavailable,
                                            -> Unit
                                        }
                                    }
                                },
                                enabled = biometricAvailable,
                                icon = Icons.Rounded.Fingerprint,
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                    // Unlike the other app rows, this one depends on AuthSessionStore.isEnabled()
                    // rather than on PlatformInfo.
                    if (AuthSessionStore.isEnabled())
                        add {
                            // checked comes from the local pinEnabled, not from a flow, so it
                            // reflects only this screen's own writes.
                            SettingToggleRow(
                                title = stringResource(Res.string.polkit_pin),
                                subtitle = stringResource(Res.string.polkit_pin_desc),
                                checked = pinEnabled,
                                onCheckedChange = { newValue ->
                                    if (newValue) {
                                        // Starts a new PIN flow at the Create step with length 6.
                                        // The settings list is replaced by the PIN screen until
                                        // the flow ends.
                                        pinGeneration = 6
                                        polkitStep = PolkitStep.Create
                                    } else {
                                        scope.launch {
                                            // Turning the PIN off removes it without
                                            // asking for the PIN. `pinEnabled` is cleared only
                                            // after `removePin` returns.
                                            AuthSessionStore.removePin()
                                            pinEnabled = false
                                        }
                                    }
                                },
                                icon = Icons.Rounded.Pin,
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                    // The remaining app rows share one pattern: each is shown when PlatformInfo
                    // reports the feature, is checked from its flow, and is changed through
                    // createFlagHandler with haptics, scope and the matching AppPreferences
                    // setter.
                    if (PlatformInfo.hasScreenSecurity())
                        add {
                            SettingToggleRow(
                                title = stringResource(Res.string.polkit_screen_security),
                                subtitle = stringResource(Res.string.polkit_screen_security_desc),
                                checked = screenSecurityOnFlag,
                                onCheckedChange = createFlagHandler(
                                    haptics,
                                    scope,
                                ) { newValue -> AppPreferences.setScreenSecurity(newValue) },
                                icon = Icons.Rounded.DisabledVisible,
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                    // Same pattern as above, writing through setIncognitoKeyboard.
                    if (PlatformInfo.hasIncognitoKeyboard())
                        add {
                            SettingToggleRow(
                                title = stringResource(Res.string.polkit_incognito_keyboard),
                                subtitle = stringResource(Res.string.polkit_incognito_keyboard_desc),
                                checked = incognitoKeyboardOnFlag,
                                onCheckedChange = createFlagHandler(
                                    haptics,
                                    scope,
                                ) { newValue -> AppPreferences.setIncognitoKeyboard(newValue) },
                                icon = Icons.Rounded.Keyboard,
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                    // Same pattern, writing through setClearClipboard.
                    if (PlatformInfo.hasClearClipboard())
                        add {
                            SettingToggleRow(
                                title = stringResource(Res.string.polkit_clear_clipboard),
                                subtitle = stringResource(Res.string.polkit_clear_clipboard_desc),
                                checked = clearClipboardOnFlag,
                                onCheckedChange = createFlagHandler(
                                    haptics,
                                    scope,
                                ) { newValue -> AppPreferences.setClearClipboard(newValue) },
                                icon = Icons.Rounded.ContentPaste,
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                    // Same pattern, writing through setHideFromRecents. It shares the
                    // VisibilityOff icon with the CE referer row below.
                    if (PlatformInfo.hasHideFromRecents())
                        add {
                            SettingToggleRow(
                                title = stringResource(Res.string.polkit_hide_from_recents),
                                subtitle = stringResource(Res.string.polkit_hide_from_recents_desc),
                                checked = hideRecentsOnFlag,
                                onCheckedChange = createFlagHandler(
                                    haptics,
                                    scope,
                                ) { newValue -> AppPreferences.setHideFromRecents(newValue) },
                                icon = Icons.Rounded.VisibilityOff,
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                }
                // When no app feature is supported, the list is empty and no app group is drawn at
                // all.
                if (appItems.isNotEmpty()) NokoListGroup(title = stringResource(Res.string.polkit_card_app)) {
                    // Each item's position comes from its index and the list size. For example,
                    // with three rows positionOf receives (0, 3), (1, 3) and (2, 3).
                    appItems.forEachIndexed { index, item ->
                        NokoListGroupItem(
                            position = positionOf(index, appItems.size),
                        ) { item() }
                    }
                }

                // This group holds exactly one row, so it uses ButtonPosition.Single directly
                // instead of calling positionOf.
                if (cloudOnFlag) {
                    NokoListGroup(title = stringResource(Res.string.polkit_card_ce)) {
                        NokoListGroupItem(position = ButtonPosition.Single) {
                            // Follows the same createFlagHandler pattern as the app rows, writing
                            // through setCeHideReferer.
                            SettingToggleRow(
                                title =
                                stringResource(
                                    Res.string.polkit_ce_hide_referer,
                                ),
                                subtitle =
                                stringResource(
                                    Res.string.polkit_ce_hide_referer_desc,
                                ),
                                checked = ceHideRefererOnFlag,
                                onCheckedChange = createFlagHandler(
                                    haptics,
                                    scope,
                                ) { newValue -> AppPreferences.setCeHideReferer(newValue) },
                                icon = Icons.Rounded.VisibilityOff,
                                contentPadding = NokoListGroupItemPadding,
                            )
                        }
                    }
                }
            }
        }
    }
}

// The desktop has no biometric prompt (PlatformInfo.hasFingerprint() is false, so the row above is
// never shown); a request answers Unavailable.
@Suppress("UNUSED_PARAMETER")
private suspend fun BiometricAuthenticator.authenticate(
    reason: String,
    subtitle: String,
    cancelText: String,
): BiometricResult = BiometricResult.Unavailable
