/*
 * Shows a looping Lottie spinner as a fixed 70 dp square that runs only while attached to a
 * window. It satisfies AnimatableView by exposing itself and the same fixed size that onMeasure
 * applies.
 */
package com.eldaza.component.viewbase

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import app.productcard.adapters.AnimatableView
import app.ui.components.extensions.dpToPx

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr), AnimatableView {

    init {
        // The asset is loaded once at construction, and infinite repeat with RESTART makes each
        // loop start again from the first frame.
        setAnimation(lottieAnimationFile)
        setRepeatCount(ValueAnimator.INFINITE)
        setRepeatMode(ValueAnimator.RESTART)

        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Playback is tied to attachment, so a recycled or re-added view starts again.
        playAnimation()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so the animation stops while the view still counts as attached.
        this.cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Parent measure specs are ignored, and the result always equals viewWidth and viewHeight,
        // so the measured size and the reported size stay in step.
        val squareSize = dpToPx(viewSizeInDP)
        setMeasuredDimension(squareSize, squareSize)
    }

    override val view: View
        get() = this

    override val viewWidth: Int
        get() = dpToPx(viewSizeInDP)

    override val viewHeight: Int
        get() = dpToPx(viewSizeInDP)

    override fun setAnimationProgress(progress: Float) {
        // Forwards to Lottie's setProgress, which takes a fraction of the animation from 0 to 1.
        setProgress(progress)
    }

    /**
     * The spinner always runs while it is shown.
     */
    override fun shouldAnimate(): Boolean = true

    /**
     * Stops the loop where it is.
     */
    override fun completeAnimation() {
        // Pausing keeps the current frame, whereas detaching cancels the animation instead.
        pauseAnimation()
    }

    companion object {
        private const val lottieAnimationFile = "default-activity-indicator.json"
        private const val viewSizeInDP = 70
    }
}
