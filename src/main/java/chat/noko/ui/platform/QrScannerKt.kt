package chat.noko.ui.platform

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Desktop has no QR scanner: renders an empty box and never calls
 * [onResult].
 */
@Composable
fun QrScannerView(modifier: Modifier, onResult: (String) -> Unit) {
    // The caller's modifier still sizes the box, so layouts keep their space.
    Box(modifier = modifier)
}
