/*
 * Groups the status counts, a saved list of field/value filter maps, and the listener that
 * receives changed filters.
 */
package myaccount.filter.state

import myaccount.filter.model.StatusCount
import myaccount.filter.viewmodel.SubmitViewModel

open class FilterState(
    open val countInfo: StatusCount,
    open val savedState: List<Map<String, String>>,
    open val filterSubmitListener: SubmitViewModel.SubmitListener,
)
