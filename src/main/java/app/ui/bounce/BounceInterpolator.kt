package app.ui.bounce

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

class BounceInterpolator(
    private val bounces: Int = 1,
    energyInput: Double = 0.1
) : Interpolator {
    /**
     * The 0.5 offset is added to every energy passed in, so the default gives 0.6.
     */
    private val energy: Double = energyInput + 0.5

    @Suppress("MagicNumber")
    override fun getInterpolation(input: Float): Float {
        // The cosine term makes the bounces, the polynomial term scaled by energy damps them
        val t = input.toDouble()
        // Returns 0 at input 0 and 1 at input 1, because the damping factor falls from 1 to 0 as t
        // reaches 1.
        return (1.0 - abs(cos(10.0f * input * bounces / PI)) * (-(t * t + (1 - t) * 2 * t * energy) + 1)).toFloat()
    }
}
