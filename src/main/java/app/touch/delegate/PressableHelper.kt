/*
 * Makes a view react to press and focus. It registers its own touch and focus listeners at
 * construction, and it shrinks or restores the view on each event. It asks the PressEffect, to
 * which it also delegates that interface, to animate the overlay color. drawOverlay2 paints that
 * current color over the whole canvas.
 */
package app.touch.delegate

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import app.design.token.TextColor
import app.ui.press.AnimatorFactory
import app.ui.press.HighlightEffect
import app.ui.press.PressEffect
import app.ui.components.extensions.animateScaleWithNewSet
import app.ui.components.extensions.resolveColor

class PressableHelper(
    private val view: View,
    private val animationManager: PressEffect = HighlightEffect(AnimatorFactory(), view.context),
) : PressEffect by animationManager {

    private val smallSize = .95f
    private val normalSize = 1f
    private val percentOpacity = 26

    /**
     * This runs before overlayPaint is initialized, which works because the listeners only fire
     * after construction has finished.
     */
    init {
        view.setOnTouchListener { v, event -> onPressTouch(v, event) }
        view.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
    }


    private val overlayPaint = Paint().apply {
        color = TextColor.SurfaceColor.resolveColor(view.context).colorValue
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DARKEN)
        isAntiAlias = true
    }
    fun drawOverlay2(canvas: Canvas) {
        // The radius matches the rounded corners of a GradientDrawable background; any other
        // background falls back to a 16-pixel radius.
        val cornerRadius = (view.background as? GradientDrawable)?.cornerRadius ?: 16f
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        // The color is read on every draw, so the drawn tint follows the effect's animation only
        // as often as the view is redrawn.
        overlayPaint.color = animationManager.color
        canvas.drawRoundRect(
            0f, // left
            0f, // top
            width, // right
            height, // bottom
            cornerRadius, // rx
            cornerRadius, // ry
            overlayPaint
        )
    }

    fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            animateScaleWithNewSet(view, normalSize)
            animateColor(view, fromColor = percentOpacity, toColor = 0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun onPressTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animateScaleWithNewSet(v, smallSize)
                animateColor(v, fromColor = 0, toColor = percentOpacity)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                animateScaleWithNewSet(v, normalSize)
                animateColor(v, fromColor = percentOpacity, toColor = 0)
            }
        }
        // False leaves the event unconsumed, so the view's own onTouchEvent still handles clicks.
        return false
    }
}
