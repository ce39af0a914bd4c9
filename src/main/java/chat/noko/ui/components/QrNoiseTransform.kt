package chat.noko.ui.components

import io.github.alexzhirkevich.qrose.options.QrCodeMatrix
import io.github.alexzhirkevich.qrose.options.QrCodeShape
import kotlin.math.roundToInt
import kotlin.random.Random

internal class QrNoiseTransform : QrCodeShape {
    override val shapeSizeIncrease = 2.3f

    override fun QrCodeMatrix.transform(): QrCodeMatrix {
        val matrix = this
        // Padding per side is 0.65 of the size, so the result is about 2.3 times as wide: 21
        // modules give 14 padding and 49 in total.
        val padding = (matrix.size * 1.3f / 2f).roundToInt()
        val totalSize = matrix.size + padding * 2
        val newMatrix = QrCodeMatrix(totalSize)
        // The fixed seed gives the same noise on every call for a given size.
        val random = Random(9989)

        // QR content zone
        val qrStart = padding
        val qrEnd = padding + matrix.size

        // Noise zone: the QR zone grown by one module on every side; the ring
        // between the two zones gets no random noise.
        val noiseStart = qrStart - 1
        val noiseEnd = qrEnd + 1

        for (x in 0 until totalSize) {
            for (y in 0 until totalSize) {
                val inQrZone = x in qrStart ..< qrEnd && y in qrStart ..< qrEnd
                // QR cells are filled by the copy loop below.
                if (inQrZone) continue

                val inNoiseZone = x in noiseStart ..< noiseEnd && y in noiseStart ..< noiseEnd

                if (inNoiseZone) {
                    // The ring around the QR code is always light, a quiet zone between code and noise
                    newMatrix[x, y] = QrCodeMatrix.PixelType.LightPixel
                } else {
                    // Random noise in the padding outside the ring
                    val value = if (random.nextFloat() < 0.5f) {
                        QrCodeMatrix.PixelType.DarkPixel
                    } else {
                        QrCodeMatrix.PixelType.LightPixel
                    }
                    newMatrix[x, y] = value
                }
            }
        }

        // Copy the QR code into the center
        for (x in 0 until matrix.size) {
            for (y in 0 until matrix.size) {
                newMatrix[qrStart + x, qrStart + y] = matrix[x, y]
            }
        }

        return newMatrix
    }
}
