package app.util.ui

import kotlin.math.roundToInt

/**
 * A dimension in pixels, rounded to the nearest whole pixel.
 */
fun roundToPixels(pixels: Float): Int = pixels.roundToInt()
