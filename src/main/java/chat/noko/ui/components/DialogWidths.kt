package chat.noko.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** default dialog width */
val NarrowWidth = 640.dp

/** wide dialogs that need the extra room */
val WideWidth = 840.dp

/**
 * apply adaptive dialog width rule — fills the available space, centers
 * the content horizontally and caps its width at [maxWidth]
 */
fun Modifier.dialogWidth(maxWidth: Dp = NarrowWidth): Modifier =
    this.fillMaxSize()
        .wrapContentWidth(Alignment.CenterHorizontally)
        .widthIn(max = maxWidth)
