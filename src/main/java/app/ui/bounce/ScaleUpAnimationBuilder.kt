/*
 * Builds the reverse set used when the spinner hides. Alpha goes 0 to 1 linearly over 200 ms, and
 * scale goes 0.5 to 1 about the view's centre with the bounce interpolator over 500 ms.
 */
package app.ui.bounce

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation

class ScaleUpAnimationBuilder(
    private val scaleUpAnimationListener: Animation.AnimationListener
) {
    fun buildScaleUp(bouncingView: View): AnimationSet {
        val scaleUpAnimation = AnimationSet(false)
        val alpha: Animation = AlphaAnimation(0.0f, 1.0f)
        alpha.duration = 200
        alpha.interpolator = LinearInterpolator()

        scaleUpAnimation.addAnimation(alpha)

        // The pivot is read from the view's current size when this is built; a view with zero size
        // grows from its top-left corner.
        val scale: Animation = ScaleAnimation(
            0.5f,
            1.0f,
            0.5f,
            1.0f,
            (bouncingView.width / 2).toFloat(),
            (bouncingView.height / 2).toFloat()
        )
        scale.duration = 500
        scale.interpolator = BounceInterpolator()
        // Because the listener is on the 500 ms scale, its end callback fires about 300 ms after
        // the fade has finished, so completion waits for the bounce to settle.
        scale.setAnimationListener(scaleUpAnimationListener)

        scaleUpAnimation.addAnimation(scale)
        return scaleUpAnimation
    }
}
