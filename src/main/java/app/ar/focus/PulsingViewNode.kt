/*
 * Shows a flat, pulsing view over the product's footprint under a FocusSquare. The init block
 * sizes the view from the product dimensions, lays it flat, and leaves the node disabled with its
 * view gone. pulse makes the view visible and starts a looping fade-and-grow animation on its
 * pulsing_view child, with a duration chosen from the product's size. hide makes the view gone
 * again and stops that loop.
 */
package app.ar.focus

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Property
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import app.melvolix.MelvoLixIds
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ViewRenderable
import kotlin.math.max

class PulsingViewNode(
    parent: FocusSquare, private val productDimX: Float, private val productDimY: Float,
    private val viewRenderable: ViewRenderable
) : Node() {

    companion object {
        private const val DEFAULT_ANIM_SIZE_M = 0.25f
        private val X_AXIS_ROTATION = Vector3(1f, 0f, 0f)

        private const val INCHES_TO_METERS = 0.0254f
        private const val DEFAULT_ANIM_DURATION = 1200L
        private const val ANIM_DURATION_MIN = 800L
        private const val ANIM_DURATION_MAX = 1600L
    }

    /**
     * Holds the running pulse set. It is replaced on each pulse and cancelled by hide.
     */
    private var animatorSet: AnimatorSet? = null

    val view: View by lazy {
        viewRenderable.view
    }

    /**
     * Create a repeating pulse animator
     */
    fun createPulseAnimator(view: View, property: Property<View, Float>, startValue: Float,
        endValue: Float): ObjectAnimator {
        // Loops until it is cancelled. hide() or a later pulse() cancels it.
        return ObjectAnimator.ofFloat(view, property, startValue, endValue).apply {
            // Repeats until cancelled. hide() or a later pulse() cancels it.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    init {
        this.parent = parent

        val displayMetrics = view.resources.displayMetrics

        // Converts productDimX and productDimY to whole pixels, in millimetre units, using the
        // view's display metrics, and uses them for the layout width and height.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, productDimX,
            displayMetrics).toInt()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, productDimY,
            displayMetrics).toInt()
        view.layoutParams.width = width
        view.layoutParams.height = height

        // Moves the node back along −Z by half the product's depth in metres. For productDimY =
        // 20, that is 0.254 m.
        localPosition = Vector3(0.0f, 0.0f,
            -( (productDimY * INCHES_TO_METERS) / 2))

        // rotate the set horizontal
        renderable = viewRenderable
        // A +90° turn about X points the view's local +Y along +Z, so it lies flat in the XZ
        // plane.
        localRotation = Quaternion.axisAngle(X_AXIS_ROTATION, 90f)

        isEnabled = false
        view.visibility = View.GONE

        animatorSet?.cancel()
    }

    fun hide() {
        view.visibility = View.GONE
        animatorSet?.cancel()
    }

    /**
     * Cancels the previous set before replacing it, because its child animators repeat forever and
     * would otherwise keep running alongside the new ones.
     */
    fun pulse() {
        view.visibility = View.VISIBLE
        val pulseView = view.requireViewById<View>(MelvoLixIds.pulsing_view)

        // animate the view pulsing in and out
        val alphaAnimator = createPulseAnimator(pulseView, View.ALPHA, 0.75f, 0f)
        // The pulsing view grows from nothing to full size while its alpha fades from 0.75 to 0,
        // giving an expanding ring that fades out.
        val scaleXAnimator = createPulseAnimator(pulseView, View.SCALE_X, 0f, 1f)
        val scaleYAnimator = createPulseAnimator(pulseView, View.SCALE_Y, 0f, 1f)

        animatorSet?.cancel()
        animatorSet = AnimatorSet().apply {
            playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)

            // Scales the duration by the larger dimension at 4.8 s per metre, then clamps it to
            // 800–1600 ms. For 10 in: 0.254 m × 4800 = 1219 ms. For 5 in, 609 ms clamps up to 800.
            // For 30 in, 3657 ms clamps down to 1600.
            val scaledMeters = max(productDimX, productDimY)
            val adjustedDuration =
                (scaledMeters * INCHES_TO_METERS * (DEFAULT_ANIM_DURATION.toFloat() / DEFAULT_ANIM_SIZE_M)).toLong()
            val anchoredDuration = when {
                adjustedDuration < ANIM_DURATION_MIN -> ANIM_DURATION_MIN
                adjustedDuration > ANIM_DURATION_MAX -> ANIM_DURATION_MAX
                else -> adjustedDuration
            }

            // The set's duration is applied to all three child animators.
            duration = anchoredDuration

            // linear animation
            interpolator = LinearInterpolator()
        }.also {
            it.start()
        }
    }
}
