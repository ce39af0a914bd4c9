package chat.noko.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.MR
import chat.noko.shared.strings.profile_banner_unavailable
import org.jetbrains.compose.resources.stringResource

/**
 * Content lambdas used inside the user profile card's Box.
 */
internal object UserProfileCardLambdas {

    /**
     * Uses onPrimary, which contrasts with primary rather than surface. Held in an object, so one
     * lambda instance is reused on every recomposition.
     */
    val userProfileTextLambda: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(MR.strings.profile_banner_unavailable),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * The loading indicator gets primary as its main colour and onPrimary for the track.
     */
    val userProfileAccentLambda: @Composable BoxScope.() -> Unit = {
        NokoImageLoading(
            primaryColor = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.onPrimary,
        )
    }
}
