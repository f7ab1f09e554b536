/*
 * Binds a filter option to a checkbox. Its look follows whether the option is clickable, and check
 * changes made by the user go to the selection listener.
 */
package browse.filter.ui

import android.widget.CompoundButton
import search.filter.model.FilterOption
import app.browse.filter.options.FilterSelectionListener
import app.databinding26.base.BaseViewModel

class OptionCheckboxItem(dataModel: FilterOption, private val interactions: FilterSelectionListener) :
    BaseViewModel<FilterOption>(dataModel) {
    val isSelected: Boolean
        get() = dataModel.isClickable
    val alpha: Float
        get() = if (isSelected) FULLY_VISIBLE else HALF_TRANSPARENT

    companion object {
        private const val FULLY_VISIBLE = 1.0f
        private const val HALF_TRANSPARENT = 0.5f

        @JvmStatic
        fun onCheckedChanged(optionCheckboxItem: OptionCheckboxItem, button: CompoundButton, isChecked: Boolean) {
            // Only changes made while the button is pressed are forwarded, so a check state set
            // from code is not echoed back to the listener.
            if (button.isPressed) {
                optionCheckboxItem.interactions.setOptionChecked(optionCheckboxItem.dataModel, isChecked)
            }
        }
    }
}
