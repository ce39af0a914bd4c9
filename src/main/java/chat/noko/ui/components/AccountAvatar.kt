/*
 * Draws a circular account avatar whose size is given in dp as an Int, showing a loading indicator
 * while isLoading is true and otherwise the image at imageUrl through NokoImage. AccountAvatar
 * clips its Box to a circle and passes NokoImage a placeholder drawn by the private NokoLogoAvatar
 * and a loading slot using NokoImageLoading on a surfaceVariant background.
 */
package chat.noko.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.MarkDrawables
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.painterResource
import chat.noko.shared.strings.Res

/**
 * indicatorSize defaults to a third of size using integer division, so size 40 gives 13 dp rather
 * than 13.33.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun AccountAvatar(
    imageUrl: String,
    contentDescription: String?,
    size: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    indicatorSize: Dp = ((size / 3).dp),
    owner: Any? = null,
) {
    // Clipping here rounds every child, including the placeholder and loading backgrounds.
    Box(
        modifier = modifier.size(size.dp).clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // While isLoading is true, NokoImage is not composed at all; only the indicator is shown.
        if (isLoading) {
            LoadingIndicator(
                modifier = Modifier.size(indicatorSize)
            )
        } else {
            val dpSize = size.dp
            NokoImage(
                model = imageUrl,
                contentDescription = contentDescription,
                modifier = Modifier.size(dpSize),
                owner = owner,
                placeholder = { NokoLogoAvatar(logoSize = size) },
                loading = {
                    NokoImageLoading(
                        scope = this,
                        size = indicatorSize,
                        backgroundColor = MaterialTheme.colorScheme.surfaceVariant
                    )
                },
            )
        }
    }
}

@Composable
private fun BoxScope.NokoLogoAvatar(
    logoSize: Int
) {
    // matchParentSize makes the surfaceVariant background cover the whole enclosing box.
    Box(
        modifier = Modifier.matchParentSize().background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center
    ) {
        // The mark is tinted onSurfaceVariant and sized at 98 percent of logoSize, so a size 40
        // avatar draws a 39.2 dp mark.
        Image(
            painter = painterResource(MarkDrawables.getMarkDrawable(Res.drawable)),
            contentDescription = null,
            modifier = Modifier.size((logoSize * 0.98f).dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant)
        )
    }
}
