package chat.noko.ui.screens

/**
 * One trail of the Halo card's star trails: start [angle] in degrees, radius [scale] as a share of
 * the canvas height, arc [sweep] in degrees and [alpha].
 */
internal class SpinnerDot(
    private val angle: Float,
    private val scale: Float,
    private val sweep: Float,
    private val alpha: Float,
) {
    fun angle(): Float = angle
    fun scale(): Float = scale
    fun sweep(): Float = sweep
    fun alpha(): Float = alpha
}
