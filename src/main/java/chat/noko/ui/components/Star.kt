package chat.noko.ui.components

/**
 * One twinkling star: position, radius, alpha, drift and whether it is tinted.
 */
internal data class Star(
  val x: Float,
  val y: Float,
  val radius: Float,
  val alpha: Float,
  val drift: Float,
  val tinted: Boolean,
)
