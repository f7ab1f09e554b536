package app.melvolix

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture listener for the view in room screen.
 * When the user taps anywhere on the screen this call back is fired.
 */
class MelvoLixTapListener(
    /**
     * Receives the taps to place the product
     */
    private val melvoLix3dView: MelvoLix3dView
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Places the product at the tapped position.
     */
    override fun onSingleTapUp(tap: MotionEvent): Boolean {
        // Places the product wherever the single tap lands.
        melvoLix3dView.placeProductFromTouch(tap)
        // Returning true marks the tap as consumed.
        return true
    }

    // returning true lets the following tap events be delivered
    override fun onDown(tap: MotionEvent): Boolean {
        return true
    }
}
