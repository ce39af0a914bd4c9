/*
 * Runs the onboarding sign-up action chosen by FlowAction and reports progress only through the
 * MutableState holders it is given. The native path starts a signup with AuthManager and then
 * branches on the passkey result: a completion attests and completes the signup, while a cancel or
 * failure shows an error and drops the pending signup. The browser path hands the trimmed email
 * and all state holders to startDevicePolling. The bypass path signs in with the debug login
 * email.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import chat.noko.core.AgeGroup
import chat.noko.core.auth.handleAuthError
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthResult3
import chat.noko.core.auth.PasskeyCeremony
import chat.noko.core.platform.DebugEnv
import chat.noko.ui.motion.RejectShakeController
import chat.noko.ui.platform.UrlOpener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun handleFlowAction(
    emailState: MutableState<String>,
    scope: CoroutineScope,
    ceremony: PasskeyCeremony,
    email: String,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    messageState: MutableState<String?>,
    busyState: MutableState<Boolean>,
    ageGroupState: MutableState<AgeGroup?>,
    devEmail: String,
    shake: RejectShakeController,
    jobState: MutableState<String?>,
    urlOpener: UrlOpener,
    browserUrl: String,
    browserOrigin: String,
    pollJobState: MutableState<Job?>,
    flow: FlowAction,
) {
    when (flow) {
        FlowAction.Native -> {
            // The email is read from emailState when the action fires and then trimmed; the email
            // parameter is not what gets sent to beginSignup.
            val typedEmail = readInputText(emailState).trim()
            // The work runs in the caller's scope and this function returns at once, so its
            // outcome shows up only in the state holders.
            scope.launch {
                assignFlag(loadingState, true)
                setText(errorState, null)
                setMessageText(messageState, null)
                writeFlag(busyState, true)
                // The outer finally clears loadingState even if handleLoginError throws. The inner
                // catch sends any failure from beginSignup, encoding or the branch calls to
                // handleLoginError.
                try {
                    try {
                        val begin = AuthManager.beginSignup(typedEmail, readAgeGroup(ageGroupState))
                        val requestJson = Json.encodeToString(JsonElement.serializer(), begin.options)
                        // Desktop has no native ceremony (PasskeyCeremony.isAvailable is false): it fails closed.
                        when (val result: AuthResult3 = PasskeyCeremony.unsupportedFailure()) {
                            is AuthResult3.Completed -> {
                                // A challenge is taken only when options is a JSON object whose
                                // "challenge" entry is a primitive. For example,
                                // {"challenge":"abc"} yields "abc". A missing key, a nested
                                // object, or options that are not an object yield null, and
                                // attestation is then skipped.
                                val challengeForSalt = (begin.options as? JsonObject)
                                    ?.let { it["challenge"] }
                                    ?.let { (it as? JsonPrimitive)?.content }
                                if (challengeForSalt != null) {
                                    AuthManager.attestSignup(begin.signup_id, challengeForSalt)
                                }
                                // completeSignup runs whether or not attestation happened.
                                AuthManager.completeSignup(begin.signup_id, result)
                            }
                            is AuthResult3.Cancelled -> {
                                setText(
                                    errorState,
                                    email
                                )
                                // drop the pending signup; a failure here is ignored
                                runCatching { AuthManager.cancelSignup(begin.signup_id) }
                            }
                            is AuthResult3.Failure -> {
                                // The failure's message is shown as is. runCatching keeps a
                                // failing cancel from reaching the outer catch and replacing this
                                // message.
                                setText(errorState, result.message)
                                runCatching { AuthManager.cancelSignup(begin.signup_id) }
                            }

                        }
                    } catch (err: Throwable) {
                        // handleLoginError receives devEmail and the shake controller along with
                        // both text states.
                        handleLoginError(devEmail, shake, messageState, errorState, err)
                    }
                } finally {
                    assignFlag(loadingState, false)
                }
            }
        }
        FlowAction.Browser -> {
            // No coroutine is launched here and loadingState is left untouched; startDevicePolling
            // receives the trimmed email last.
            startDevicePolling(
                scope,
                jobState,
                urlOpener,
                browserUrl,
                browserOrigin,
                errorState,
                messageState,
                ageGroupState,
                busyState,
                devEmail,
                shake,
                pollJobState,
                readInputText(emailState).trim(),
            )
        }
        FlowAction.Bypass -> {
            // The bypass path clears the error and sets busy to false, but it leaves any earlier
            // message in place.
            scope.launch {
                assignFlag(loadingState, true)
                setText(errorState, null)
                writeFlag(busyState, false)
                try {
                    val signupEmail = DebugEnv.devLoginEmail().trim().lowercase()
                    if (signupEmail.isBlank()) {
                        setText(errorState, "Set DBG_DEVLOGIN_EMAIL in .env to use dev login")
                        // This branch has no finally, so loading must be reset by hand before the
                        // early return.
                        assignFlag(loadingState, false)
                        return@launch
                    }
                    AuthManager.signIn(signupEmail)
                } catch (err: Throwable) {
                    // handleAuthError turns the exception into the text stored in errorState.
                    setText(
                        errorState,
                        handleAuthError(
                            err
                        )
                    )
                }
                // This line is reached after a successful signIn or after a caught error.
                assignFlag(loadingState, false)
            }
        }
    }
}

// Caller-side stand-ins for AuthManager members not written yet (a member of the same name takes
// precedence once it exists). They serve only the native passkey branches, which desktop never
// reaches (PasskeyCeremony.isAvailable is false), and fail closed like the ceremony itself.
private suspend fun chat.noko.core.auth.AuthManager.attestSignup(signupId: String, challenge: String): Unit =
    throw chat.noko.core.auth.AuthException(chat.noko.core.auth.PasskeyCeremony.unsupportedFailure().message, 501)

/**
 * As with attestSignup, the body always throws an AuthException with code 501 carrying
 * unsupportedFailure's message.
 */
private suspend fun chat.noko.core.auth.AuthManager.completeSignup(
    signupId: String,
    result: chat.noko.core.auth.AuthResult3.Completed,
): Unit = throw chat.noko.core.auth.AuthException(chat.noko.core.auth.PasskeyCeremony.unsupportedFailure().message, 501)
