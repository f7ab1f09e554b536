/*
 * Builds the stripe gradient that ShimmerDrawable uses as its mask: white at both ends, blending
 * to a translucent base color at the center. CLAMP keeps the end colors beyond the gradient.
 */
package app.animation.update

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

class LinearGradientProvider : ShaderProvider {
  private val colors = IntArray(COMPONENT_COUNT)
  private val positions = FloatArray(COMPONENT_COUNT)

  init {
    colors[0] = HIGH_LIGHT_COLOR
    colors[1] = BASE_COLOR
    colors[2] = BASE_COLOR
    colors[3] = HIGH_LIGHT_COLOR

    // The stops at 0.4995 and 0.5005 leave a 0.001-wide band of pure base color in the middle.
    // Colors blend from 0.25 to that band and from it to 0.75.
    positions[0] = 0.25f
    positions[1] = 0.4995f
    positions[2] = 0.5005f
    positions[3] = 0.75f
  }

  /**
   * The gradient runs from (0,0) to (width,height), so the height 0 from ShimmerDrawable makes it
   * purely horizontal.
   */
  override fun createShader(width: Int, height: Int): Shader {
    return LinearGradient(
      0f,
      0f,
      width.toFloat(),
      height.toFloat(),
      colors,
      positions,
      Shader.TileMode.CLAMP,
    )
  }

  companion object {
    private const val INTENSITY = 0f
    private const val HALF_STRIPE_WIDTH = 0.0010f
    private const val BASE_COLOR = 0x4CFFFFFF
    private const val HIGH_LIGHT_COLOR = Color.WHITE
    private const val COMPONENT_COUNT = 4
    private const val DROP_OFF = 0.5f
  }
}
