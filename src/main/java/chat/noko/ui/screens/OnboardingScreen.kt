/*
 * Renders the onboarding sheet's scrollable body, choosing between two sign-in layouts based on
 * whether the passkey ceremony is available. The caller owns every piece of state as a
 * MutableState and passes it in; this file only reads those states for display and enablement, and
 * hands them on to the step functions (UsernameStep, showNativeOnboarding, signInWithPasskey,
 * continueAction, onOptionToggled). busyState gates each button that starts a flow, so a running
 * flow blocks a second start from here. In debug builds a collapsible panel follows for picking
 * the server mode, toggling test onboarding and, on a local server, skipping the passkey ceremony.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.auth.PasskeyCeremony
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.ConnectionMode
import chat.noko.ui.motion.RejectShakeController
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.NokoToggleButtonGroup
import chat.noko.ui.components.NicknameField
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import chat.noko.core.AgeGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.onboarding_account_signin_prompt
import chat.noko.shared.strings.onboarding_account_username_format
import chat.noko.shared.strings.onboarding_account_username_label
import chat.noko.shared.strings.username_prompt

/**
 * Scrollable body of the onboarding screen: the sign-in section or the username form,
 * followed by the debug tools in debug builds.
 */
@Composable
internal fun OnboardingSheet(
    passkeyCeremony: PasskeyCeremony,
    rejectShake: RejectShakeController,
    haptics: NokoHaptics,
    flowTag: String,
    scope: CoroutineScope,
    redirectUri: String,
    appTag: String,
    urlOpener: UrlOpener,
    emailHint: String,
    passwordHint: String,
    statusState: MutableState<String?>,
    usernameState: MutableState<String>,
    usernameErrorState: MutableState<String?>,
    errorState: MutableState<String?>,
    textState: MutableState<AgeGroup?>,
    nameState: MutableState<FlowAction?>,
    flagState: MutableState<Boolean>,
    connectionState: MutableState<Job?>,
    busyState: MutableState<Boolean>,
    loginState: MutableState<Boolean>,
) {
    // verticalScroll comes before padding in the chain, so the 24dp inset is part of the scrolled
    // content and scrolls with it; spacedBy puts 12dp between direct children only.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Without passkey support, the screen offers device linking plus the UsernameStep panel
        // instead of the nickname-and-passkey form below.
        if (!passkeyCeremony.isAvailable) {
            val density = LocalDensity.current
            // containerSize is in pixels, so it is converted with the current density before
            // comparing with the dp breakpoint; for example 2000px at density 2.5 is 800dp, which
            // falls below 840dp and gives the stacked layout.
            val windowWidth = with(density) { LocalWindowInfo.current.containerSize.width.toDp() }
            val separatorColor = MaterialTheme.colorScheme.outlineVariant
            // Wrapping the UsernameStep call in one composable lambda means both layout branches
            // render the same panel with the same arguments, so a new argument only has to be
            // added once.
            val signInPanel = @Composable {
                UsernameStep(
                    rejectShake, haptics, flowTag, scope, passkeyCeremony, redirectUri, appTag, urlOpener,
                    emailHint, passwordHint, statusState, usernameState, usernameErrorState, errorState,
                    textState, nameState, flagState, connectionState, busyState,
                )
            }
            // Wide windows show both sections side by side.
            if (windowWidth >= 840.dp) {
                // IntrinsicSize.Min gives the row a bounded height equal to its tallest child,
                // which the fillMaxHeight divider needs; the scroll container's height is
                // otherwise unbounded.
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(28.dp),
                ) {
                    // Equal weights split the width evenly between device linking and sign-in,
                    // minus the 28dp gap on each side of the divider.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                        DeviceLinkContent()
                    }
                    // Drawn in outlineVariant, the same colour as the horizontal separator in the
                    // narrow layout.
                    VerticalDivider(modifier = Modifier.fillMaxHeight(), color = separatorColor)
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                        signInPanel()
                    }
                }
            } else {
                // Narrow layout: the same two sections stacked, device linking first, separated by
                // a full-width line.
                DeviceLinkContent()
                HorizontalDivider(color = separatorColor)
                signInPanel()
            }
        } else {
            // Passkey-capable path: prompt, nickname field, the primary passkey button, then a
            // secondary sign-in link.
            Text(
                text = stringResource(Res.string.username_prompt),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Edits go through changeUsername, which also receives the error state, rather than
            // writing usernameState directly; the current error and the shake controller are
            // passed so the field can show rejection.
            NicknameField(
                usernameState.value,
                { changeUsername(usernameState, usernameErrorState, it) },
                stringResource(Res.string.onboarding_account_username_label),
                stringResource(Res.string.onboarding_account_username_label),
                usernameErrorState.value,
                rejectShake,
            )
            // Shows the shared error set by the flows started from the buttons below.
            NokoErrorText(errorState.value)
            // Enabled only when no flow is running and the trimmed-of-whitespace name is
            // non-empty; a name of "   " is blank, so the button stays disabled.
            Button(
                onClick = {
                    showNativeOnboarding(
                        haptics, flowTag, rejectShake, usernameState, usernameErrorState, textState, nameState,
                        scope, passkeyCeremony, redirectUri, busyState, errorState, flagState, appTag,
                        statusState, urlOpener, emailHint, passwordHint, connectionState,
                    )
                },
                shapes = ButtonDefaults.shapes(),
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = !busyState.value && !usernameState.value.isBlank(),
            ) { PasskeyButtonContent(busyState) }
            // FormSeparator splits the create-account action from the sign-in link below.
            FormSeparator()
            Text(
                text = stringResource(Res.string.onboarding_account_username_format),
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
            // Starts signInWithPasskey for an existing account; the fourth argument,
            // !busyState.value, applies the same busy check as the primary button.
            NokoTextButton(
                stringResource(Res.string.onboarding_account_signin_prompt),
                { signInWithPasskey(scope, passkeyCeremony, redirectUri, busyState, errorState, flagState) },
                Modifier.fillMaxWidth(),
                !busyState.value,
            )
        }

        // Everything from here on is composed only when AppConfig.isDebug() returns true.
        if (AppConfig.isDebug()) {
            // Remembered without keys, so the panel's open state survives recomposition but resets
            // to collapsed when the sheet leaves composition.
            val showDebugTools = remember { mutableStateOf(false) }
            TextButton(
                onClick = { toggleDebugTools(showDebugTools) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) { DebugToolsLabel(showDebugTools) }

            if (showDebugTools.value) {
                // An explicit environment wins; otherwise the mode is inferred, LIVE when the base
                // URL equals the default one and LOCAL for any other URL. It is computed once per
                // entry into composition, and afterwards only ModeButtons, which receives this
                // state, can change it.
                val serverMode = remember {
                    mutableStateOf(
                        AppConfig.getEnvironment()
                            ?: if (AppConfig.getBaseUrl() == AppConfig.getDefaultBaseUrl()) ConnectionMode.LIVE else ConnectionMode.LOCAL
                    )
                }
                Text(
                    "Debug: server",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                NokoToggleButtonGroup(Modifier.fillMaxWidth()) { ModeButtons(serverMode, scope) }
                // Shows the URL the chosen mode points at: the trimmed configured base URL for
                // LOCAL, the default base URL for any other mode.
                Text(
                    if (serverMode.value == ConnectionMode.LOCAL) AppConfig.getTrimmedBaseUrl() else AppConfig.getDefaultBaseUrl(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                // Starts as false until OnboardingEvents.testOnboarding emits, so the switch
                // briefly shows off even if the flag is already set.
                val testOnboarding = OnboardingEvents.testOnboarding.collectAsState(false)
                Spacer(modifier = Modifier.height(8.dp))
                // Weight 1 on the label lets long text wrap while the switch keeps its natural
                // width at the end.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    Text(
                        "Debug: test onboarding\nNext sign-in acts like a fresh signup (age step + Explore + tour).",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // The switch holds no local state: checked comes only from the flow, so a tap
                    // shows its new position only after onOptionToggled causes testOnboarding to
                    // emit.
                    Switch(
                        checked = testOnboarding.value,
                        onCheckedChange = { onOptionToggled(haptics, scope, textState, loginState, it) },
                    )
                }
                // The bypass is offered only in LOCAL mode; switching to another mode removes the
                // button on the next recomposition.
                if (serverMode.value == ConnectionMode.LOCAL) {
                    // Together with the column's 12dp spacing, this spacer gives a 20dp gap above
                    // the label.
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "Debug: skip passkey ceremony.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // Runs continueAction directly instead of a passkey call, using the same busy
                    // gate as the other buttons; the label comes from bypassLoginLambda, which is
                    // given the button content's RowScope.
                    OutlinedButton(
                        onClick = {
                            continueAction(
                                textState, nameState, usernameState, scope, passkeyCeremony, redirectUri, busyState,
                                errorState, usernameErrorState, flagState, appTag, rejectShake, statusState,
                                urlOpener, emailHint, passwordHint, connectionState,
                            )
                        },
                        shapes = ButtonDefaults.shapes(),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !busyState.value,
                    ) { OnboardingComposables.bypassLoginLambda(this) }
                }
            }
        }
    }
}
