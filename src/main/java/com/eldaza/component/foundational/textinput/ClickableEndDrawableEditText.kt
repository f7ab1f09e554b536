/*
 * Shows an editable text field whose right-hand compound drawable works as a button. The drawable
 * is captured when it is set through setCompoundDrawablesWithIntrinsicBounds, and both drawing and
 * touch handling read that stored reference. With top gravity, each draw moves the drawable's
 * bounds up toward the first text line. A press inside the drawable's estimated area calls
 * clickListener instead of reaching the text field.
 */
package com.eldaza.component.foundational.textinput

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText
import com.stripe.android.R

class ClickableEndDrawableEditText(
    context: Context,
    attrs: AttributeSet?
) : TextInputEditText(context, attrs, R.attr.editTextStyle) {

    /**
     * Only setCompoundDrawablesWithIntrinsicBounds updates this, so a drawable set through any
     * other setter is neither moved nor clickable.
     */
    private var drawableRight: Drawable? = null
    /**
     * Reused on every draw so getLineBounds fills it without a new allocation each frame.
     */
    private val rect: Rect = Rect()

    var drawableGravity: Int? = Gravity.CENTER

    var clickListener: (() -> Unit)? = null

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // With top gravity, line the end drawable up with the first line of text.
        if (drawableGravity == Gravity.TOP) {
            // Integer division, e.g. a height of 90 gives 30.
            val lineCount = height / THIRD
            getLineBounds(EMPTY, rect)

            // Example: first line bounds 0..40 with lineCount 30 give (40 + 4) / 2 - 30 = 22 - 30
            // = -8, so the drawable's top sits 8px above its origin.
            val pixelsToMove =
                (rect.bottom - rect.top + PIXELS_TO_MOVE) / HALF - lineCount

            drawableRight?.setBounds(
                EMPTY, pixelsToMove,
                drawableRight!!.intrinsicWidth,
                pixelsToMove + drawableRight!!.intrinsicHeight
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Local copies of the mutable properties let the null checks smart-cast them.
        val drawableRight: Drawable? = drawableRight
        val clickListener = clickListener

        if (event.action == MotionEvent.ACTION_DOWN && clickListener != null && drawableRight != null) {
            // Hit box example: width 300, height 100, 24x24 drawable, centre gravity gives x
            // 276..300 and y 50 ± 12, so 38..62; top gravity centres it at 100 / 5 = 20 instead.
            val drawableStartX = width - drawableRight.intrinsicWidth
            val rightGravityY: Int = if (drawableGravity == Gravity.TOP) height / FIFTH else height / HALF
            val halfDrawableHeight: Int = drawableRight.intrinsicHeight / HALF

            val drawableStartYBound = rightGravityY - halfDrawableHeight
            val drawableEndYBound = rightGravityY + halfDrawableHeight

            // A press on the end drawable fires the listener and cancels the touch for the text field.
            if (event.x.toInt() in drawableStartX..width && event.y.toInt() in drawableStartYBound..drawableEndYBound) {
                clickListener()
                // Turning the event into a cancel and returning false keeps the text field from
                // acting on this press, for example by moving the cursor.
                event.action = MotionEvent.ACTION_CANCEL
                return false
            }
        }

        return super.onTouchEvent(event)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // Kept before the call to super so later draws and touches use the new drawable.
        drawableRight = right

        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    companion object {
        const val EMPTY = 0
        const val THIRD = 3
        const val FIFTH = 5
        const val HALF = 2
        const val PIXELS_TO_MOVE = 4
    }
}
