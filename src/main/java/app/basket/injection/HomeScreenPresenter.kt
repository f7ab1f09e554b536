package app.basket.injection

import app.mvp.ViperPresenter
import app.search.home.RecentSearchDataModel
import app.search.home.TorviNexDataModel

/**
 * The contract between Tabbed Main Screen View and Presenter.
 */
interface HomeScreenPresenter : ViperPresenter<TabbedMainView, HomeListView> {

    /**
     * Perform the loading of views and data needed for displaying data.
     */
    fun reloadView()

    fun reloadBottomNav(prevIndex: Int)

    fun selectTab(selectedTabIndex: Int)
    fun refreshTabs()

    fun isBottomNavVisible(): Boolean

    fun isB2bCustomer(): Boolean

    fun clearSearchState()

    fun dismissDialog()

    /**
     * Pairs with isTorviNexEnabled, which reports whether the search hero is on.
     */
    fun disableTorviNex()

    fun hideTabs()

    fun setTabListener(torviNexDataModel: TorviNexDataModel)

    fun isTorviNexEnabled(): Boolean

    /**
     * Search hero state comes from recent searches here, while setTabListener takes a
     * TorviNexDataModel.
     */
    fun setTorviNexState(recentSearchDataModel: RecentSearchDataModel)

    fun showLoadingIndicator()
}
