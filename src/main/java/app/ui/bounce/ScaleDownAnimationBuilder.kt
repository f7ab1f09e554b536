/*
 * Builds the 200 ms shrink-and-fade set used when the spinner appears. It runs alpha 1 to 0 and
 * scale 1 to 0.5 about the view's centre with the bounce interpolator. The set keeps each child's
 * own interpolator.
 */
package app.ui.bounce

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

class ScaleDownAnimationBuilder(
    private val scaleDownAnimationListener: Animation.AnimationListener
) {
    fun buildScaleDown(bouncingView: View): AnimationSet {
        val scaleDownAnimation = AnimationSet(false)
        val alpha: Animation = AlphaAnimation(1.0f, 0.0f)
        alpha.duration = 200

        scaleDownAnimation.addAnimation(alpha)

        // The pivot is the centre in absolute pixels at build time, e.g. (100, 24) for a 200 x 48
        // view.
        val scale: Animation = ScaleAnimation(
            1.0f,
            0.5f,
            1.0f,
            0.5f,
            (bouncingView.width / 2).toFloat(),
            (bouncingView.height / 2).toFloat()
        )
        scale.duration = 200
        scale.interpolator = BounceInterpolator()
        // The listener sits on the scale, not the set. Both children last 200 ms, so its end
        // callback matches the end of the whole set.
        scale.setAnimationListener(scaleDownAnimationListener)

        scaleDownAnimation.addAnimation(scale)
        return scaleDownAnimation
    }
}
