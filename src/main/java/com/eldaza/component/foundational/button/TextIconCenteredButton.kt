package com.eldaza.component.foundational.button

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.touch.delegate.PressableHelper

open class TextIconCenteredButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        isElegantTextHeight = true
    }

    lateinit var pressableHelper: PressableHelper

    /**
     * Offsets the left compound drawable by half the free width. E.g. width 200, paddings 16 each,
     * text 80, icon 24, drawable padding 8: (200-80-16-24-8-16)/2 = 28. Without a left drawable
     * nothing changes.
     */
    fun centerDrawableInText() {
        compoundDrawables[0]?.let { icon ->
            val textWidth = paint.measureText(text.toString()).toInt()
            val iconWidth = icon.intrinsicWidth
            val left = if (text.toString().isNotEmpty()) {
                // Button text is not empty, so the drawable padding is taken into account
                (measuredWidth - textWidth - paddingEnd - iconWidth - compoundDrawablePadding - paddingStart) / 2
            } else {
                // Button text is empty, so no need to add padding
                (measuredWidth - paddingEnd - iconWidth - paddingStart) / 2
            }
            icon.setBounds(left, 0, left + icon.intrinsicWidth, icon.intrinsicHeight)
            setCompoundDrawablesRelative(icon, null, null, null)
        }
    }

    /**
     * pressableHelper is assigned only in onFinishInflate. A button created in code must set it
     * before its first draw, or the lateinit access throws.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas?.let {
            pressableHelper.drawOverlay2(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        pressableHelper = PressableHelper(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Center the button icon after the view has been measured, so that we have the final size available
        centerDrawableInText()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Center the drawable in the text if the text has somehow changed
        centerDrawableInText()
    }
}
