package chat.noko.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import chat.noko.ui.media.normalizeUsername
import chat.noko.ui.media.DateMaskTransformation
import chat.noko.ui.motion.RejectShakeController

/**
 * Nickname field. Every keystroke is passed through [normalizeUsername]
 * before it reaches state. The hint is shown whenever there is no supporting text;
 * supporting text marks the field as an error.
 */
@Composable
fun NicknameField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    hint: String,
    supportingText: String?,
    shakeController: RejectShakeController,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Only edits typed here are normalized; `value` is shown as given, so state set by the caller
    // directly is not passed through `normalizeUsername`.
    NokoTextField(
        value = value,
        onValueChange = { onValueChange(normalizeUsername(it)) },
        label = label,
        supportingText = supportingText ?: hint,
        isError = supportingText != null,
        singleLine = true,
        enabled = enabled,
        modifier = modifier
            .fillMaxWidth()
            .then(shakeController.offsetModifier),
    )
}

/**
 * Birthday field (DDMMYYYY via [DateMaskTransformation]). Stored value is digits-only
 * and holds at most 8 digits; the transformation formats it for display.
 */
@Composable
fun BirthdayField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    hint: String,
    supportingText: String?,
    shakeController: RejectShakeController,
    modifier: Modifier = Modifier,
) {
    // Non-digits are stripped before the 8-digit cap, so separators never count toward it. Pasting
    // "12/03/1990" stores "12031990", and "12.03.19905" keeps only the first 8 digits. Unlike the
    // passphrase field, over-long input is truncated, not rejected.
    NokoTextField(
        value = value,
        onValueChange = { updated ->
            val digits = updated.filter(Char::isDigit).take(8)
            onValueChange(digits)
        },
        label = label,
        supportingText = supportingText ?: hint,
        isError = supportingText != null,
        singleLine = true,
        visualTransformation = DateMaskTransformation.transformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        trailingIcon = { Icon(Icons.Default.CalendarMonth, contentDescription = null) },
        modifier = modifier
            .fillMaxWidth()
            .then(shakeController.offsetModifier),
    )
}

/**
 * Longest passphrase the field accepts; input beyond this length is ignored.
 */
private const val PASSPHRASE_MAX_LEN = 256

/**
 * Password / passphrase field. Input is always masked with
 * `PasswordVisualTransformation`.
 */
@Composable
fun PassphraseField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    shakeController: RejectShakeController,
    isError: Boolean = false,
    supportingText: String? = null,
    modifier: Modifier = Modifier,
) {
    // The whole edit is rejected rather than truncated: a paste that would push the text past 256
    // characters leaves the previous value unchanged, while exactly 256 is accepted.
    NokoTextField(
        value = value,
        onValueChange = { if (it.length <= PASSPHRASE_MAX_LEN) onValueChange(it) },
        label = label,
        supportingText = supportingText,
        isError = isError,
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        modifier = modifier
            .fillMaxWidth()
            .then(shakeController.offsetModifier),
    )
}
