/*
 * Backs one order-status filter row: a click hands the raw status key to a FilterOptionListener,
 * and getTitle turns that key into its localized label.
 */
package app.myaccount.orderdetail.cells

import android.content.res.Resources
import android.view.View
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.modules.myaccount.R

class FilterOptionItemModel(
    private val filterOption: String,
    private val resources: Resources,
    private val interactions: FilterOptionListener
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    fun onFilterClicked(view: View) {
        interactions.onFilterSelected(filterOption)
    }

    fun getTitle(): String {
        // Only the four status keys have a label; any other key, including one with different
        // casing, yields an empty title rather than an error.
        return when (filterOption) {
            "inProgress" -> resources.getString(R.string.myaccount_in_progress)
            "isReturned" -> resources.getString(R.string.myaccount_returned)
            "isDelivered" -> resources.getString(R.string.myaccount_delivered)
            "isCancelled" -> resources.getString(R.string.myaccount_cancelled)
            else -> ""
        }
    }

    interface FilterOptionListener {
        fun onFilterSelected(option: String)
    }
}
