/*
 * View contract for the tabbed main screen. It adds search bar hints, recent-search rows, a promo
 * and reloads of the navigation and view to list-content and transaction back-navigation
 * behaviour.
 */
package app.basket.injection

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.search.widget.SearchBarViewModel
import app.search.widget.SearchCtaPresenter
import app.search.widget.SearchPromoViewModel

interface TabbedMainView : ListContentView, TransactionBackNavigable {
    /**
     * The b2b variant takes a hint value, while b2c takes no argument.
     */
    fun b2bSearchBarHint(hint: Int)
    fun b2cSearchBarHint()
    fun onData(searchBarViewModel: SearchBarViewModel)
    fun disableTorviNex()
    fun addTopNavRecentSearches(viewModel: SearchPromoViewModel)
    fun hideTopNavRecentSearches()
    fun updateTopNavRecentSearchItems()
    fun reloadTopNavAndTorviNex()
    fun reloadBottomNav(customerRegistered: Int)
    fun reloadView()
    fun showTorviNexPromo(ctaPresenter: SearchCtaPresenter)
}
