/*
 * Blank View that takes up a Spacing-sized strip: horizontal gives a full-width strip of that
 * height, vertical a full-height strip of that width.
 */
package app.blockbuilder

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.design.token.Spacing as Spacing2

class SizedView(context: Context) : View(context, null, 0, 0) {

  enum class Orientation {
    Horizontal,
    Vertical,
  }

  /**
   * Starts at Spacing.Default in pixels, horizontal.
   */
  private var size: Int = Spacing2.Default.resolvePixelSize(context)
  private var direction: Orientation = Orientation.Horizontal

  fun updateLayoutParams() {
    // Without layout params nothing happens, and the stored values are applied only when a setter
    // or this method runs again later.
    layoutParams?.let { layoutParams ->
      when (direction) {
        Orientation.Horizontal -> {
          // Example: a 16px size gives height 16 and width MATCH_PARENT.
          layoutParams.height = size
          layoutParams.width = MATCH_PARENT
        }

        Orientation.Vertical -> {
          layoutParams.height = MATCH_PARENT
          layoutParams.width = size
        }
      }
      // The params are set again so the changed sizes take effect.
      setLayoutParams(layoutParams)
    }
  }

  fun setDirection(direction: Orientation) {
    this.direction = direction
    updateLayoutParams()
  }

  fun setSize(size: Spacing2) {
    this.size = size.resolvePixelSize(context)
    updateLayoutParams()
  }
}
