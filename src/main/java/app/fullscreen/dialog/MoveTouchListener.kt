package app.fullscreen.dialog

import android.view.MotionEvent
import android.view.View

/**
 * Consumes move events and lets all other touch events through.
 */
internal object MoveTouchListener : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (event?.action) {
            // Consuming moves stops drags and scrolls, while down and up still reach click
            // handling.
            MotionEvent.ACTION_MOVE -> true
            else -> false
        }
    }

}
