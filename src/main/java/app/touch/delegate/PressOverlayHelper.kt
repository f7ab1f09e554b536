/*
 * Adds a press effect to a view: touch and focus callbacks shrink the view slightly and fade a
 * tinted overlay view in and out. attachTo must run first, because it installs both listeners and
 * creates the overlay that animateHue colors; until then, color updates find overlay null and do
 * nothing. Scaling and tint run as separate 50 ms animations started together, and scaling is
 * skipped when shrinksOnPress is false. The overlay is kept in one field, so attaching to a second
 * view replaces the first view's overlay.
 */
package app.touch.delegate

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.design.token.TextColor
import app.productcard.adapters.CardComponent
import app.productcard.adapters.UiComponent
import app.click.listener.ComponentCardView
import app.ui.components.extensions.resolveColor

internal class PressOverlayHelper(
    context: Context,
    private var shrinksOnPress: Boolean,
    private val animatorProvider: AnimatorProvider = AnimatorProvider(),
) {
    private val time = 50L
    private val smallSize = .95f
    private val normalSize = 1f
    /**
     * This is an alpha on the 0–255 scale that Color.HSVToColor uses; 26 is about 10% opacity.
     */
    private val percentOpacity10 = 26
    private var overlay: View? = null
    /**
     * animateHue keeps only the hue, saturation and value of this color; its own alpha is replaced
     * by the animated one.
     */
    private val overlayColor = TextColor.InkTintColor.resolveColor(context).colorValue
    private val overlayPaint = Paint().apply {
        color = TextColor.SurfaceColor.resolveColor(context).colorValue
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DARKEN)
        isAntiAlias = true
    }
    private var hsvToColor = null as Int?

    @SuppressLint("ClickableViewAccessibility")
    fun attachTo(component: View) {
        component.setOnTouchListener { v, event -> onPressTouch(v, event) }
        component.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }
        when (component) {
            is ComponentCardView -> addOverlay(component)
            is CardComponent -> addOverlay(component)
            is UiComponent -> {
                // The overlay is made only when the wrapped view already has a ViewGroup parent;
                // otherwise the field keeps its previous value.
                component.view.parent.let {
                    if (it is ViewGroup) it
                    else null
                }?.run {
                    overlay.run {
                        clear()
                        View(component.view.context).apply {
                            // The overlay is sized from the component's current width and height,
                            // so a view that has not yet been laid out gives a 0 by 0 overlay.
                            layout(0, 0, component.view.width, component.view.height)
                        }.also {
                            this@PressOverlayHelper.overlay = it
                            add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only losing focus restores full size and clears the tint; gaining focus starts nothing.
     */
    fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            animateScale(view, normalSize)
            // color
            animateHue(percentOpacity10, 0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun onPressTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animateScale(v, smallSize)
                animateHue(0, percentOpacity10)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                animateScale(v, normalSize)
                animateHue(percentOpacity10, 0)
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // clicks, still runs.
        return false
    }

    fun addOverlay(component: CardView) = component.run {
        overlay.run {
            clear()
            this@PressOverlayHelper.overlay = View(component.context).apply {
                layout(0, 0, component.width, component.height)
            }.also {
                add(it)
            }

        }
    }

    /**
     * By default each call gets a fresh AnimatorSet. The X and Y animators play together so the
     * view scales evenly, for example to 0.95 on press and back to 1 on release.
     */
    fun animateScale(v: View, size: Float, scaleDown: AnimatorSet = AnimatorSet()) {
        if (shrinksOnPress) {
            scaleDown.play(animatorProvider.createScaleAnimator(v, SCALE_X, size).apply {
                duration = time
            }).with(animatorProvider.createScaleAnimator(v, SCALE_Y, size).apply {
                duration = time
            })
            scaleDown.start()
        }
    }

    /**
     * The class is open so callers can pass a subclass that supplies other animators; the property
     * name is passed through as given.
     */
    internal open class AnimatorProvider {
        open fun createScaleAnimator(v: View, scaleX: String, size: Float): ObjectAnimator =
            ObjectAnimator.ofFloat(v, scaleX, size)
    }

    /**
     * The overlay color is split into HSV once per call, and each frame rebuilds it with the
     * interpolated alpha, so only the opacity changes.
     */
    fun animateHue(start: Int, stop: Int) {
        val colorArray = FloatArray(3)
        Color.colorToHSV(overlayColor, colorArray)
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = time
            addUpdateListener {
                onColorAnimationUpdate(stop, start, colorArray, it)
            }
        }
        animator.start()
    }

    private fun onColorAnimationUpdate(
        m: Int,
        startOpacity: Int,
        colorArray: FloatArray,
        valueAnimator: ValueAnimator,
    ) {
        // alpha = startOpacity + (m − startOpacity) × fraction. With m 0 and startOpacity 26,
        // fraction 0.3 gives 18.2, drawn as 18.
        val animatedValue = startOpacity + (m - startOpacity) * valueAnimator.animatedFraction
        overlay?.setBackgroundColor(Color.HSVToColor(animatedValue.toInt(), colorArray))
    }

    companion object {
        private const val SCALE_X = "scaleX"
        private const val SCALE_Y = "scaleY"
    }
}
