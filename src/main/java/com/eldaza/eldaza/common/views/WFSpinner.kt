package com.eldaza.eldaza.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The app's spinner. It tells a listener when its drop-down opens and when it closes again, which
 * a plain spinner does not.
 */
open class WFSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    /**
     * Told when the drop-down of the spinner opens and closes.
     */
    interface OnSpinnerItemSelectedListener {
        fun onSpinnerOpened(spinner: WFSpinner?)
        fun onSpinnerClosed(spinner: WFSpinner?)
    }

    private var listener: OnSpinnerItemSelectedListener? = null
    private var isOpened = false

    fun setSpinnerEventsListener(listener: OnSpinnerItemSelectedListener?) {
        this.listener = listener
    }

    /**
     * Opening the drop-down goes through performClick.
     */
    override fun performClick(): Boolean {
        isOpened = true
        listener?.onSpinnerOpened(this)
        return super.performClick()
    }

    /**
     * The spinner gets the focus back when its drop-down closes.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (isOpened && hasWindowFocus) {
            isOpened = false
            listener?.onSpinnerClosed(this)
        }
    }
}
