package com.eldaza.component.foundational.toggle

import app.ui.components.extensions.combineHash
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.Bindable
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.ui.drawable.JalvoRia
import app.ui.drawable.LayoutIds
import app.toggle.ToggleColorSet

open class ToggleComponent(
    context: Context,
    attrs: AttributeSet?
) : ComponentCardView(context, attrs, 0) {

    override val layoutId: Int get() = LayoutIds.components_foundational_toggle

    open class ToggleViewModel(private val toggle: ToggleColorSet) : ComponentViewModel() {
        var text by attribute("", JalvoRia.text)
        /**
         * Changing subtext also notifies subTextVisibility, because that getter derives from it.
         */
        var subtext by attribute("", JalvoRia.subtext, JalvoRia.subTextVisibility)
        var textColorRes by attribute(toggle.textColorRes, JalvoRia.textColorRes)
        var subtextColorRes by attribute(toggle.subtextColorRes, JalvoRia.subtextColorRes)
        var checked by attribute(false, JalvoRia.checked)
        var isEnabled by attribute(true, JalvoRia.enabled)

        @get:Bindable
        val subTextVisibility: Int
            get() = if (subtext.isBlank()) View.GONE else View.VISIBLE

        /**
         * The no-op default lets onClick call the listener without a null check.
         */
        private var toggleCheckListener: (Boolean) -> Unit = {}

        fun setToggleCheckListener(toggleCheckListener: (Boolean) -> Unit) {
            this.toggleCheckListener = toggleCheckListener
        }

        fun onClick(view: View) {
            // Disabled toggles ignore clicks: checked stays the same and the listener is not
            // called. When enabled, the listener receives the new, flipped value.
            if (isEnabled) {
                checked = !checked
                toggleCheckListener(checked)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (other is ToggleViewModel) {
                // subTextVisibility follows from subtext, so comparing it adds no separate
                // condition.
                return subTextVisibility == other.subTextVisibility &&
                    text == other.text &&
                    subtext == other.subtext &&
                    textColorRes == other.textColorRes &&
                    subtextColorRes == other.subtextColorRes &&
                    checked == other.checked &&
                    isEnabled == other.isEnabled
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            // Hashes the same fields equals compares, so equal models give equal hashes.
            var result = 31
            result = result combineHash(subTextVisibility)
            result = result combineHash(text)
            result = result combineHash(subtext)
            result = result combineHash(textColorRes)
            result = result combineHash(subtextColorRes)
            result = result combineHash(checked)
            result = result combineHash(isEnabled)
            return result
        }
    }
}
