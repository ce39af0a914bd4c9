/*
 * Builds the age gate's state once per composition and hands it, with the callbacks, to another
 * AgeGateStep overload drawn on a full-screen background Surface; the small readers below return a
 * state's current value.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import chat.noko.core.AgeGroup
import chat.noko.core.platform.ConnectionMode
import chat.noko.ui.motion.rememberShakeController
import chat.noko.ui.platform.rememberNokoHaptics
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock

// Holds the age gate's state and haptics and passes them on to the step's content.
@Composable
internal fun AgeGateStep(
    showReject: Boolean,
    onAgeGroupSelected: (AgeGroup) -> Unit,
    onConfirmSelection: () -> Unit,
    onRejectConfirmed: () -> Unit,
) {
    val haptics = rememberNokoHaptics()
    val birthDateText = remember { mutableStateOf("") }
    val dateInvalid = remember { mutableStateOf(false) }
    val rejectShake = rememberShakeController()
    // Null means no birth date is waiting to be confirmed.
    val pendingBirthDate = remember { mutableStateOf<LocalDate?>(null) }
    // Seeded from showReject only on first composition, since remember has no key; later
    // showReject changes leave it unchanged.
    val underage = remember { mutableStateOf(showReject) }
    // Fixed at first composition in the device's current time zone, so it stays put past midnight.
    val today = remember { Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // Arguments are positional; underage and dateInvalid share a type, so swapping them would
        // still compile.
        AgeGateStep(
            haptics,
            onConfirmSelection,
            today,
            onAgeGroupSelected,
            rejectShake,
            onRejectConfirmed,
            underage,
            pendingBirthDate,
            birthDateText,
            dateInvalid,
        )
    }
}

// Readers for Compose state values.
internal fun readFlag(state: MutableState<Boolean>): Boolean = state.value

internal fun readStateValue(state: MutableState<ConnectionMode>): ConnectionMode = state.value

/**
 * Takes read-only State, so it accepts both MutableState and derived state.
 */
internal fun readBooleanState(state: State<Boolean>): Boolean = state.value
