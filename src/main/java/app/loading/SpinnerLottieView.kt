package app.loading

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.productcard.adapters.AnimatableView
import app.ui.bounce.ButtonBounceAnimator
import app.util.ui.DensityUtils.DensityUtilsCompat.dpToPx
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

/**
 * Custom Lottie view implementation for the button loading animation.
 * Handles the rendering and animation of the spinner within buttons.
 */
@SuppressLint(value = ["ViewConstructor"])
class SpinnerLottieView(
    context: Context,
    fileName: String = "spinner.json"
) : LottieAnimationView(context), AnimatableView {

    companion object {
        /**
         * Size in dp used for both width and height. It is converted with dpToPx on every read.
         */
        private const val ANIMATED_VIEW_SIZE = 32
        private const val BEGIN_ANIMATION_TIME = 0f
    }

    private var bounceAndFade: ButtonBounceAnimator? = null

    init {
        // Configure the animation
        setAnimation(fileName)
        // Loops from the start without end until the animation is cancelled or completed.
        setRepeatCount(ValueAnimator.INFINITE)
        setRepeatMode(ValueAnimator.RESTART)
        setScaleType(ImageView.ScaleType.FIT_CENTER)

        // Apply the value callback to all layers
        addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            ButtonColorFilterFactory.INSTANCE
        )
    }

    override val viewHeight: Int
        get() = dpToPx(ANIMATED_VIEW_SIZE)

    override val viewWidth: Int
        get() = dpToPx(ANIMATED_VIEW_SIZE)

    override val view: View
        get() = this

    override fun setAnimationProgress(progress: Float) {
        super.setProgress(progress)
    }

    /**
     * Rewinds to the first frame, then creates the bounce animator on the first cancel. Later
     * calls reuse it, and each call resets and shows it.
     */
    override fun cancelAnimation(): Unit = with(this) {
        setProgress(BEGIN_ANIMATION_TIME)
        pauseAnimation()
        super.cancelAnimation()

        if (bounceAndFade == null) {
            bounceAndFade = ButtonBounceAnimator(this)
        }

        bounceAndFade?.resetText()
        bounceAndFade?.show()
    }

    override fun shouldAnimate(): Boolean = false

    /**
     * bounceAndFade is set only in cancelAnimation. While it is null, pauseAnimation() runs directly; otherwise
     * hide runs and the rewind happens in its callback.
     */
    override fun completeAnimation() {
        bounceAndFade.takeIf { it != null }
            ?.hide {
                super.setProgress(BEGIN_ANIMATION_TIME)
                pauseAnimation()
            }
            ?: pauseAnimation()
    }
}
