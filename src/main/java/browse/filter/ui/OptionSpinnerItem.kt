/*
 * Connects a spinner for a filter search model to an OptionListener, reporting both focus gained
 * and the entry picked.
 */
package browse.filter.ui

import android.view.View
import android.widget.AdapterView
import search.filter.model.FilterOption
import search.filter.model.FilterSearchDataModel
import app.databinding26.base.BaseViewModel

class OptionSpinnerItem(dataModel: FilterSearchDataModel, private val interactions: OptionListener) :
    BaseViewModel<FilterSearchDataModel>(dataModel) {

    fun onFocusChanged(v: View, hasFocus: Boolean) {
        // Losing focus is not reported.
        if (hasFocus) {
            interactions.onFocusGained()
        }
    }

    fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The adapter's item at the picked position must be a FilterOption, or the cast throws.
        interactions.onOptionSelected(parent.getItemAtPosition(position) as FilterOption)
    }

    interface OptionListener {
        fun onOptionSelected(filterOptionDataModel: FilterOption)
        fun onFocusGained()
    }
}
