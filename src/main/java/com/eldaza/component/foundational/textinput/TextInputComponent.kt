/*
 * Text input card that inflates the foundational text-input layout and binds a
 * TextInputField-based view model to it. Clearing only works when the bound view model is a
 * TextInputField; otherwise the call does nothing.
 */
package com.eldaza.component.foundational.textinput

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import app.click.listener.ComponentCardView
import app.ui.drawable.LayoutIds
import app.textinput.InputConfig
import app.textinput.TextInputField

open class TextInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {

    override val layoutId: Int get() = LayoutIds.components_foundational_text_input

    /** The clear-all button's press: empties the bound input's text. */
    fun clearTextPressed() {
        (componentViewModel as? TextInputField)?.text = ""
    }

    /**
     * Open so screens can extend it; the variation passed here decides the input's configuration.
     */
    open class TextInputViewModel(
        variation: InputConfig
    ) : TextInputField(variation)
}
