/*
 * Keeps one composable lambda that draws the rounded calendar-month icon.
 */
package chat.noko.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Calendar icon lambda used by the validated fields.
 */
internal object ValidatedFieldsLambdas {
    /**
     * The content description is null, so accessibility services treat the icon as decorative.
     */
    val calendarIconLambda: @Composable () -> Unit = {
        Icon(Icons.Rounded.CalendarMonth, contentDescription = null)
    }
}
