/*
 * Material text input field, styled with the theme's editTextStyle, that attaches a
 * CharLimitWatcher built from itself as a text change listener when it is constructed. It also
 * holds a nullable CharLimitCallback and an internal ignore flag backed by a private field, both
 * of which other code reads or sets.
 */
package com.eldaza.component.common.charlimit

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import app.core.components.resources.AttrIds as ThemeAttributes
import app.charlimit.CharLimitCallback
import app.charlimit.CharLimitWatcher

class TextInputSpannable(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs, ThemeAttributes.editTextStyle) {
    var textChangeCallBack: CharLimitCallback? = null
    private var textChangeWatcher: TextWatcher
    private var _ignore: Boolean = false
    internal var ignore
        get() = _ignore
        set(value) { _ignore = value }

    init {
        textChangeWatcher = CharLimitWatcher(this, context)
        addTextChangedListener(textChangeWatcher)
    }
}
