/*
 * Lists the filter panel's button operations: a loading spinner that can be shown or hidden, a
 * clear-all count, and a show-items button bound with or without an item count.
 */
package app.browse.filter.repository

import app.mvp.TransactionBackNavigable
import app.tracking2.ScribeTrackerProvider

interface FilterPanelView : TransactionBackNavigable, ScribeTrackerProvider {

    fun showButtonLoadingSpinner()

    fun onShowItems()

    fun bindClearAllButton(itemCount: Int)

    fun attachShowAllLoadingButtonViewModel()

    fun bindShowAllItemsButtonWithItemCount(itemCount: Int)

    fun bindShowAllItemsButton()

    fun hideButtonLoadingSpinnerWithItemCount(itemCount: Int)

    fun hideButtonLoadingSpinner()
}
