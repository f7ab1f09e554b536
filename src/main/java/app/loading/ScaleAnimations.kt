package app.loading

import android.view.View
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

/**
 * Object containing utility methods for creating scale animations.
 */
object ScaleAnimations {
    private const val SCALE_HALF_SIZE = 0.5f
    private const val SCALE_FULL_SIZE = 1.0f
    /**
     * Fixed duration for createScaleDown. createScaleUp takes its duration from the caller.
     */
    private const val SCALE_DURATION: Long = 500
    private const val FADE_DURATION: Long = 200

    /**
     * Creates an animation that scales down a view to half its original size.
     *
     * @param view The view to animate
     * @param duration The duration of the animation in milliseconds
     * @return A configured ScaleAnimation
     */
    fun createScaleUp(view: View, duration: Long): ScaleAnimation {
        // Scale from full size down to half size
        val scaleAnimation = ScaleAnimation(
            // From X scale
            SCALE_FULL_SIZE,
            // To X scale (half size)
            SCALE_HALF_SIZE,
            // From Y scale
            SCALE_FULL_SIZE,
            // To Y scale (half size)
            SCALE_HALF_SIZE,
            // Pivot point X (center of view)
            (view.width / 2).toFloat(),
            // Pivot point Y (center of view)
            (view.height / 2).toFloat()
        )

        // Configure animation properties
        scaleAnimation.duration = duration

        // Add bounce interpolator
        scaleAnimation.interpolator = BounceInterpolator()

        return scaleAnimation
    }

    /**
     * Creates an animation that scales up a view from half its size to its original size.
     *
     * @param view The view to animate
     * @return A configured ScaleAnimation
     */
    fun createScaleDown(view: View): ScaleAnimation {
        // The pivot is the view centre in pixels, found by integer division: a width of 101 gives
        // 50.0. A view that has not been laid out has width 0, so its pivot is the top-left
        // corner.
        val scaleFromHalfToFullAnimation = ScaleAnimation(
            // From X scale (half size)
            SCALE_HALF_SIZE,
            // To X scale (full size)
            SCALE_FULL_SIZE,
            // From Y scale (half size)
            SCALE_HALF_SIZE,
            // To Y scale (full size)
            SCALE_FULL_SIZE,
            // Pivot point X (center of view)
            (view.width / 2).toFloat(),
            // Pivot point Y (center of view)
            (view.height / 2).toFloat()
        )

        // Configure animation properties
        scaleFromHalfToFullAnimation.duration = SCALE_DURATION

        // Add bounce interpolator
        scaleFromHalfToFullAnimation.interpolator = BounceInterpolator()

        return scaleFromHalfToFullAnimation
    }

    /**
     * Custom interpolator that creates a spring-like bounce effect.
     */
    class BounceInterpolator(
        /**
         * Number of bounces/oscillations
         */
        private val bounces: Int = 1,

        /**
         * Added to 0.5 to give the damping energy
         */
        stiffness: Double = 0.1
    ) : Interpolator {

        /**
         * energy = stiffness + 0.5, so the default stiffness of 0.1 gives 0.6. The result is fixed
         * at construction.
         */
        private val energy: Double
        init {
            energy = stiffness + 0.5
        }

        /**
         * Calculates the interpolation using a simulated spring physics model.
         *
         * @param input Animation progress (0.0 to 1.0)
         * @return Transformed animation progress
         */
        override fun getInterpolation(input: Float): Float {
            // Spring physics approximation
            // Oscillation based on the input progress and the number of bounces
            val value = -abs(cos(10f * input * bounces / PI))

            // Oscillation amplitude decays towards the end of the animation
            val progress = input.toDouble()
            // At input 0 the result is -1 * 1 + 1 = 0, and at input 1 the bracket is 0, so the
            // result is 1. Both endpoints hold for any bounce count. At input 0.5 with energy 0.6,
            // the cosine term is about -0.021 and the bracket is 1 - (0.25 + 0.3) = 0.45, giving
            // about 0.991.
            return (value * (1.0 - (progress * progress + (1.0 - progress) * 2.0 * progress * energy)) + 1.0).toFloat()
        }
    }
}
