/*
 * Passes every touch to performClick on the view, then to a GestureDetector that sorts flings by
 * dominant axis, distance and speed. Subclasses override onSwipeDown, which is called only for
 * fast downward flings.
 */
package app.ui.snackbar

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class SwipeTouchListener(context: Context) : View.OnTouchListener {
  open fun onSwipeDown() {}
  private val gestureDetector = GestureDetector(context, SwipeGestureCallback())
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    v.performClick()
    return gestureDetector.onTouchEvent(event)
  }

  companion object {
    private const val SWIPE_THRESHOLD = 100
    private const val SWIPE_VELOCITY_THRESHOLD = 100
  }

  inner class SwipeGestureCallback : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true claims the gesture so the detector keeps delivering events up to onFling.
     */
    override fun onDown(e: MotionEvent): Boolean {
      return true
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
      val diffY = e2.y - e1.y
      val diffX = e2.x - e1.x
      // For example, diffX 50, diffY 150 and velocityY 200 count as vertical, pass both thresholds
      // of 100, and call onSwipeDown because diffY is positive.
      return if (Math.abs(diffX) > Math.abs(diffY)) {
        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
          // horizontal swipes are consumed without an action
          true
        } else {
          false
        }
      } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
        // only a downward swipe triggers an action; upward swipes are consumed
        if (diffY > 0) {
          this@SwipeTouchListener.onSwipeDown()
        }
        true
      } else {
        false
      }
    }
  }
}
