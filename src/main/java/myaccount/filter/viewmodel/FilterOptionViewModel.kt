package myaccount.filter.viewmodel

import android.view.View
import app.databinding26.base.BaseViewModel
import myaccount.filter.model.FilterOptionDataModel

class FilterOptionViewModel(
    filterOptionDataModel: FilterOptionDataModel,
    private val interactions: FilterOptionInteractions,
) : BaseViewModel<FilterOptionDataModel>(filterOptionDataModel) {

    /** The option that the row binds: its name, whether it counts items, and its check. */
    val filterOption: FilterOptionDataModel
        get() = dataModel

    /**
     * Only reports the status and its count; this class does not toggle the selection.
     */
    fun handleClick(view: View?) {
        interactions.onOptionClicked(dataModel.status, dataModel.getCount())
    }

    interface FilterOptionInteractions {
        fun onOptionClicked(status: String, count: Int);
    }
}
