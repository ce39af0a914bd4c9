/*
 * Supplies onboarding content as composable lambdas with a RowScope receiver, so they fit wherever
 * row-scoped content is expected. Each lambda is created once in a singleton object and keeps no
 * state of its own. Four show only one localized string, one shows a fixed English label, and one
 * lays out a lock icon, an 8dp gap and a label side by side.
 */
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
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_continue
import chat.noko.shared.strings.onboarding_account_signin_button
import chat.noko.shared.strings.onboarding_account_signup_button
import chat.noko.shared.strings.onboarding_age_blocked_close
import chat.noko.shared.strings.onboarding_age_confirm_yes

internal object OnboardingComposables {
    internal val bypassLoginLambda: @Composable RowScope.() -> Unit = { 
        Text("Bypass login") 
    }
    internal val lockRowLambda: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.Lock, contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(Res.string.onboarding_account_signup_button),
            style = MaterialTheme.typography.titleMedium,
        )
    }
    internal val loginTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.onboarding_account_signin_button),
            style = MaterialTheme.typography.titleMedium,
        )
    }
    internal val signupTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.onboarding_age_blocked_close))
    }
    internal val helpTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.onboarding_age_confirm_yes))
    }
    internal val footerTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Resources.Strings.common_continue))
    }
}
