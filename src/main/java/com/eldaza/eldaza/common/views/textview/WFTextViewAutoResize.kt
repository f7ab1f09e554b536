package com.eldaza.eldaza.common.views.textview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat

/**
 * A [WFTextView] whose text shrinks to fit its bounds (the sign-in form's title).
 */
class WFTextViewAutoResize(context: Context, attrs: AttributeSet?) : WFTextView(context, attrs) {
    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
