/*
 * Models one status filter option: its status key, its display name, the item count read for that
 * key, and whether it is picked. toggleSelected flips the pick and calls notifyChange, so the
 * check icon and checkmark visibility read the new state on the next bind.
 */
package myaccount.filter.model

import android.view.View
import app.databinding26.model.BaseDataModel
import com.app.myaccount.R

open class FilterOptionDataModel(
    open val status: String,
    countInfo: Map<String, Int>,
    open val optionName: String
) : BaseDataModel() {

    companion object {
        const val UNKNOWN = "unknown"
        const val DELIVERED = "isDelivered"
        const val CANCELED = "isCancelled"
        const val PROGRESS = "inProgress"
        const val REPLACED = "isReplaced"
        const val RETURNED = "isReturned"
    }

    private var isSelected: Boolean = false
    open fun isSelected(): Boolean {
        return isSelected
    }

    private var count: Int = 0
    open fun getCount(): Int {
        return count
    }

    /**
     * The filled check drawable is used while picked, the unfilled one otherwise.
     */
    open fun getCheckIcon(): Int {
        return if (isSelected) R.drawable.myaccount_check_filled else R.drawable.myaccount_check_unfilled
    }

    open fun hasCount(): Boolean = count != 0

    /** An option that counts no items can't be picked. */
    open fun isEnabled(): Boolean = hasCount()

    open fun getName(): String = optionName

    /** The check shows while the option is picked. */
    open fun getCheckmarkVisibility(): Int = if (isSelected) View.VISIBLE else View.INVISIBLE

    init {
        // A status missing from countInfo gives 0. For example, with countInfo {"isDelivered"=3}
        // an option with status "isCancelled" gets 0, so hasCount and isEnabled return false.
        count = countInfo[status] ?: 0
    }

    open fun toggleSelected() {
        isSelected = !isSelected
        notifyChange()
    }
}
