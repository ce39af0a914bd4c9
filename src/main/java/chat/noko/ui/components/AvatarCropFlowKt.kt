/*
 * Builds an AvatarCropFlow from a composition-scoped coroutine scope and a remembered file picker,
 * and keeps that same instance across recompositions.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.IntSize
import chat.noko.ui.platform.rememberFilePicker

@Composable
fun rememberAvatarCropFlow(
    size: IntSize = IntSize(512, 512),
    keepAspect: Boolean = true,
    onSave: suspend (ByteArray) -> Unit
): AvatarCropFlow {
    val scope = rememberCoroutineScope()
    val pickFile = rememberFilePicker()
    // The flow is not recreated when only onSave changes; it always calls the latest one.
    val currentOnSave by rememberUpdatedState(onSave)
    // IntSize compares by value, so an equal size on a later recomposition keeps the existing
    // flow, while a different size or keepAspect builds a new one.
    return remember(scope, pickFile, size, keepAspect) {
        AvatarCropFlow(scope, pickFile, size, keepAspect) { bytes -> currentOnSave(bytes) }
    }
}
