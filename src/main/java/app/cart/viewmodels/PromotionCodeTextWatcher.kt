/*
 * Copies each change in the promotion code field into a PromotionViewModel and sets apply as
 * enabled whenever the text is non-empty.
 */
package app.cart.viewmodels

import android.text.Editable
import android.text.TextWatcher

class PromotionCodeTextWatcher(private val viewModel: PromotionViewModel) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val isEnabled = charSequence.length > 0
        // notifyChange fires only when the enabled state flips, for example from empty to one
        // character, and not on every keystroke.
        if (isEnabled != viewModel.isApplyEnabled) {
            viewModel.isApplyEnabled = isEnabled
            viewModel.notifyChange()
        }
        viewModel.promotionCodeEditText = charSequence.toString()
    }

    override fun afterTextChanged(editable: Editable) {}
}
