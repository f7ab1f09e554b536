package com.eldaza.component.viewbase

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import app.ui.components.extensions.dpToPx

/**
 * Lottie spinner that loops forever and is measured square at a fixed size, whatever the parent
 * asks for.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        // Lottie resolves this name from the app's assets.
        setAnimation(lottieAnimationFile)
        setRepeatCount(ValueAnimator.INFINITE)
        setRepeatMode(ValueAnimator.RESTART)

        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playAnimation()
    }

    /**
     * Runs before super, while the view is still attached.
     */
    override fun onDetachedFromWindow() {
        this.cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so its own measuring still happens; its result is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val squareSpec = View.MeasureSpec.makeMeasureSpec(dpToPx(viewSizeInDP), View.MeasureSpec.EXACTLY)
        setMeasuredDimension(squareSpec, squareSpec)
    }

    companion object {
        private const val lottieAnimationFile = "default-activity-indicator.json"
        private const val viewSizeInDP = 70
    }
}
