package chat.noko.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * The sign-in flow the onboarding screen runs once the age group is known: a native passkey signup,
 * the browser bridge (login, or signup with a username), or the debug dev login.
 * Some onboarding parts name it LoginMethod.
 */
enum class FlowAction { Native, Browser, Bypass }

typealias LoginMethod = FlowAction

/** Username edits clear the username error, so it only reflects the latest submit. */
internal fun changeUsername(
    usernameState: androidx.compose.runtime.MutableState<String>,
    usernameErrorState: androidx.compose.runtime.MutableState<String?>,
    value: String,
) {
    usernameState.value = value
    usernameErrorState.value = null
}

/** Separates the username form from the sign-in alternative below it. */
@androidx.compose.runtime.Composable
internal fun FormSeparator() {
    androidx.compose.material3.HorizontalDivider(
        modifier = androidx.compose.ui.Modifier.padding(vertical = 8.dp),
        color = androidx.compose.material3.MaterialTheme.colorScheme.outlineVariant,
    )
}

// State accessors the onboarding parts call (the declarations named in OnboardingScreenKt.6).
internal fun getCoreValue(state: androidx.compose.runtime.MutableState<chat.noko.core.AgeGroup?>): chat.noko.core.AgeGroup =
    checkNotNull(state.value)

internal fun readAgeGroup(state: androidx.compose.runtime.MutableState<chat.noko.core.AgeGroup?>): chat.noko.core.AgeGroup =
    checkNotNull(state.value)

internal fun setCoreState(state: androidx.compose.runtime.MutableState<chat.noko.core.AgeGroup?>, value: chat.noko.core.AgeGroup?) {
    state.value = value
}

internal fun writeFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun assignFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setText(state: androidx.compose.runtime.MutableState<String?>, value: String?) {
    state.value = value
}

internal fun setMessageText(state: androidx.compose.runtime.MutableState<String?>, value: String?) {
    state.value = value
}

internal fun clearText(state: androidx.compose.runtime.MutableState<String?>, value: String?) {
    state.value = value
}

internal fun writeText(state: androidx.compose.runtime.MutableState<String?>, value: String?) {
    state.value = value
}

/** The debug "test onboarding" switch: on, the next sign-in acts like a fresh signup. Debug builds only. */
internal object OnboardingEvents {
    val testOnboarding = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun toggledOn() {
        testOnboarding.value = true
    }

    fun toggledOff() {
        testOnboarding.value = false
    }
}

