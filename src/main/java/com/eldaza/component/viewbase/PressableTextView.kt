/*
 * Text view whose left and right compound drawables are pinned to a fixed vertical offset and
 * which draws a press overlay on top of its content. After every measure pass and text change it
 * resets each of those drawables' top to half the top padding and its height to the intrinsic
 * height, keeping the horizontal bounds. The overlay comes from a lazily created PressableHelper,
 * drawn after the normal content.
 */
package com.eldaza.component.viewbase

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.core.di.util.providers.createLazy
import app.touch.delegate.PressableHelper

@Suppress("LeakingThis")
open class PressableTextView : AppCompatTextView {

    /**
     * Created lazily on first use, which is the first draw, rather than during construction.
     */
    private val pressableHelper: PressableHelper by createLazy(
        { PressableHelper(this) }
    )

    /**
     * Only the context-and-attributes constructor exists, so the view is meant to be inflated from
     * layout XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        if (canvas != null) {
            // Drawn after super so the overlay sits above the text and any child drawing.
            pressableHelper.drawOverlay2(canvas)
        }
    }

    fun adjustDrawableBounds(drawable: Drawable) {
        val padding = Rect()
        drawable.getPadding(padding)
        val iconTopPadding = paddingTop / 2
        // Example: paddingTop 20 and intrinsic height 24 give top 10 and bottom 34, whatever the
        // text height.
        drawable.setBounds(
                drawable.bounds.left,
                iconTopPadding,
                drawable.bounds.right,
                iconTopPadding + drawable.getIntrinsicHeight()
        )
    }

    fun adjustCompoundDrawables() {
        // The array is ordered left, top, right, bottom, so top and bottom drawables stay
        // untouched.
        val drawables = getCompoundDrawables()
        drawables[RIGHT_ICON_INDEX]?.let { adjustDrawableBounds(it) }
        drawables[LEFT_ICON_INDEX]?.let { adjustDrawableBounds(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super because TextView may recompute drawable bounds during measuring.
        adjustCompoundDrawables()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        adjustCompoundDrawables()
    }

    companion object {
        /**
         * Indices into the getCompoundDrawables array.
         */
        const val LEFT_ICON_INDEX = 0
        const val RIGHT_ICON_INDEX = 2
    }
}
