/*
 * Tracks the picked status filters as field/value maps, each with field "myOrdersStatus", plus a
 * running sum of their item counts. Every updateFilter calls notifyChange. The count text falls
 * back to the total while nothing is picked.
 */
package myaccount.filter.model

import app.databinding26.model.BaseDataModel

open class SubmitDataModel(private val totalCount: Int) : BaseDataModel() {
    private var selectedItemCount = 0
    /**
     * Remembers the map added for each status value, so deselecting can remove that entry from the
     * list.
     */
    private val seenFilterOptions = HashMap<String, Map<String, String>>()
    private val selectedFilterOptions: MutableList<Map<String, String>> = ArrayList()

    open fun getSelectedFilterOptions(): List<Map<String, String>> {
        return selectedFilterOptions
    }

    // Without any selection the total count is shown
    open fun getSelectedCountText(): String {
        // With totalCount 10 and nothing picked this gives "10". After picking a status with 3
        // items it gives "3".
        return (if (selectedFilterOptions.isEmpty()) totalCount else selectedItemCount).toString()
    }

    /**
     * Picking the same status twice adds two entries and adds its count twice. A single deselect
     * then removes one entry and subtracts the count once.
     */
    open fun updateFilter(statusValue: String, itemCount: Int, selected: Boolean) {
        if (selected) {
            val map = hashMapOf(
                "field" to "myOrdersStatus",
                "value" to statusValue
            )
            selectedFilterOptions.add(map)
            seenFilterOptions[statusValue] = map
            selectedItemCount += itemCount
        } else {
            val option = seenFilterOptions[statusValue]
            option?.let {
                selectedFilterOptions.remove(option)
            }
            seenFilterOptions.remove(statusValue)
            // The given itemCount is subtracted whether or not the status had been picked.
            selectedItemCount -= itemCount
        }
        notifyChange()
    }
}
