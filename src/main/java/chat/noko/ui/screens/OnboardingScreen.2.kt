package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.onboarding_age_blocked_body
import chat.noko.shared.strings.onboarding_age_blocked_title
import chat.noko.shared.strings.onboarding_age_body
import chat.noko.shared.strings.onboarding_age_confirm_back
import chat.noko.shared.strings.onboarding_age_confirm_body
import chat.noko.shared.strings.onboarding_age_confirm_title
import chat.noko.shared.strings.onboarding_age_field_hint
import chat.noko.shared.strings.onboarding_age_field_label
import chat.noko.shared.strings.onboarding_age_invalid
import chat.noko.shared.strings.onboarding_age_title
import chat.noko.ui.components.BirthdayField
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.media.DateMaskFormatter
import chat.noko.ui.motion.RejectShakeController
import chat.noko.core.AgeGroup
import chat.noko.ui.platform.NokoHaptics
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import org.jetbrains.compose.resources.stringResource
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_continue
import chat.noko.shared.strings.onboarding_age_blocked_close
import chat.noko.shared.strings.onboarding_age_confirm_yes

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun AgeGateStep(
    haptics: NokoHaptics,
    onCloseBlocked: () -> Unit,
    today: LocalDate,
    onAgeGroupKnown: (AgeGroup) -> Unit,
    rejectShake: RejectShakeController,
    onCancel: () -> Unit,
    underageState: MutableState<Boolean>,
    pendingDateState: MutableState<LocalDate?>,
    birthDateValueState: MutableState<String>,
    dateErrorState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Three states, checked in order: blocked, confirming a pending date, and entering a date.
        // Blocked wins even if a date is still pending.
        if (underageState.value) {
            Text(
                text = stringResource(Res.string.onboarding_age_blocked_title),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(Res.string.onboarding_age_blocked_body),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(32.dp))
            Button(
                onClick = { invokeClick(haptics, onCloseBlocked) },
                shapes = ButtonDefaults.shapes(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
            ) {
                Text(stringResource(Res.string.onboarding_age_blocked_close))
            }
        } else if (readPendingDate(pendingDateState) != null) {
            val confirmedDate = readPendingDate(pendingDateState)!!
            Text(
                text = stringResource(Res.string.onboarding_age_confirm_title),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(12.dp))
            // The date as DDMMYYYY digits, shown through the date mask
            val confirmText = stringResource(
                Res.string.onboarding_age_confirm_body,
                DateMaskFormatter.format("${confirmedDate.day.toString().padStart(2, '0')}${confirmedDate.month.number.toString().padStart(2, '0')}${confirmedDate.year.toString().padStart(4, '0')}"),
            )
            Text(
                text = confirmText,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(32.dp))
            // The eligibility check may set the blocked flag, which switches this screen to the
            // blocked state.
            Button(
                onClick = {
                    onBirthDateChosen(haptics, confirmedDate, today, onAgeGroupKnown, underageState)
                },
                shapes = ButtonDefaults.shapes(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
            ) {
                Text(stringResource(Res.string.onboarding_age_confirm_yes))
            }
            Spacer(Modifier.height(8.dp))
            // Clears the pending date, which returns the screen to date entry.
            NokoTextButton(
                text = stringResource(Res.string.onboarding_age_confirm_back),
                onClick = { clearDate(pendingDateState) },
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            Text(
                text = stringResource(Res.string.onboarding_age_title),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(Res.string.onboarding_age_body),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(24.dp))
            val inputValue = readTextState(birthDateValueState)
            val fieldLabelText = stringResource(Res.string.onboarding_age_field_label)
            val cdText = stringResource(Res.string.onboarding_age_field_hint)
            // No error is shown while the invalid flag is false; the flag is handed to both the
            // text handler and the validator below.
            val errorSlot = if (dateErrorState.value) {
                stringResource(Res.string.onboarding_age_invalid)
            } else {
                null
            }
            BirthdayField(
                value = inputValue,
                onValueChange = { raw -> onBirthDateTextChanged(birthDateValueState, dateErrorState, raw) },
                label = fieldLabelText,
                hint = cdText,
                supportingText = errorSlot,
                shakeController = rejectShake,
            )
            Spacer(Modifier.height(32.dp))
            // Continue is only disabled while the field is empty; the date itself is checked when
            // it is pressed.
            val forwardEnabled = readTextState(birthDateValueState).length > 0
            Button(
                onClick = {
                    onBirthDateSubmitted(haptics, today, rejectShake, birthDateValueState, dateErrorState, pendingDateState)
                },
                shapes = ButtonDefaults.shapes(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = forwardEnabled,
            ) {
                Text(stringResource(Resources.Strings.common_continue))
            }
            Spacer(Modifier.height(8.dp))
            NokoTextButton(
                text = stringResource(Resources.Strings.common_cancel),
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

// Decompiler bootstrap leftover, kept out of the build.
/*
// Caches the outcome of linking a call site or constant per cell.
private class Linkage(val value: Any?, val error: LinkageError?) {
    fun get(): Any? {
        // A cached failure is thrown again on every use, so a site that failed to link fails the
        // same way each time.
        if (error != null) {
            throw error
        }
        return value
    }

    companion object {
        val cells = AtomicReferenceArray<Linkage>(4)

        fun keep(cell: Int, value: Any?, error: LinkageError?): Linkage {
            // Only the first result stored in a cell is kept; a later or racing call gets back
            // whatever is already there, so every caller of one cell sees the same outcome. The
            // cell index must be 0 to 3.
            cells.compareAndSet(cell, null, Linkage(value, error))
            return cells.get(cell)
        }

        fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any {
            try {
                val result = bootstrap.invokeWithArguments(*arguments)
                if (result !is CallSite) {
                    throw ClassCastException()
                }

                // The linked target must have exactly the method type passed as the third
                // argument; a mismatch is reported rather than called later with the wrong shape.
                if (result.target.type() != arguments[2]) {
                    throw WrongMethodTypeException()
                }

                return result
            } catch (ignored: Error) {
                throw ignored
            } catch (error: Throwable) {
                throw BootstrapMethodError(error)
            }
        }

        fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
            try {
                // A constant bootstrap must take a lookup first and at least one more parameter;
                // anything else is rejected before being invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
                    throw BootstrapMethodError()
                }

                // The identity handle converts the result to the class in the third argument, so a
                // value of the wrong type fails here as a BootstrapMethodError.
                return MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
            } catch (ignored: Error) {
                throw ignored
            } catch (error: Throwable) {
                throw BootstrapMethodError(error)
            }
        }

        fun failure(error: ReflectiveOperationException): LinkageError {
            // A linkage error already carried as the cause is returned as is, not wrapped again.
            if (error.cause is LinkageError) {
                return error.cause as LinkageError
            }
            // Reflective failures map to their linkage twins; any other kind becomes
            // IncompatibleClassChangeError.
            var linkageError: LinkageError = IncompatibleClassChangeError(error.message)
            if (error is IllegalAccessException) {
                linkageError = IllegalAccessError(error.message)
            }

            if (error is NoSuchMethodException) {
                linkageError = NoSuchMethodError(error.message)
            }

            if (error is NoSuchFieldException) {
                linkageError = NoSuchFieldError(error.message)
            }

            // The cause is the underlying cause when there is one, otherwise the reflective
            // exception itself.
            linkageError.initCause(if (error.cause == null) error else error.cause)
            return linkageError
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Throwable> pass(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
*/
