package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.commonContinue
import chat.noko.shared.strings.onboardingAccountSigninButton
import chat.noko.shared.strings.onboardingAccountSignupButton
import chat.noko.shared.strings.onboardingAgeBlockedClose
import chat.noko.shared.strings.onboardingAgeConfirmYes
import org.jetbrains.compose.resources.stringResource

/**
 * The RowScope receiver means these lambdas can only be invoked inside a row scope, such as a
 * button's content slot.
 */
internal object OnboardingComposables {
    /**
     * This label is a fixed literal rather than a string resource, so it reads the same in every
     * locale.
     */
    internal val bypassLoginLambda: @Composable RowScope.() -> Unit = { 
        Text("Bypass login") 
    }
    /**
     * Icon, 8dp spacer and text sit side by side in the row. With a null contentDescription, only
     * the text describes the row to accessibility services.
     */
    internal val lockRowLambda: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.Lock, contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(Res.string.onboardingAccountSignupButton),
            style = MaterialTheme.typography.titleMedium,
        )
    }
    internal val loginTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.onboardingAccountSigninButton),
            style = MaterialTheme.typography.titleMedium,
        )
    }
    internal val signupTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.onboardingAgeBlockedClose))
    }
    internal val helpTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.onboardingAgeConfirmYes))
    }
    internal val footerTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.commonContinue))
    }
}
