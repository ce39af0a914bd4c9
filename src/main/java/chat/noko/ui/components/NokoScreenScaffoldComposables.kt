/*
 * Holds shared composable lambdas for scaffold slots, each created once in the object and reused.
 * Three draw nothing, and one draws a circular back icon.
 */
package chat.noko.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_back
import org.jetbrains.compose.resources.stringResource

public object NokoScreenScaffoldComposables {

    /**
     * No-op content for slots without a receiver.
     */
    public val emptyLambda: @Composable () -> Unit = {
    }

    /**
     * No-op content for slots with a RowScope receiver.
     */
    public val emptyRowLambda: @Composable RowScope.() -> Unit = {
    }

    /**
     * Draws a 40dp circle filled with surfaceContainer, with its icon centered.
     */
    public val iconBoxLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    MaterialTheme.colorScheme.surfaceContainer,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // A 24dp icon inside the 40dp box leaves 8dp on each side.
            Icon(
                imageVector = backNavIcon(),
                contentDescription = stringResource(Resources.Strings.common_back),
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }

    /**
     * Same empty RowScope content as emptyRowLambda, under its own name for the trailing slot.
     */
    public val rowTrailingLambda: @Composable RowScope.() -> Unit = {
    }
}
