/*
 * Listens to the text view's scale-up during hide. It shows the text copy while the scale runs. At
 * the end it hides the copy and the spinner, restores the button's saved text colour, and only
 * then runs the completion callback.
 */
package app.ui.bounce

import android.view.View
import android.view.animation.Animation

// Hide Function
class CompletionAnimationListener(private val animator: ButtonBounceAnimator, private val completion: () -> Unit) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        animator.bouncingTextView.visibility = View.VISIBLE
    }

    /**
     * completion runs last, after the button's text colour is back, when the 500 ms scale ends.
     */
    override fun onAnimationEnd(animation: Animation) {
        animator.bouncingTextView.visibility = View.INVISIBLE
        animator.hostingButton.setTextColor(animator.originalTextColor)
        animator.lottieView.visibility = View.INVISIBLE
        completion()
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Intentionally no-op
    }
}
