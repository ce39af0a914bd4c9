/*
 * Holds two reusable BoxScope content lambdas for the profile card: a padded message saying the
 * banner is unavailable, and a loading indicator. Both read their colors from MaterialTheme when
 * they compose, so they follow the active theme.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.getProfileBannerUnavailable

/**
 * Content lambdas used inside the user profile card's Box.
 */
internal object UserProfileCardLambdas {

    /**
     * Draws the banner-unavailable text in onPrimary color and bodySmall style, padded by 16dp
     * inside the Box.
     */
    val userProfileTextLambda: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.getProfileBannerUnavailable()),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * The loading indicator is drawn in primary over an onPrimary background.
     */
    val userProfileAccentLambda: @Composable BoxScope.() -> Unit = {
        NokoImageLoading(
            scope = this,
            backgroundColor = MaterialTheme.colorScheme.onPrimary,
            indicatorColor = MaterialTheme.colorScheme.primary,
        )
    }
}
