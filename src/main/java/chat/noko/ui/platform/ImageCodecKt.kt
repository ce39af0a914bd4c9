/*
 * Reads image dimensions and re-encodes images as JPEG, working entirely in memory through
 * ImageIO. decodeSize reads only the first image's header. cropToJpeg and resizeToJpeg both take
 * the first reader that accepts the data and ask it to decode with power-of-two subsampling from
 * subsampleFactor, so less than the full resolution is decoded. Each then passes the decoded image
 * to renderScaledJpeg, which draws it into an output-sized canvas and encodes it through
 * encodeJpeg. Readers, images and writers are disposed or flushed in finally blocks, including on
 * early returns.
 */
package chat.noko.ui.platform

import androidx.compose.ui.unit.IntSize
import java.awt.Rectangle
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam
import javax.imageio.stream.MemoryCacheImageInputStream
import javax.imageio.stream.MemoryCacheImageOutputStream
import kotlin.math.roundToInt

// Returns null when no reader accepts the data or reading fails.
internal fun decodeSize(bytes: ByteArray): IntSize? = runCatching {
    MemoryCacheImageInputStream(ByteArrayInputStream(bytes)).use { input ->
        val readers = ImageIO.getImageReaders(input)
        // With no matching reader, the use block yields null, which runCatching passes through as
        // the result.
        if (!readers.hasNext()) return@use null
        val reader = readers.next()
        try {
            reader.input = input
            IntSize(reader.getWidth(0), reader.getHeight(0))
        } finally {
            reader.dispose()
        }
    }
}.getOrNull()

internal fun cropToJpeg(bytes: ByteArray, centerX: Float, centerY: Float, width: Float, height: Float, outputWidth: Int, outputHeight: Int, outputQuality: Int): ByteArray = MemoryCacheImageInputStream(ByteArrayInputStream(bytes)).use { input ->
    val readers = ImageIO.getImageReaders(input)
    // The null from the use block reaches the elvis at the end of the function, so data no reader
    // accepts throws IllegalStateException.
    if (!readers.hasNext()) return@use null
    val reader = readers.next()
    try {
        reader.input = input
        val sourceWidth = reader.getWidth(0)
        val sourceHeight = reader.getHeight(0)
        check(sourceWidth > 0 && sourceHeight > 0) { "Unable to decode image" }
        // Edges are rounded and then clamped to the image. For example, center 50 and width 200 on
        // a 100-wide image give left -50→0 and right 150→100, so the crop is 100 wide.
        val left = (centerX - width / 2f).roundToInt().coerceIn(0, sourceWidth)
        val top = (centerY - height / 2f).roundToInt().coerceIn(0, sourceHeight)
        val right = (centerX + width / 2f).roundToInt().coerceIn(0, sourceWidth)
        val bottom = (centerY + height / 2f).roundToInt().coerceIn(0, sourceHeight)
        val cropWidth = right - left
        val cropHeight = bottom - top
        // Clamping can shrink a rectangle that lies off the image to zero size, which throws
        // IllegalArgumentException here.
        require(cropWidth > 0 && cropHeight > 0) { "Crop rectangle is outside image" }
        val param = reader.defaultReadParam
        param.sourceRegion = Rectangle(left, top, cropWidth, cropHeight)
        // Taking the smaller factor keeps both axes at or above the requested output size after
        // subsampling, so rendering never has to upscale a crop that was large enough.
        val subsampling = minOf(subsampleFactor(cropWidth, outputWidth), subsampleFactor(cropHeight, outputHeight))
        param.setSourceSubsampling(subsampling, subsampling, 0, 0)
        val source = reader.read(0, param) ?: error("Unable to decode image")
        try {
            source.renderScaledJpeg(outputWidth, outputHeight, outputQuality)
        } finally {
            source.flush()
        }
    } finally {
        reader.dispose()
    }
} ?: error("Unable to decode image")

// Falls back to the original bytes when the image is small enough or cannot be read.
internal fun resizeToJpeg(bytes: ByteArray, maxDimension: Int, quality: Int): ByteArray = MemoryCacheImageInputStream(ByteArrayInputStream(bytes)).use { input ->
    val readers = ImageIO.getImageReaders(input)
    if (!readers.hasNext()) return@use bytes
    val reader = readers.next()
    try {
        reader.input = input
        val outputWidth: Int
        val outputHeight: Int
        val source: BufferedImage
        try {
            val sourceWidth = reader.getWidth(0)
            val sourceHeight = reader.getHeight(0)
            val sourceMaximum = maxOf(sourceWidth, sourceHeight)
            // Returning here still runs the outer finally, so the reader is disposed.
            if (sourceMaximum <= maxDimension) return@use bytes
            val scale = maxDimension.toFloat() / sourceMaximum
            // Aspect ratio is kept. For example, 4000x3000 with maxDimension 1600 gives scale 0.4
            // and 1600x1200. maxOf(1, …) stops a very thin side from rounding to zero.
            outputWidth = maxOf(1, (sourceWidth * scale).roundToInt())
            outputHeight = maxOf(1, (sourceHeight * scale).roundToInt())
            val param = reader.defaultReadParam
            val subsampling = subsampleFactor(sourceMaximum, maxDimension)
            param.setSourceSubsampling(subsampling, subsampling, 0, 0)
            source = reader.read(0, param)
        } catch (_: Exception) {
            return@use bytes
        }
        try {
            source.renderScaledJpeg(outputWidth, outputHeight, quality)
        } finally {
            source.flush()
        }
    } finally {
        reader.dispose()
    }
}

// Largest power-of-two step that still leaves at least maximumPixels along the dimension.
private fun subsampleFactor(dimension: Int, maximumPixels: Int): Int {
    require(maximumPixels > 0)
    var factor = 1
    // For example, dimension 1000 and maximum 200 give 500≥200→2, then 250≥200→4, then 125<200,
    // which stops at 4 and leaves 250 pixels. A dimension already at or below the maximum gives 1.
    while (dimension / factor / 2 >= maximumPixels) factor = factor shl 1
    return factor
}

private fun BufferedImage.renderScaledJpeg(outputWidth: Int, outputHeight: Int, quality: Int): ByteArray {
    // The canvas is opaque RGB, so any alpha in the source is not carried into the JPEG.
    val target = BufferedImage(outputWidth, outputHeight, BufferedImage.TYPE_INT_RGB)
    try {
        val graphics = target.createGraphics()
        try {
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC)
            graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY)
            // The source is stretched to fill the exact output size, so the result's aspect
            // follows outputWidth and outputHeight, not the crop.
            graphics.drawImage(this, 0, 0, outputWidth, outputHeight, null)
        } finally {
            graphics.dispose()
        }
        return target.encodeJpeg(quality)
    } finally {
        target.flush()
    }
}

private fun BufferedImage.encodeJpeg(quality: Int): ByteArray {
    val output = ByteArrayOutputStream()
    val writer = ImageIO.getImageWritersByFormatName("jpeg").next()
    try {
        val parameters = writer.defaultWriteParam
        parameters.compressionMode = ImageWriteParam.MODE_EXPLICIT
        // The 0–100 quality maps to ImageIO's 0–1 scale, so 80 becomes 0.8. MODE_EXPLICIT is what
        // makes the writer use this value.
        parameters.compressionQuality = quality / 100f
        // Closing the cache stream flushes it into output before toByteArray reads it.
        MemoryCacheImageOutputStream(output).use { outputStream ->
            writer.output = outputStream
            writer.write(null, IIOImage(this, null, null), parameters)
        }
    } finally {
        writer.dispose()
    }
    return output.toByteArray()
}
