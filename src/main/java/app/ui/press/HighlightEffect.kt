/*
 * Press feedback that fades an overlay color's alpha and scales a view. animateColor takes the
 * hue, saturation and value of the InkTintColor token. Over 50 ms, updateColor rebuilds color with
 * an alpha stepping from start to end and invalidates the component each frame. animateScale plays
 * scaleX and scaleY animators from the factory together in the caller's AnimatorSet.
 */
package app.ui.press

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import app.design.token.TextColor.InkTintColor
import app.ui.components.extensions.resolveColor

class HighlightEffect(
    private val animationProvider: AnimatorFactory,
    context: Context
) : PressEffect {

    private val overlayColor = InkTintColor.resolveColor(context).colorValue
    /**
     * HSV (0, 0, 0) with alpha 0 is transparent black, so nothing shows before the first
     * animation.
     */
    override var color: Int = Color.HSVToColor(0, FloatArray(3))
        private set
    /**
     * Duration in ms shared by the color animator and both scale animators.
     */
    private val time = 50L

    override fun animateColor(component: View, start: Int, end: Int) {
        val hsv = FloatArray(3)
        // colorToHSV keeps only hue, saturation and value, so the animated alpha alone sets
        // transparency.
        Color.colorToHSV(overlayColor, hsv)
        // Animates a fraction from 0 to 1, not the color itself; updateColor maps it to an alpha.
        val colorAnimator = ValueAnimator.ofFloat(0f, 1f)
        colorAnimator.duration = time
        colorAnimator.addUpdateListener {
            updateColor(end, start, this, hsv, component, colorAnimator)
        }
        colorAnimator.start()
    }

    override fun animateScale(v: View, scale: Float, @SuppressLint("Recycle") animationSet: AnimatorSet) {
        animationSet.run {
            play(animationProvider
                .createAnimator(v, SCALE_X, scale)
                .apply {
                    duration = time
                })
                .with(animationProvider
                    .createAnimator(v, SCALE_Y, scale)
                    .apply {
                        duration = time
                    })
            // Starts the caller's set, running the scale X and scale Y animators at the same time.
            start()
        }
    }

    companion object {

        fun updateColor(
            end: Int,
            start: Int,
            hlEffect: HighlightEffect,
            hsv: FloatArray,
            component: View,
            colorAnimator: ValueAnimator
        ) {
            // Alpha is start + (end - start) * fraction, truncated. Example with start 40, end 0:
            // fraction 0 gives 40, 0.5 gives 20, 1 gives 0.
            hlEffect.color =
                Color.HSVToColor(
                    (start + (end - start) * colorAnimator.animatedFraction).toInt(),
                    hsv
                )
            // Forces the component to redraw each frame of the fade.
            component.invalidate()
        }

        private const val SCALE_X = "scaleX"
        private const val SCALE_Y = "scaleY"
    }
}
