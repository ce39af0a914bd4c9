/*
 * Runs the onboarding login steps over Compose state holders, most of them thin accessors that
 * read or write a single MutableState value. A submit goes from showNativeOnboarding through
 * validateAndSubmit to onDeviceStateChecked, which either only records the login method or hands
 * everything to handleFlowAction once an age group exists. A device login goes from
 * startDeviceLogin to startDevicePolling, which starts a bridge auth with AuthManager, opens its
 * URL and polls until approval, denial or expiry. Poll state lives in the user-code and job
 * holders, and failures end in handleLoginError, which sorts a 409 into a username error and
 * everything else into the general error.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import chat.noko.core.AgeGroup
import chat.noko.core.AppPreferences
import chat.noko.core.auth.handleAuthError
import chat.noko.core.auth.AuthException
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.auth.BridgeAuthStart
import chat.noko.core.auth.PasskeyCeremony
import chat.noko.ui.motion.RejectShakeController
import chat.noko.ui.platform.UrlOpener
import chat.noko.ui.media.isValidUsername
import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

// Login-flow helpers of the onboarding screen: the handlers that submit,
// poll for a device login, and read or write the onboarding state.
// These members are declared elsewhere:
//   fun getCoreValue(state: MutableState<AgeGroup?>): AgeGroup
//   fun writeFlag(state: MutableState<Boolean>, value: Boolean)
//   fun setText(state: MutableState<String?>, value: String?)
//   fun clearText(state: MutableState<String?>, value: String?)
//   fun writeText(state: MutableState<String?>, value: String?)
//   fun handleFlowAction(state: MutableState<String>, scope: CoroutineScope, bl: PasskeyCeremony, s: String, state1: MutableState<Boolean>, state2: MutableState<String>, state3: MutableState<String?>, state4: MutableState<Boolean>, state5: MutableState<AgeGroup?>, s1: String, y: RejectShakeController, state6: MutableState<String>, m: UrlOpener, s2: String, s3: String, state7: MutableState<Job?>, w: LoginMethod)

/**
 * Without an age group only the chosen login method is stored; otherwise
 * the flow continues with that method.
 */
internal fun onDeviceStateChecked(
    ageGroupState: MutableState<AgeGroup?>,
    loginMethodState: MutableState<LoginMethod?>,
    state2: MutableState<String>,
    scope: CoroutineScope,
    bl: PasskeyCeremony,
    s: String,
    state3: MutableState<Boolean>,
    state4: MutableState<String?>,
    state5: MutableState<String?>,
    state6: MutableState<Boolean>,
    s1: String,
    y: RejectShakeController,
    state7: MutableState<String?>,
    m: UrlOpener,
    s2: String,
    s3: String,
    state8: MutableState<Job?>,
    w: LoginMethod,
) {
    // A null age group means the age step has not been answered, so the method is kept and the
    // flow waits instead of starting a login without it.
    if (readAgeGroupOrNull(ageGroupState) == null) {
        setAuthMethod(loginMethodState, w)
        return
    }
    // The username holder is passed on as state2 and the username error holder as state5, so the
    // error shown later can land under the field.
    handleFlowAction(state2, scope, bl, s, state3, state4, state5, state6, ageGroupState, s1, y, state7, m, s2, s3, state8, w)
}

/**
 * Validates input and routes to the appropriate login path.
 */
internal fun validateAndSubmit(
    context: NokoHaptics,
    s: String,
    y: RejectShakeController,
    usernameState: MutableState<String>,
    usernameErrorState: MutableState<String?>,
    ageGroupState: MutableState<AgeGroup?>,
    loginMethodState: MutableState<LoginMethod?>,
    scope: CoroutineScope,
    bl: PasskeyCeremony,
    s2: String,
    state5: MutableState<Boolean>,
    state6: MutableState<String?>,
    state7: MutableState<Boolean>,
    s3: String,
    state8: MutableState<String?>,
    m: UrlOpener,
    s4: String,
    s5: String,
    state9: MutableState<Job?>,
    w: LoginMethod,
) {
    // Trimming applies only to the check; the stored text keeps its spaces and is what
    // onDeviceStateChecked passes on.
    val username = readInputText(usernameState).trim()
    // On failure the error text is set and y.reject() is called, and nothing further runs: no
    // method is stored and no request is made.
    if (!isValidUsername(username)) {
        writeErrorMessage(usernameErrorState, s)
        y.reject()
        return
    }

    onDeviceStateChecked(ageGroupState, loginMethodState, usernameState, scope, bl, s2, state5, state6, usernameErrorState, state7, s3, y, state8, m, s4, s5, state9, w)
}

internal fun readAuthSession(authState: State<AuthState>): AuthState = authState.value

internal fun readStringState(errorState: MutableState<String?>): String? = errorState.value

internal fun writeStringState(errorState: MutableState<String?>, s: String) {
    errorState.value = s
}

internal fun readBooleanState(flagState: MutableState<Boolean>): Boolean = flagState.value

internal fun readInputText(inputState: MutableState<String>): String = inputState.value

internal fun readErrorMessage(errorState: MutableState<String?>): String? = errorState.value

internal fun writeErrorMessage(errorState: MutableState<String?>, s: String) {
    errorState.value = s
}

internal fun readStatusMessage(errorState: MutableState<String?>): String? = errorState.value

internal fun setPollJob(jobState: MutableState<Job?>, job: Job) {
    jobState.value = job
}

/**
 * Null is the "not chosen yet" marker that onDeviceStateChecked branches on.
 */
internal fun readAgeGroupOrNull(ageGroupState: MutableState<AgeGroup?>): AgeGroup? = ageGroupState.value

internal fun setAgeGroup(ageGroupState: MutableState<AgeGroup?>, ageGroup: AgeGroup?) {
    ageGroupState.value = ageGroup
}

internal fun readLoginMethod(loginMethodState: MutableState<LoginMethod?>): LoginMethod? = loginMethodState.value

internal fun setAuthMethod(loginMethodState: MutableState<LoginMethod?>, method: LoginMethod?) {
    loginMethodState.value = method
}

internal fun writeBooleanState(flagState: MutableState<Boolean>, z: Boolean) {
    flagState.value = z
}

internal suspend fun handleLoginError(
    usernameTakenMessage: String,
    rejectShake: RejectShakeController,
    usernameErrorState: MutableState<String?>,
    errorState: MutableState<String?>,
    error: Throwable,
) {
    // HTTP 409 from AuthManager is read as a clash with the chosen username, so it goes to the
    // username error and shake instead of the general error line.
    if (error is AuthException && error.httpStatus == 409) {
        writeErrorMessage(usernameErrorState, usernameTakenMessage)
        rejectShake.reject()
        return
    }
    // Any other failure, including non-auth exceptions, is turned into text by handleAuthError and
    // shown in the general error holder.
    val errorMsg = handleAuthError(error)
    writeStringState(errorState, errorMsg)
}

internal fun startDevicePolling(
    scope: CoroutineScope,
    userCodeState: MutableState<String?>,
    urlOpener: UrlOpener,
    deniedMessage: String,
    expiredMessage: String,
    errorState: MutableState<String?>,
    usernameErrorState: MutableState<String?>,
    ageGroupState: MutableState<AgeGroup?>,
    codeLinkedState: MutableState<Boolean>,
    usernameTakenMessage: String,
    rejectShake: RejectShakeController,
    pollJobState: MutableState<Job?>,
    deviceCode: String?,
) {
    // A non-null user code or an active poll job marks a poll in progress. The finally block clears
    // the code on every exit, so a later call can start a new poll.
    if (readStatusMessage(userCodeState) != null || pollJobState.value?.isActive == true) return // already polling

    // The job reads the states it is given only when it runs, and all UI feedback goes through the
    // same holders that the screen observes.
    val job = scope.launch {
        // Old errors from a previous attempt are cleared first so only this attempt's outcome is
        // shown.
        setText(errorState, null)
        clearText(usernameErrorState, null)
        try {
            // With a device code the age group goes along with the code; without one the bridge
            // auth starts with no arguments.
            val authData: BridgeAuthStart = if (deviceCode != null) {
                val ageGroup = getCoreValue(ageGroupState)
                AuthManager.startBridgeAuthWithCode(deviceCode, ageGroup)
            } else {
                AuthManager.startBridgeAuth()
            }

            // The linked flag is true only for the code path, so startDeviceLogin, which passes
            // null, always leaves it false.
            writeFlag(codeLinkedState, deviceCode != null)
            // A non-null user code also feeds the guard above, blocking a second poll until the
            // finally block clears it.
            writeText(userCodeState, authData.user_code)

            urlOpener.openUrl(authData.url)

            var elapsed = 0
            // An interval of zero or less would spin without waiting, so it is raised to one
            // second.
            var interval = authData.interval.coerceAtLeast(1)
            // Elapsed time is counted from the interval, not the clock, so request time is not
            // included. With interval 5 and expires_in 12, polls happen at 5, 10 and 15, then the
            // loop ends.
            while (elapsed < authData.expires_in) {
                delay(interval * 1000L)
                elapsed += interval

                val poll = AuthManager.pollDevice(authData.device_code)
                // Statuses other than the three named ones fall through, and the loop keeps
                // polling.
                when (poll.status) {
                    "denied" -> {
                        setText(errorState, deniedMessage)
                        return@launch
                    }
                    "expired" -> {
                        setText(errorState, expiredMessage)
                        return@launch
                    }
                    "approved" -> return@launch
                }
            }

            // Reached only when the time budget runs out without a final status, and it shows the
            // same text as a server-side expiry.
            setText(errorState, expiredMessage)
        } catch (e: Throwable) {
            // Failures from starting, opening the URL or polling all end the loop here.
            handleLoginError(usernameTakenMessage, rejectShake, usernameErrorState, errorState, e)
        } finally {
            // Runs on every exit, whether return, error or cancel, so the screen stops showing the
            // code and a new poll can start.
            writeText(userCodeState, null)
        }
    }
    // Storing the job lets the guard see an active poll even before the user code is written.
    setPollJob(pollJobState, job)
}

internal fun readFloatState(state: State<Float>): Float = state.value

internal fun readBoxedFloatState(state: MutableState<Float?>): Float? = state.value

internal fun readTextState(state: MutableState<String>): String = state.value

internal fun writeFlagState(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

internal fun readPendingDate(state: MutableState<LocalDate?>): LocalDate? = state.value

internal fun setExpiryDate(state: MutableState<LocalDate>, date: LocalDate) {
    state.value = date
}

/**
 * Stores the selected age group.
 */
internal fun onAgeGroupSelected(ageGroupState: MutableState<AgeGroup?>, ageGroup: AgeGroup) {
    // A later selection overwrites an earlier one, and any non-null value lets
    // onDeviceStateChecked proceed.
    setAgeGroup(ageGroupState, ageGroup)
}

/**
 * Clears the chosen login method, raises the given flag and stores the
 * preference in the background.
 */
internal fun resetAndEnableSession(
    scope: CoroutineScope,
    loginMethodState: MutableState<LoginMethod?>,
    state2: MutableState<Boolean>,
) {
    // The state changes happen at once, while the preference write runs in the scope and finishes
    // later.
    setAuthMethod(loginMethodState, null)
    writeBooleanState(state2, true)
    // If the scope is cancelled before this runs, the preference is not saved even though the flag
    // is already raised.
    scope.launch { AppPreferences.setWallpaperPromptShown(true) }
}

/**
 * Clears the chosen login method.
 */
internal fun clearLoginMethod(loginMethodState: MutableState<LoginMethod?>) {
    setAuthMethod(loginMethodState, null)
}

internal fun showNativeOnboarding(
    context: NokoHaptics,
    s: String,
    y: RejectShakeController,
    usernameState: MutableState<String>,
    usernameErrorState: MutableState<String?>,
    ageGroupState: MutableState<AgeGroup?>,
    loginMethodState: MutableState<LoginMethod?>,
    scope: CoroutineScope,
    bl: PasskeyCeremony,
    s2: String,
    state5: MutableState<Boolean>,
    state6: MutableState<String?>,
    state7: MutableState<Boolean>,
    s3: String,
    state8: MutableState<String?>,
    m: UrlOpener,
    s4: String,
    s5: String,
    state9: MutableState<Job?>,
) {
    // Same path as any submit, with LoginMethod.Browser fixed as the method.
    validateAndSubmit(context, s, y, usernameState, usernameErrorState, ageGroupState, loginMethodState, scope, bl, s2, state5, state6, state7, s3, state8, m, s4, s5, state9, LoginMethod.Browser)
}

internal fun startDeviceLogin(
    context: NokoHaptics,
    scope: CoroutineScope,
    userCodeState: MutableState<String?>,
    m: UrlOpener,
    s: String,
    s1: String,
    errorState: MutableState<String?>,
    usernameErrorState: MutableState<String?>,
    ageGroupState: MutableState<AgeGroup?>,
    codeLinkedState: MutableState<Boolean>,
    s2: String,
    y: RejectShakeController,
    pollJobState: MutableState<Job?>,
) {
    // A null device code makes startDevicePolling use startBridgeAuth, so no age group is read and
    // the code is not marked as linked.
    startDevicePolling(scope, userCodeState, m, s, s1, errorState, usernameErrorState, ageGroupState, codeLinkedState, s2, y, pollJobState, null)
}
