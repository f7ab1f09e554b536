/*
 * Draws the button with its content shifted so the left compound drawable and the text sit
 * centered together. onDraw measures the widest text line and the icon, then translates the canvas
 * before the normal drawing.
 */
package com.eldaza.eldaza.common.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import kotlin.math.max

/**
 * Replacement for suffix / prefix buttons that centers both the text and prefix / suffix view on the
 * button as one unit.
 */
class TextIconCenteredButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val totalWidth = width - paddingLeft - paddingRight
        val contentWidth: Float

        val stringWidth = layout?.let {
            var w = 0f
            for (i in 0 until it.lineCount) {
                w = max(w, it.getLineRight(i))
            }
            w
        } ?: 0f

        val textView = compoundDrawables[0]
        val iconWidth = textView?.intrinsicWidth ?: 0
        contentWidth = stringWidth + iconWidth + if (stringWidth > 0f && textView != null) compoundDrawablePadding else 0

        canvas.save()
        // Example: 200 px inner width, 80 px text, 24 px icon and 8 px padding give 112 px of
        // content and a 44 px shift.
        canvas.translate((totalWidth.toFloat() - contentWidth) / 2, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
