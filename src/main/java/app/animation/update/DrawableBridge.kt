/*
 * Owns the drawable's Paint and reads bounds live from the wrapped ShimmerDrawable.
 */
package app.animation.update

import android.graphics.Paint
import android.graphics.Rect

class DrawableBridge(
  private val shimmerDrawable: ShimmerDrawable
  ) : ShimmerDrawable.PaintProvider {
  override val paint = Paint()

  override val bounds: Rect get() {
    return shimmerDrawable.bounds

  }
}
