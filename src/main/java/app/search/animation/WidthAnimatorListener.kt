/*
 * Drives a view's width from a ValueAnimator by writing each animated value into the child's
 * layout params, then requesting a layout.
 */
package app.search.animation

import android.animation.ValueAnimator
import android.view.View

class WidthAnimatorListener(private val child: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator?) {
        val layoutParams = child.layoutParams
        // The animator must produce Int values, or this cast throws.
        layoutParams.width = animator?.animatedValue as Int
        child.requestLayout()
    }
}
