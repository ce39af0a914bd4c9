/*
 * Renders a string as a QR code set inside brand art. A white-tinted mark image, scaled 2.3x and
 * centred, sits behind the code. Above it, a QR painter draws the code, whose matrix
 * QrNoiseTransform pads with seeded random noise. A mark-shaped mask bitmap, drawn at the same
 * 2.3x scale, trims that QR layer. The builder, noise transform and painter are held with
 * remember, and the painter is rebuilt whenever data or qrConfig differ from the last composition.
 */
package chat.noko.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import chat.noko.shared.strings.MarkDrawables
import chat.noko.shared.strings.ResourceLoader
import io.github.alexzhirkevich.qrose.QrCodePainter
import io.github.alexzhirkevich.qrose.options.QrBallShape
import io.github.alexzhirkevich.qrose.options.QrBrush
import io.github.alexzhirkevich.qrose.options.QrErrorCorrectionLevel
import io.github.alexzhirkevich.qrose.options.QrFrameShape
import io.github.alexzhirkevich.qrose.options.QrOptions
import io.github.alexzhirkevich.qrose.options.QrPixelShape
import io.github.alexzhirkevich.qrose.options.dsl.QrOptionsBuilderScope
import io.github.alexzhirkevich.qrose.options.roundCorners
import io.github.alexzhirkevich.qrose.options.solid
import org.jetbrains.compose.resources.imageResource
import org.jetbrains.compose.resources.painterResource
import kotlin.math.roundToInt
import chat.noko.shared.strings.Res

/**
 * Alpha 0xB3 makes dark modules about 70% opaque black, so some of the white art behind shows
 * through them.
 */
private val QrForeground = Color(0xB3000000)

@Composable
fun ExpressiveQr(data: String, modifier: Modifier = Modifier) {
    val mask: ImageBitmap = imageResource(
        MarkDrawables.getMarkMaskDrawable(Res.drawable),
    )
    val foregroundPainter: Painter = painterResource(
        MarkDrawables.getMarkDrawable(Res.drawable),
    )
    // QrNoiseTransform seeds Random with a fixed value, so the noise pattern is the same on every
    // composition.
    val noiseTransform = remember { QrNoiseTransform() }
    // This lambda is remembered once and captures that single noiseTransform, so each QrOptions
    // built from it uses the same pattern.
    val optionsBuilder: QrOptionsBuilderScope.() -> Unit = remember {
        {
            // High is the strongest QR error correction level.
            errorCorrectionLevel = QrErrorCorrectionLevel.High
            shapes(centralSymmetry = false) {
                pattern = noiseTransform
                darkPixel = QrPixelShape.roundCorners(0.5f)
                ball = QrBallShape.roundCorners(1.0f)
                frame = QrFrameShape.roundCorners(
                    0.25f,
                    1.0f, true, true, true, true,
                )
            }
            colors {
                dark = QrBrush.solid(QrForeground)
                // Light modules are transparent, so the white art underneath fills them instead of
                // a painted background.
                light = QrBrush.solid(Color.Transparent)
            }
        }
    }

    // Keyed on a new empty array, so the options are rebuilt on every composition
    val keys = arrayOf<Any?>()
    val qrConfig: QrOptions = remember(keys) {
        QrOptions(optionsBuilder)
    }
    val qrCode: QrCodePainter = remember(data, qrConfig) { QrCodePainter(data, qrConfig) }

    Box(
        // Clipped, so the 2.3x placeholder art never reaches under the text around the code.
        modifier = modifier.clipToBounds(),
        contentAlignment = Alignment.Center,
    ) {
        // The 2.3x scale matches the padded matrix. For a 25-module code, padding is round(25 *
        // 1.3 / 2) = 16 and the total is 57, about 2.28x.
        Image(
            painter = foregroundPainter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .scale(2.3f),
            colorFilter = ColorFilter.tint(Color.White),
        )

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Offscreen keeps DstIn blending inside this layer. Without it, the mask would
                    // also erase the white art drawn beneath.
                    compositingStrategy = CompositingStrategy.Offscreen
                }
                .drawWithContent {
                    // The QR pixels must be drawn first, because DstIn keeps destination pixels
                    // only where the mask has alpha.
                    drawContent()
                    // Mask drawn 2.3x the box size, centered like the scaled foreground
                    val destinationOffset = IntOffset(
                        (-0.65f * size.width).roundToInt(),
                        (-0.65f * size.height).roundToInt(),
                    )
                    val destinationSize = IntSize(
                        (2.3f * size.width).roundToInt(),
                        (2.3f * size.height).roundToInt(),
                    )
                    // The offset is -(2.3 - 1) / 2 = -0.65 of each side. For a 100 px box, the
                    // mask spans -65 to 165, centred on 50.
                    drawImage(
                        image = mask,
                        dstOffset = destinationOffset,
                        dstSize = destinationSize,
                        blendMode = BlendMode.DstIn,
                    )
                },
        ) {
            // This fills the masked layer. Its padded noise border lines up with the scaled art
            // around it.
            Image(
                painter = qrCode,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
