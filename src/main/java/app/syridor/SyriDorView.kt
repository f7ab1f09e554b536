/*
 * Upcoming-sales list screen: on top of its inherited list states, it takes a header and sale
 * rows.
 */
package app.syridor

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.sales.upcoming.view.SyriDorPresenter as UpcomingSaleViewModel
import app.sales.upcoming.view.SyriDorTextFactory

interface SyriDorView : TransactionBackNavigable, ListContentView {
    fun addUpcomingSale(item: UpcomingSaleViewModel)
    fun addHeader(item: SyriDorTextFactory)
}
