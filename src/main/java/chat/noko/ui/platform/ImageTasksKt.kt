/*
 * Suspending entry points that move image work off the caller's thread onto Dispatchers.Default
 * and delegate to the codec functions. cropImage checks its numbers first, so bad arguments throw
 * IllegalArgumentException before any decoding.
 */
package chat.noko.ui.platform

import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decoding runs on the context of Dispatchers.Default, not on the caller's context.
 */
suspend fun readImageSize(bytes: ByteArray): IntSize? = withContext(Dispatchers.Default) { decodeSize(bytes) }

suspend fun cropImage(bytes: ByteArray, centerX: Float, centerY: Float, width: Float, height: Float, outputWidth: Int, outputHeight: Int, outputQuality: Int): ByteArray = withContext(Dispatchers.Default) {
    require(centerX.isFinite() && centerY.isFinite())
    require(width.isFinite() && width > 0f && height.isFinite() && height > 0f)
    require(outputWidth > 0 && outputHeight > 0 && outputQuality in 0..100)
    cropToJpeg(bytes, centerX, centerY, width, height, outputWidth, outputHeight, outputQuality)
}

/**
 * The defaults cap the longer side at 1600 pixels and use JPEG quality 80.
 */
suspend fun resizeImage(bytes: ByteArray, maxDimension: Int = 1_600, quality: Int = 80): ByteArray = withContext(Dispatchers.Default) { resizeToJpeg(bytes, maxDimension, quality) }
