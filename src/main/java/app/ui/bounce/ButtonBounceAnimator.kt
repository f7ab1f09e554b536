/*
 * Runs a bounce transition between a button's text and a spinner view that shares its parent. The
 * constructor finds the button and a text view under that parent and saves the button's text
 * colour. show and hide post their animations to the text view. The text view's animation carries
 * a listener that switches visibility and the button's text colour; hide also runs a completion
 * callback. resetText makes the button's own text transparent and copies it into the text view
 * that is animated.
 */
package app.ui.bounce

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui.drawable.ComponentIds

/**
 * Animates the button text in order to make it "bounce"
 * when a "spinner" is shown over the button text.
 * On show the text scales down and fades out while the spinner
 * scales up and fades in; on hide the reverse happens.
 */
class ButtonBounceAnimator(val lottieView: View) {

    internal val hostingButton: AppCompatButton
    internal val bouncingTextView: AppCompatTextView
    internal var originalTextColor: Int = 0

    init {
        // lottieView must already sit under a ViewGroup that holds both ids; without a parent the
        // cast throws.
        hostingButton = (lottieView.parent as ViewGroup).findViewById(ComponentIds.button_inner_view)
        bouncingTextView = (lottieView.parent as ViewGroup).findViewById(ComponentIds.text_text_view)
        // Read once here and restored at the end of every hide, so a colour set on the button
        // later is overwritten then.
        originalTextColor = hostingButton.currentTextColor
    }

    // Show Function
    @Suppress("MagicNumber")
    private fun animateShow() {
        // The text copy shrinks and fades over 200 ms. Its listener turns the button's own text
        // transparent and shows the spinner as this starts.
        bouncingTextView.startAnimation(
            ScaleDownAnimationBuilder(ResetAnimationListener(this))
                .buildScaleDown(bouncingTextView)
        )

        val view = lottieView

        // false keeps each child's own interpolator, so only the scale bounces while the fade
        // keeps the default curve.
        val lottieShowAnimation = AnimationSet(false)
        var scale: Animation

        var alpha: Animation = AlphaAnimation(0.0f, 1.0f)
        alpha.duration = 500

        lottieShowAnimation.addAnimation(alpha)

        // The pivot is in absolute pixels at the view's centre, read when the posted block runs; a
        // view with zero size would scale from its top-left corner.
        scale = ScaleAnimation(
            0.5f,
            1.0f,
            0.5f,
            1.0f,
            (view.width / 2).toFloat(),
            (view.height / 2).toFloat()
        )
        scale.duration = 500
        scale.interpolator = BounceInterpolator()

        lottieShowAnimation.addAnimation(scale)

        view.startAnimation(lottieShowAnimation)
    }

    private fun animateHide(completion: () -> Unit) {
        bouncingTextView.startAnimation(
            ScaleUpAnimationBuilder(CompletionAnimationListener(this, completion))
                .buildScaleUp(bouncingTextView)
        )

        val lottieHideAnimation = AnimationSet(false)
        var scale: Animation

        // The spinner fades out in 200 ms but keeps shrinking until 500 ms.
        var alpha: Animation = AlphaAnimation(1.0f, 0.0f)
        alpha.duration = 200
        alpha.interpolator = LinearInterpolator()

        lottieHideAnimation.addAnimation(alpha)

        scale = ScaleAnimation(
            1.0f,
            0.5f,
            1.0f,
            0.5f,
            (lottieView.width / 2).toFloat(),
            (lottieView.height / 2).toFloat()
        )
        scale.duration = 500
        scale.interpolator = BounceInterpolator()

        lottieHideAnimation.addAnimation(scale)

        lottieView.startAnimation(lottieHideAnimation)
    }

    fun show() {
        // Posting delays the animation to a later turn of the main thread, so sizes for the pivots
        // are read then rather than at the call.
        bouncingTextView.post { animateShow() }
    }

    fun hide(completion: () -> Unit) {
        bouncingTextView.post { animateHide(completion) }
    }

    fun resetText() {
        hostingButton.setTextColor(Color.TRANSPARENT)
        // Leaves the button's own text invisible and shows its content through the text view that
        // is animated.
        bouncingTextView.text = hostingButton.text
    }
}
