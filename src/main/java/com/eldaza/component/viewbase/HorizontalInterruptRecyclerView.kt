/*
 * Makes a horizontal RecyclerView that holds its touch stream against ancestors until a drag turns
 * out to be mainly vertical. Every touch event goes first to a gesture detector built in init, and
 * the platform's own handling runs only when the detector reports the event as unhandled. A scroll
 * listener keeps the shared scrolling flag current, and onDown reads it. On attach, the view walks
 * up the hierarchy once to hook a listener into the nearest enclosing RecyclerView.
 */
package com.eldaza.component.viewbase

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import ui.feedback.StopScrollOnTouchListener

open class HorizontalInterruptRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_FLAG
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, which completes before any touch event can arrive, so onTouchEvent never
     * sees it uninitialised.
     */
    private lateinit var gestureDetector: GestureDetectorCompat
    /**
     * True whenever the scroll state is anything other than idle, including dragging and settling.
     */
    private var scrolling = false
    /**
     * Set only after a listener is actually added, so if no RecyclerView ancestor exists the
     * search runs again on the next attach, and repeated attaches never add a second listener.
     */
    private var scrollInterruptWasApplied = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!scrollInterruptWasApplied) {
            // The walk starts at the direct parent, so this view never matches itself, and it ends
            // once a parent is not a View because the safe cast then yields null.
            var parentView: View? = parent as? View
            var recyclerView: RecyclerView? = null

            // find closest parent recyclerview to apply the scroll interrupt, if applicable
            while (parentView != null) {
                if (parentView is RecyclerView) {
                    recyclerView = parentView
                    break
                }
                parentView = parentView.parent as? View
            }

            recyclerView?.let {
                it.addOnItemTouchListener(StopScrollOnTouchListener())
                scrollInterruptWasApplied = true
            }
        }
    }

    /**
     * Short-circuit: an event the detector consumes, such as the down event for which onDown
     * returns true, never reaches super.onTouchEvent.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // logic explained in comments throughout code for each method used as a callback
        return gestureDetector.onTouchEvent(e) || super.onTouchEvent(e)
    }

    init {
        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onDown(e: MotionEvent): Boolean {
                super.onDown(e)

                // immediately disallow any parent from intercepting
                parent.requestDisallowInterceptTouchEvent(true)
                // Tapping a moving list re-allows interception and performs a click through
                // onSingleTapUp.
                if (scrolling) {
                    // attempt to interrupt the current scroll
                    onSingleTapUp(e)
                }
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // For example, distanceX 3 and distanceY 10 counts as vertical and hands
                // interception back, while distanceX 10 and distanceY 3 keeps the parent locked
                // out.
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    // this is a vertical scroll - allow parent recyclerview to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false makes the detector report the move as unhandled, so
                // RecyclerView's own scrolling still gets it.
                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                super.onSingleTapUp(e)
                parent.requestDisallowInterceptTouchEvent(false)
                performClick()
                return true
            }
        })

        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // track whether the list is currently scrolling
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is applied.
         */
        const val DEFAULT_FLAG = 0
    }
}
