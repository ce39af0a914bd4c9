/*
 * Holds a close-icon composable as one shared instance, created once with the object, so callers
 * reuse the same lambda.
 */
package chat.noko.ui.screens.ce

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import chat.noko.shared.strings.ResourceLoader

import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.onboarding_age_blocked_close

internal object CeProviderSingletons {
    val lambdaIcon: @Composable () -> Unit =
        @Composable {
            // Rounded close icon whose content description comes from the age-blocked onboarding
            // close string.
            Icon(
                Icons.Rounded.Close,
                contentDescription = stringResource(Res.string.onboarding_age_blocked_close),
            )
        }
}
