package app.animation.update

import android.graphics.Shader

/** Produces  shaders for the gloss effect, to be used with ShimmerDrawable. */


interface ShaderProvider {
  /**
   * A null result leaves the drawable drawing nothing.
   */
  fun createShader(width: Int, height: Int): Shader?
}
