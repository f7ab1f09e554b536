/*
 * Turns selected filter names into option models that share the same resources and view. The whole
 * list is rebuilt and bound views are notified on every call, including once during construction.
 */
package app.orders.model

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.myaccount.orderdetail.cells.FilterOptionItemModel
import app.myorders.mvp.MyOrdersView

class FilterListDataModel(
    selectedFilters: List<String>,
    private val resources: Resources,
    private val interactor: MyOrdersView
) : BaseDataModel() {

    var viewModels: List<FilterOptionItemModel> = listOf()
        /**
         * Only setSelectedFilters replaces the list, so each change is followed by notifyChange.
         */
        private set

    val isViewModelsEmpty: Boolean
        get() = viewModels.isEmpty()

    init {
        setSelectedFilters(selectedFilters)
    }

    fun setSelectedFilters(selectedFilters: List<String>) {
        viewModels = selectedFilters.map { FilterOptionItemModel(it, resources, interactor) }
        notifyChange()
    }
}
