/*
 * Shows a full-screen editor where the user pans and zooms an image under a circular or square
 * mask, then crops the visible part to a fixed output size. A launched effect reads the image's
 * pixel size from the bytes. The preview box is measured and the image is laid out at a cover-fit
 * size, then scaled and shifted by the user's `scale` and `offset` in a graphics layer. Touch
 * gestures and the mouse wheel update that shared state through `clampOffset`. The confirm button
 * turns the same state back into an image-pixel rectangle for `cropImage` and passes the result to
 * `onCrop`.
 */
package chat.noko.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import chat.noko.core.platform.PlatformInfo
import chat.noko.ui.platform.cropImage
import chat.noko.ui.platform.readImageSize
import chat.noko.ui.platform.rememberNokoHaptics
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.common_retry
import chat.noko.shared.strings.cropHintDesktop
import chat.noko.shared.strings.cropHintTouch
import chat.noko.shared.strings.cropSaving
import chat.noko.shared.strings.cropUse
import chat.noko.shared.strings.getImageCropError

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ImageCropOverlay(
    bytes: ByteArray,
    onCancel: () -> Unit,
    onCrop: suspend (ByteArray) -> Unit,
    modifier: Modifier = Modifier,
    size: IntSize = IntSize(512, 512),
    circle: Boolean = true,
) {
    // Throws IllegalArgumentException for a non-positive output size; the preview aspect below
    // divides by the height.
    require(size.width > 0 && size.height > 0)
    HideNokoBottomBar()
    val cropSize = size
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Null while loading or after a failed read; keyed on `bytes`, so a new image starts over.
    var imageSize by remember(bytes) { mutableStateOf<IntSize?>(null) }
    var isError by remember(bytes) { mutableStateOf(false) }
    // Incrementing this restarts the effect below, because it is one of the effect's keys.
    var retryCount by remember(bytes) { mutableIntStateOf(0) }
    LaunchedEffect(bytes, retryCount) {
        isError = false
        try {
            // Zero dimensions count as failure, so later divisions by the image width and height
            // never see zero.
            imageSize = readImageSize(bytes)?.takeIf { it.width > 0 && it.height > 0 }
            isError = imageSize == null
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a restarted or disposed effect stops instead of being
            // reported as an image error.
            throw e
        } catch (e: Exception) {
            isError = true
        }
    }
    // Measured preview box size in pixels; it starts at Zero, which gestures, rendering and
    // `canSubmit` all treat as not ready.
    var sizeValue by remember {
        mutableStateOf(IntSize.Zero)
    }
    // A scale of 1 means the cover fit, where the image just fills the box; scale and offset reset
    // for a new image or output size.
    var scale by remember(bytes, cropSize) { mutableStateOf(1f) }
    var offset by remember(bytes, cropSize) { mutableStateOf(Offset.Zero) }
    // While true, gestures are ignored and both buttons are disabled, so `scale` and `offset` stay
    // fixed while the crop coroutine reads them.
    var busy by remember(bytes) { mutableStateOf(false) }
    val haptics = rememberNokoHaptics()

    Column(
        modifier = modifier.fillMaxSize().background(Color.Black).navigationBarsPadding().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        androidx.compose.foundation.layout.BoxWithConstraints(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            val aspect = cropSize.width.toFloat() / cropSize.height
            // For a 512x512 output in a 360x500 dp area: min(360, 500) * 0.92 = 331.2 dp, under
            // the 420 dp cap. For 1024x512 in a 360x150 dp area: min(360, 300) * 0.92 = 276 dp
            // wide and 138 dp tall.
            val previewWidth = (minOf(maxWidth, maxHeight * aspect) * 0.92f).coerceAtMost(ImageCropMaxWidth)
            Box(
                modifier = Modifier.size(previewWidth, previewWidth / aspect)
                    .onSizeChanged {
                        sizeValue = it
                        // The allowed offset range depends on the box size, so a resize re-clamps
                        // the current offset.
                        offset = clampOffset(imageSize, sizeValue, offset, scale)
                    }.clip(
                        if (circle) {
                            CircleShape
                        } else {
                            RectangleShape
                        },
                    ).pointerInput(bytes, imageSize, cropSize) {
                        // Scale and offset are state delegates, so each event reads their current
                        // values even though this block restarts only when its keys change.
                        detectTransformGestures { _, pan, zoom, _ ->
                            if (busy || imageSize == null || sizeValue.width <= 0 || sizeValue.height <= 0) {
                                return@detectTransformGestures
                            }
                            // The lower bound of 1 keeps the image covering the box, so no empty
                            // edge can show inside the mask.
                            scale = (scale * zoom).coerceIn(
                                ImageCropScaleMin,
                                ImageCropScaleMax,
                            )
                            // Pan is in screen pixels, the same units as the layer translation, so
                            // it is added to the offset directly.
                            offset = clampOffset(imageSize, sizeValue, offset + pan, scale)
                        }
                    }.pointerInput(bytes, imageSize, cropSize) {
                        // Mouse wheel zoom
                        awaitPointerEventScope {
                            while (true) {
                                val event = awaitPointerEvent()
                                // The loop runs for the life of this pointer input, and every
                                // non-scroll event is skipped.
                                if (event.type != PointerEventType.Scroll) continue
                                if (busy || imageSize == null || sizeValue.width <= 0 || sizeValue.height <= 0) continue
                                val delta = event.changes.firstOrNull()?.scrollDelta?.y ?: continue
                                if (delta == 0f) continue
                                // Scrolling up zooms in and scrolling down zooms out, by one tenth
                                // per step; two steps up from 1 give 1.21.
                                val zoom = if (delta < 0f) 1.1f else 1f / 1.1f
                                scale = (scale * zoom).coerceIn(
                                    ImageCropScaleMin,
                                    ImageCropScaleMax,
                                )
                                // Zooming out shrinks the allowed range, so the offset is clamped
                                // again at the new scale.
                                offset = clampOffset(imageSize, sizeValue, offset, scale)
                                // Consuming the changes marks the scroll as handled for other
                                // pointer handlers.
                                event.changes.forEach { it.consume() }
                            }
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                val image = imageSize
                if (image != null && sizeValue.width > 0 && sizeValue.height > 0) {
                    // Scale that makes the image cover the crop area
                    val fit = max(
                        sizeValue.width.toFloat() / image.width,
                        sizeValue.height.toFloat() / image.height,
                    )
                    // `requiredSize` lets the image exceed the box; the centered child overflows
                    // equally on both sides, and the clip above masks it.
                    Box(
                        modifier = Modifier.requiredSize(
                            width = with(density) { (image.width * fit).toDp() },
                            height = with(density) { (image.height * fit).toDp() },
                        ).graphicsLayer {
                            // The layer scales about its centre, then translates by the offset in
                            // pixels.
                            scaleX = scale
                            scaleY = scale
                            translationX = offset.x
                            translationY = offset.y
                        },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // FillBounds does not distort, because the box already has the image's
                        // aspect ratio.
                        NokoImage(bytes, null, Modifier.fillMaxSize(), ContentScale.FillBounds)
                    }
                }
            }
        }
        Text(
            text = stringResource(
                if (PlatformInfo.isDesktop) Res.string.cropHintDesktop else Res.string.cropHintTouch,
            ),
            modifier = Modifier.padding(top = 12.dp),
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall,
        )
        if (isError) {
            Text(
                text = stringResource(Resources.Strings.getImageCropError()),
                modifier = Modifier.padding(top = 12.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Row(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth().widthIn(max = ImageCropMaxWidth),
            horizontalArrangement = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween),
            verticalAlignment = Alignment.Top,
        ) {
            OutlinedButton(
                onClick = onCancel,
                shapes = nokoConnectedButtonShapes(ButtonPosition.Leading),
                enabled = !busy,
                modifier = Modifier.weight(1f).height(56.dp),
            ) { Text(text = stringResource(Resources.Strings.common_cancel)) }
            // When the size read failed, this button retries the read. After a failed crop it runs
            // the crop again.
            Button(
                onClick = {
                    val image = imageSize
                    if (image == null) {
                        isError = false
                        retryCount++
                    } else if (sizeValue.width > 0 && sizeValue.height > 0) {
                        busy = true
                        isError = false
                        // Captures the box size so a resize during the crop cannot change the
                        // numbers.
                        val box = sizeValue
                        scope.launch {
                            try {
                                val cropped = try {
                                    val fit = max(box.width.toFloat() / image.width, box.height.toFloat() / image.height)
                                    // Screen pixels per image pixel. Example: a 1200x800 image in
                                    // a 300x300 box at scale 2 gives 0.375 * 2 = 0.75. An offset
                                    // of (75, 0) gives the point 600 - 100 = 500, 400 and a
                                    // 400x400 region. The clamp keeps that region inside the
                                    // image.
                                    val pixelScale = fit * scale
                                    // Visible area in image pixels
                                    cropImage(
                                        bytes,
                                        image.width / 2f - offset.x / pixelScale,
                                        image.height / 2f - offset.y / pixelScale,
                                        box.width / pixelScale,
                                        box.height / pixelScale,
                                        cropSize.width,
                                        cropSize.height,
                                        85,
                                    )
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    // A crop failure skips `onCrop` and switches the button to
                                    // Retry; `finally` still clears `busy`.
                                    isError = true
                                    return@launch
                                }
                                // `busy` stays true until `onCrop` returns or throws, and
                                // exceptions from it are not caught here.
                                onCrop(cropped)
                            } finally {
                                busy = false
                            }
                        }
                    }
                },
                enabled = !busy && canSubmit(isError, imageSize, sizeValue),
                shapes = nokoConnectedButtonShapes(ButtonPosition.Trailing),
                modifier = Modifier.weight(1f).height(56.dp),
            ) {
                Text(
                    text = if (busy) {
                        stringResource(Res.string.cropSaving)
                    } else {
                        stringResource(if (isError) Resources.Strings.common_retry else Res.string.cropUse)
                    },
                )
            }
        }
    }
}

private fun canSubmit(isError: Boolean, imageSize: IntSize?, sizeValue: IntSize): Boolean {
    // An error state leaves the button enabled so it can act as Retry, even when the image size is
    // unknown.
    if (isError) return true
    if (imageSize == null) return false
    return sizeValue.width > 0 && sizeValue.height > 0
}

/**
 * Limits the offset so the scaled image still covers the box on each axis. For a 1200x800 image in
 * a 300x300 box at scale 1, maxX = (450 - 300) / 2 = 75 and maxY = 0.
 */
private fun clampOffset(imageSize: IntSize?, sizeValue: IntSize, offset: Offset, scale: Float): Offset {
    // Before the image or box size is known, the offset is returned unchanged.
    if (imageSize == null) return offset
    if (sizeValue.width <= 0 || sizeValue.height <= 0) return offset
    val fit = max(sizeValue.width.toFloat() / imageSize.width, sizeValue.height.toFloat() / imageSize.height)
    val maxX = max(0f, (imageSize.width * fit * scale - sizeValue.width) / 2f)
    val maxY = max(0f, (imageSize.height * fit * scale - sizeValue.height) / 2f)
    return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
}

/**
 * Caps the preview width and the button row width on wide screens.
 */
private val ImageCropMaxWidth = 420.dp

private const val ImageCropScaleMax = 6f

/**
 * The minimum of 1 is the cover fit, which `clampOffset` relies on to keep both limits
 * non-negative.
 */
private const val ImageCropScaleMin = 1f
