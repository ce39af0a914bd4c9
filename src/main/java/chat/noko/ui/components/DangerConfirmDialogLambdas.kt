/*
 * Keeps the warning icon shown by a danger confirmation dialog.
 */
package chat.noko.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WarningAmber
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object DangerConfirmDialogLambdas {
    /**
     * Drawn in the theme's error color. Its null description keeps it decorative for
     * accessibility.
     */
    val warningIconLambda: @Composable () -> Unit = {
        Icon(Icons.Rounded.WarningAmber, contentDescription = null, tint = MaterialTheme.colorScheme.error)
    }
}
