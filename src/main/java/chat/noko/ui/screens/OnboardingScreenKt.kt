package chat.noko.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import chat.noko.core.AgeGroup
import chat.noko.core.AppPreferences
import chat.noko.core.armTours
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.onboarding_account_username_format
import chat.noko.shared.strings.onboarding_account_username_taken
import chat.noko.shared.strings.onboarding_auth_cancelled
import chat.noko.ui.motion.rememberShakeController
import chat.noko.ui.platform.rememberEditorContext
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberUrlOpener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.deviceLinkDeclined
import chat.noko.shared.strings.deviceLinkExpired

@OptIn(ExperimentalUuidApi::class)
@Composable
fun OnboardingScreen(
    onFinished: () -> Unit,
    skipAuth: Boolean = false,
) {
    val scope = rememberCoroutineScope()
    val ceContext = rememberEditorContext()

    val openUrl = rememberUrlOpener()

    val authState by AuthManager.authState.collectAsState()

    val errorMessageState = remember { mutableStateOf<String?>(null) }
    var errorMessage by errorMessageState
    val isUsernameTakenState = remember { mutableStateOf(false) }
    val accountUsernameState = remember { mutableStateOf("") }
    val nameErrorState = remember { mutableStateOf<String?>(null) }
    val shakeController = rememberShakeController()

    // Raised by the flows when this sign-in is a signup (bound to a username).
    val isLoadingState = remember { mutableStateOf(false) }
    val isLoading by isLoadingState
    // The browser flow's user code, non-null while it polls.
    val emailState = remember { mutableStateOf<String?>(null) }
    val signInJobState = remember { mutableStateOf<Job?>(null) }
    val showAgeGateState = remember { mutableStateOf<AgeGroup?>(null) }
    var showAgeGate by showAgeGateState

    val showDeviceLinkStepState = remember { mutableStateOf<LoginMethod?>(null) }
    var showDeviceLinkStep by showDeviceLinkStepState
    val hideFromRecentsState = remember { mutableStateOf(false) }
    var hideFromRecents by hideFromRecentsState
    LaunchedEffect(Unit) {
        // Onboarding shows until it first completes, so only a new install arms the Explore and
        // chat tours here; the session gate's sign-in (skipAuth) does not.
        if (!skipAuth) armTours()
        hideFromRecents = AppPreferences.under13LockoutFlow.first()
        // A previously stored age group skips the gate; only the first emitted value is read.
        showAgeGate = AppPreferences.ageBracketFlow.first()
    }

    // stringResource must run during composition, so the texts are resolved here and passed down
    // as plain strings.
    val usernameTakenError = stringResource(Res.string.onboarding_account_username_taken)
    val usernameFormatError = stringResource(Res.string.onboarding_account_username_format)
    val errorAuthCancelled = stringResource(Res.string.onboarding_auth_cancelled)
    val deviceLinkDeclined = stringResource(Res.string.deviceLinkDeclined)
    val deviceLinkExpired = stringResource(Res.string.deviceLinkExpired)

    LaunchedEffect(authState) {
        // Reruns on every auth state change but acts only once a signed-in user is present.
        val signedIn = (authState as? AuthState.SignedIn)?.user ?: return@LaunchedEffect
        // With skipAuth, onFinished is called before any persona, nickname or mode setup.
        if (skipAuth) {
            onFinished()
            return@LaunchedEffect
        }

        // The nickname is trimmed, so a blank or null nickname is treated as absent and the steps
        // that need it are skipped.
        val nick = signedIn.nickname?.trim().orEmpty()
        if (nick.isNotEmpty()) {
            AppPreferences.updateAccountUsername(nick)
        }

        val characters = AppPreferences.personasFlow.first()
        // Only entries of type PERSONA count; other entry types still lead to a new one being
        // created.
        val hasCharacter = characters.any { it.type == PersonaType.PERSONA }

        // Without an existing persona, a local one is created from the account nickname.
        if (!hasCharacter && nick.isNotEmpty()) {
            val character = PersonaEntry(
                id = Uuid.random().toString(),
                type = PersonaType.PERSONA,
                name = nick,
                description = "",
                origin = "local"
            )
            AppPreferences.upsertPersona(character)

            // The entry is written before its id is stored, so the stored id never points at a
            // missing entry.
            AppPreferences.setSelectedPersonaId(character.id)
        }

        // isLoading is read once, when this effect runs for the signed-in state.
        if (isLoading) {
            PendingFlag.markPending()
            AppPreferences.clearTourPending()
        }

        AppPreferences.setOnboardingComplete(true)

        // Called last so every preference write above has completed before onFinished runs.
        onFinished()
    }

    // The age gate appears only after a device-link method is picked and while no age group is
    // known; choosing a group hides it again.
    if (showDeviceLinkStep != null && showAgeGate == null) {
        AgeGateStep(
            showReject = hideFromRecents,
            onAgeGroupSelected = { ageGroup ->
                showAgeGate = ageGroup
            },
            // onCancel (the Cancel button) is Kt.4's onRejectConfirmed, onBack (closing the blocked
            // notice) its onConfirmSelection.
            onRejectConfirmed = {
                hideFromRecents = false
                scope.launch {
                    // Local state changes at once; the stored value is written later in a
                    // coroutine tied to this screen's composition.
                    AppPreferences.setUnder13Lockout(false)
                }
                showDeviceLinkStep = null
            },
            onConfirmSelection = {
                // The gate stays blocked when it is opened again (the stored lockout covers a restart).
                hideFromRecents = true
                showDeviceLinkStep = null
            },
        )
        // Returning here renders the age gate in place of the Scaffold.
        return
    }

    val haptics = rememberNokoHaptics()
    Scaffold { innerPadding: PaddingValues ->
        // Positional, in the order of OnboardingContent's parameters.
        OnboardingContent(
            scope,
            errorAuthCancelled,
            usernameTakenError,
            shakeController,
            openUrl,
            deviceLinkDeclined,
            deviceLinkExpired,
            showAgeGateState,
            showDeviceLinkStepState,
            accountUsernameState,
            isUsernameTakenState,
            errorMessageState,
            nameErrorState,
            isLoadingState,
            emailState,
            signInJobState,
            haptics,
            usernameFormatError,
            hideFromRecentsState,
            innerPadding,
        )
    }
}
/*
    Scaffold { innerPadding: PaddingValues ->
        OnboardingContent(
            innerPadding = innerPadding,
            isLoading = isLoading,
            isUsernameTaken = isUsernameTaken,
            email = email,
            password = password,
            ageGroupValue = showAgeGate,
            showDeviceLinkStepValue = showDeviceLinkStep,
            accountUsername = accountUsername,
            nameError = nameError,
            errorMessageValue = errorMessage,
            hideFromRecents = hideFromRecents,
            ceContext = ceContext,
            scope = scope,
            errorAuthCancelled = errorAuthCancelled,
            usernameTakenError = usernameTakenError,
            usernameFormatError = usernameFormatError,
            deviceLinkDeclined = deviceLinkDeclined,
            deviceLinkExpired = deviceLinkExpired,
            openUrl = openUrl,
            shakeController = shakeController,
            onDeviceLinkClicked = { method ->
                showDeviceLinkStep = method
            },
            onEmailChange = { v ->
                email = v

                errorMessage = null
            },
            onPasswordChange = { v ->
                password = v

                errorMessage = null
            },
            onUsernameChange = { v ->
                accountUsername = v

                errorMessage = null
            },
            onUseHiddenConnection = {
                hideFromRecents = true
                scope.launch {
                    AppPreferences.setHideFromRecents(true)
                }
            },
            onUseVisibleConnection = {
                hideFromRecents = false
                scope.launch {
                    AppPreferences.setHideFromRecents(false)
                }
            },
        )
    }
}
*/
