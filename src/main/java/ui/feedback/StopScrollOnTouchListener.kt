/*
 * Stops a RecyclerView's scroll as soon as a finger touches it: each intercepted event goes to a
 * gesture detector, whose listener calls stopScroll on a down.
 */
package ui.feedback

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class StopScrollOnTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val gestureDetector = GestureDetector(
            rv.context,
            StopScrollGestureListener(rv),
            null,
        )
        // The base onDown returns false, so a down is not intercepted and still reaches the
        // touched child after the scroll stops.
        return gestureDetector.onTouchEvent(e)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { }
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { }

    class StopScrollGestureListener(private val rv: RecyclerView) : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(event: MotionEvent): Boolean {
            rv.stopScroll()
            return super.onDown(event)
        }
    }
}
