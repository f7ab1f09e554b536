/*
 * Declares what the open box screen must render: a header, product rows, a paging placeholder and
 * a not-available section. It also declares isEmpty, which the presenter checks on attach to
 * decide whether to refresh.
 */
package app.openbox

import browse.results.ui.FilterSortHeaderModel
import app.mvp.TransactionBackNavigable
import app.databinding26.BrareFenHost
import d.a.openbox.sales.view.OpenBoxPriceViewHolder
import d.a.openbox.sales.view.OpenBoxProductViewHolder

/**
 * View for open box sales screen
 */
interface OpenBoxView : TransactionBackNavigable, BrareFenHost {
    fun addHeader(header: FilterSortHeaderModel)

    fun addProduct(viewHolder: OpenBoxPriceViewHolder)

    fun addPlaceholder()

    fun clearPlaceholder()

    fun clearScreen()

    fun isEmpty(): Boolean

    fun addNotAvailableSection(section: OpenBoxProductViewHolder)

    fun removeNotAvailableSection()

    fun topmostViewLoaded()
}
