/*
 * Listens to the text view's scale-down during show. At the start it shows the copy and the
 * spinner and turns the button's own text transparent, so only the copy appears to shrink. When
 * the scale ends the copy is hidden, leaving the spinner.
 */
package app.ui.bounce

import android.graphics.Color
import android.view.View
import android.view.animation.Animation

// Reset Function
class ResetAnimationListener(private val animator: ButtonBounceAnimator) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        animator.bouncingTextView.visibility = View.VISIBLE
        animator.hostingButton.setTextColor(Color.TRANSPARENT)
        animator.lottieView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        animator.bouncingTextView.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Intentionally no-op
    }
}
