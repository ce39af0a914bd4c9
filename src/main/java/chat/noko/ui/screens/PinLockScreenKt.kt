/*
 * Shows a PIN entry screen for the unlock, create and confirm steps. The typed digits live in
 * local state and are cleared whenever attempts, step or pinLength changes. Once the input reaches
 * pinLength digits, the full PIN goes to onPinEntered. A countdown started from lockMillis
 * disables the keypad and replaces the subtitle until it runs out. The screen does no checking of
 * its own; it only reacts to the attempts, message and lockMillis values passed back in.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.PinPolicy
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.pin_confirm_subtitle
import chat.noko.shared.strings.pin_confirm_title
import chat.noko.shared.strings.pin_create_subtitle
import chat.noko.shared.strings.pin_create_title
import chat.noko.shared.strings.pin_forgot
import chat.noko.shared.strings.pin_length_digits
import chat.noko.shared.strings.pin_locked_for
import chat.noko.shared.strings.pin_unlock_subtitle
import chat.noko.shared.strings.pin_unlock_title
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.NokoToggleButtonGroup
import chat.noko.ui.components.PinPad
import chat.noko.ui.components.NokoToggleButton
import chat.noko.ui.components.positionOf
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

/**
 * PIN entry screen with a keypad, a PIN length picker while creating a PIN and an optional
 * "forgot" action while unlocking.
 */
@Composable
fun PinLockScreen(
	step: PolkitStep,
	pinLength: Int,
	onSelect: ((Int) -> Unit)? = null,
	message: String?,
	attempts: Int,
	lockMillis: Long,
	onPinEntered: (String) -> Unit,
	onForgot: (() -> Unit)? = null,
) {
	// Holds the digits typed so far; onKey appends only while the length is below pinLength.
	var input by remember { mutableStateOf("") }
	// Reads false until the flow emits, then is passed to PinPad as instant.
	val hapticsEnabled by AppPreferences.hapticsEnabledFlow.collectAsState(initial = false)
	// Keyed on lockMillis, so a new lockout value from the caller restarts the countdown from that
	// value.
	var lockMsRemaining by remember(lockMillis) { mutableStateOf(lockMillis) }
	val isLocked = lockMsRemaining > 0L

	// Reset input after a failed attempt so the user re-enters from scratch.
	LaunchedEffect(attempts) { if (attempts > 0) input = "" }
	// Clears the input when the step changes, so digits typed in Create are not carried into
	// Confirm.
	LaunchedEffect(step) { input = "" }
	// Clears the input on a length change; otherwise a partial PIN longer than the new length
	// would block further keys.
	LaunchedEffect(pinLength) { input = "" }
	// Tick the lockout countdown down once per second so the subtitle reflects time left.
	LaunchedEffect(lockMillis) {
		// Stops once the value reaches zero or less. For example, 2500 ms ticks to 1500, 500 and
		// then -500, and any value at or below zero counts as unlocked.
		while (lockMsRemaining > 0) {
			delay(1_000)
			lockMsRemaining -= 1_000
		}
	}

	val title = stringResource(when (step) {
		PolkitStep.Unlock -> Res.string.pin_unlock_title
		PolkitStep.Create -> Res.string.pin_create_title
		PolkitStep.Confirm -> Res.string.pin_confirm_title
	})
	val subtitle = stringResource(when (step) {
		PolkitStep.Unlock -> Res.string.pin_unlock_subtitle
		PolkitStep.Create -> Res.string.pin_create_subtitle
		PolkitStep.Confirm -> Res.string.pin_confirm_subtitle
	})
	// Labels share the order of allowedLengths, since the picker below reads them by index.
	val lengthLabels = PinPolicy.allowedLengths.map { stringResource(Res.string.pin_length_digits, it) }

	Scaffold { innerPadding ->
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(innerPadding)
				.verticalScroll(rememberScrollState())
				.padding(24.dp),
			horizontalAlignment = Alignment.CenterHorizontally,
			verticalArrangement = Arrangement.Center,
		) {
			Text(title, style = MaterialTheme.typography.headlineSmall)
			Spacer(Modifier.height(8.dp))
			// The lockout text takes priority over message, and message takes priority over the
			// step subtitle.
			val lockedSnippet = if (isLocked) {
				// Rounds up to whole seconds: 1500 ms gives 2 s and 1 ms gives 1 s.
				val seconds = ((lockMsRemaining + 999) / 1000).toInt()
				// From 60 s upward, shows minutes rounded up: 60 s gives 1m and 61 s gives 2m.
				val text = if (seconds >= 60) "${(seconds + 59) / 60}m" else "${seconds}s"
				stringResource(Res.string.pin_locked_for, text)
			} else message ?: subtitle
			Text(
				text = lockedSnippet,
				style = MaterialTheme.typography.bodyMedium,
				color = if (isLocked || message != null) MaterialTheme.colorScheme.error
				else MaterialTheme.colorScheme.onSurfaceVariant,
				textAlign = TextAlign.Center,
			)

			// The picker needs both a callback and the Create step.
			if (onSelect != null && step == PolkitStep.Create) {
				Spacer(Modifier.height(20.dp))
				// PIN length picker, shown only while creating a PIN.
				NokoToggleButtonGroup {
					PinPolicy.allowedLengths.forEachIndexed { index, length ->
						val label = lengthLabels[index]
						// Tapping the already-checked length does nothing, because onSelect runs
						// only when newValue is true.
						NokoToggleButton(
							checked = length == pinLength,
							onCheckedChange = { newValue -> if (newValue) onSelect(length) },
							position = positionOf(index, PinPolicy.allowedLengths.size),
							label,
						) {
							Text(label, maxLines = 1)
						}
					}
				}
			}

			Spacer(Modifier.height(32.dp))
			PinPad(
				pin = input,
				dotCount = pinLength,
				dotExtra = attempts,
				enabled = (!isLocked),
				instant = hapticsEnabled,
				onKey = { digit ->
					if (input.length < pinLength) {
						// Submits exactly once, when the input reaches pinLength. The input is not
						// cleared here, so later keys are ignored until one of the effects above
						// resets it.
						input += digit
						if (input.length == pinLength) onPinEntered(input)
					}
				},
				onBackspace = { input = input.dropLast(1) },
			)

			// The forgot action appears only on the Unlock step and only when a callback is given.
			if (onForgot != null && step == PolkitStep.Unlock) {
				Spacer(Modifier.height(24.dp))
				NokoTextButton(text = stringResource(Res.string.pin_forgot), onForgot)
			}
		}
	}
}
