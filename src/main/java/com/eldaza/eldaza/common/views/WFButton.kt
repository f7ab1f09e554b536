package com.eldaza.eldaza.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton

/**
 * The app's plain button. Besides a click listener it can take a click action, a background for
 * each of its enabled and disabled states, and an icon before its text.
 */
open class WFButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** Background while enabled, 0 to keep the current one. */
    @DrawableRes
    var backgroundDrawableResEnabled: Int = 0
        set(value) {
            field = value
            applyBackground()
        }

    /** Background while disabled, 0 to keep the current one. */
    @DrawableRes
    var backgroundDrawableResDisabled: Int = 0
        set(value) {
            field = value
            applyBackground()
        }

    /** Runs on a click; setting it replaces the click listener. */
    var buttonClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            setOnClickListener(value?.let { action -> OnClickListener { action() } })
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyBackground()
    }

    /** Shows iconRes before the text; 0 removes the icon. */
    fun setIconRes(@DrawableRes iconRes: Int) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /** Makes the button as wide as its parent. */
    fun fillParent() {
        val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = params
    }

    private fun applyBackground() {
        val res = if (isEnabled) backgroundDrawableResEnabled else backgroundDrawableResDisabled
        if (res != 0) setBackgroundResource(res)
    }
}
