/*
 * Connects the tabbed main screen's view to its interactor. View actions are forwarded to the
 * interactor, and interactor results become view updates or view models whose callbacks call back
 * into the interactor. attachView stores the view, gives the interactor its router and subscribes
 * to errors; detachView drops the view, clears that subscription and notifies the interactor.
 * While no view is attached, view updates are skipped but interactor calls still go through.
 * topNavInViews collects click locations from the promo and recent search items and replays them
 * to the interactor.
 */
package app.basket.injection

import android.content.res.Resources
import app.auth.CustomerStore
import app.search.home.RecentSearchDataModel
import app.search.home.TorviNexDataModel as TorviNexPromoDataModel
import app.search.widget.SearchBarViewModel
import app.search.widget.SearchCtaPresenter
import app.search.widget.SearchPromoViewModel
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.lists.rename.Logger
import app.lists.rename.warning
import app.mvp.BackNavigable
import app.mvp.ViperRouter
import app.permission.primer.AppPreferences
import com.eldaza.main.TabbedMainContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Presenter layer of on page searchbar implementation
 */

class TabbedMainPresenter internal constructor(
    private val interactor: HomeScreenView,
    private val tracker: HomeTracker,
    private val observeOn: Scheduler,
    private val customerProvider: CustomerStore,
    private val globalPreferenceStore: AppPreferences,
    private val resources: Resources,
    private val errorHandler: ErrorHandler
) : HomeScreenPresenter {

    companion object {
        private const val TAG = "TabbedMain Presenter"
        private const val PACKAGE_NAME = "com.eldaza.main"
        private const val ERROR_MESSAGE = "Could not fetch search hero data"
    }

    private var view: TabbedMainView? = null

    // A utility list to track Top Nav View
    private var topNavInViews: MutableList<String> = mutableListOf()

    /**
     * Evaluated on every call, unlike isB2bCustomer: true when the customer has a B2B experience
     * or the preferences record the last login as B2B.
     */
    override fun isTorviNexEnabled(): Boolean =
        customerProvider.customer.hasB2bExperience || globalPreferenceStore.isLastLoginAsB2b()
    private val compositeDisposable = CompositeDisposable()
    private val isB2bCustomer: Boolean

    /**
     * The injected interactor must also be a TorviNexInteractor, otherwise construction fails
     * with ClassCastException. isB2bCustomer is read once here and never refreshed.
     */
    init {
        (interactor as TorviNexInteractor).setPresenter(this)
        isB2bCustomer = interactor.isB2bCustomer
    }

    /**
     * The error subscription keeps only errors whose contextual info is a
     * TabbedMainContextualInfo, the type the repository tags its queries with, and disables
     * TorviNex on the view passed here. Each attachView adds one subscription, and only detachView
     * clears them.
     */
    override fun attachView(view: TabbedMainView, router: HomeListView) {
        val tabbedMainView = view as TabbedMainView
        val homePagerView = router as HomeListView
        this.view = tabbedMainView

        this.interactor.setRouter(homePagerView)
        interactor.hideError()

        // Handle errors
        errorHandler.errorTextStream
            .filter { it.contextualData?.info is TabbedMainContextualInfo }
            .observeOn(observeOn)
            .subscribe(
                { tabbedMainView.disableTorviNex() },
                { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
                    // Reached only when the error stream itself fails; the error is mapped, logged
                    // as a warning, and the subscription ends.
                    Logger.warning(TAG, ERROR_MESSAGE, error)
                }
            ).addTo(compositeDisposable)
    }

    override fun isBottomNavVisible(): Boolean {
        return this.interactor.isTorviNexShown
    }

    override fun isB2bCustomer(): Boolean = isB2bCustomer

    fun isTabbedContentReady(): Boolean {
        return this.interactor.isTabbedContentReady
    }

    /**
     * clear, unlike dispose, keeps the CompositeDisposable usable, so a later attachView can
     * subscribe again.
     */
    override fun detachView() {
        view = null
        compositeDisposable.clear()
        this.interactor.onViewDestroyed()
    }

    /**
     * Each call gives the view a new SearchBarViewModel. Entered text records a search box tap and
     * forwards a non-null keyword to interactor.showMessage. A tap on the bar records a basket
     * quantity event and refreshes through the interactor.
     */
    override fun refreshTabs() {
        view?.apply {
            onData(
                SearchBarViewModel(object : SearchBarViewModel.SearchBarInteractions {
                    override fun onSearchTextEntered(keyword: String?) {
                        tracker.trackSearchBoxTap()
                        keyword?.let { interactor.showMessage(keyword) }
                    }

                    override fun onSearchBarTapped() {
                        tracker.trackBasketQuantity()
                        interactor.refresh()
                    }
                }, observeOn)
            )
        }
    }

    override fun hideTabs() {
        interactor.hideTorviNex()
    }

    override fun selectTab(tabIndex: Int) {
        view?.apply { b2bSearchBarHint(tabIndex) }
    }

    override fun destroy() {
        this.interactor.showError()
    }

    override fun disableTorviNex() {
        view?.disableTorviNex()
    }

    override fun showLoadingIndicator() {
        view?.reloadTopNavAndTorviNex()
        interactor.showLoading()
    }

    /**
     * Hidden or empty recent searches clear the view and hide the section without touching
     * topNavInViews. Otherwise one promo item is added per entry, and its click goes to
     * interactor.showHeroBanner with that item's URL, action name and location.
     */
    override fun setTorviNexState(recentSearchDataModel: RecentSearchDataModel) {
        // Base case to handle when if hide recent search is set to true or itemCollection is empty
        if (recentSearchDataModel.hideRecentSearches || recentSearchDataModel.itemCollection.isEmpty()) {
            view?.clear()
            view?.hideTopNavRecentSearches()
            return
        }
        if (!recentSearchDataModel.itemCollection.isEmpty()) {
            view?.clear()
            recentSearchDataModel.itemCollection.forEach { context ->
                view?.addTopNavRecentSearches(SearchPromoViewModel(context, object :
                    SearchPromoViewModel.PromoInteractions {
                    override fun onItemClick(searchUrl: String, clickActionName: String, searchClickLocation: String) {
                        interactor.showHeroBanner(searchUrl, clickActionName, searchClickLocation)
                    }
                }))
                // The list is not reset here, so calls accumulate: after setTabListener stored one
                // stem, a model with two items leaves three locations, and a repeat call adds the
                // same two again.
                topNavInViews.add(context.searchClickLocation)
            }
            view?.updateTopNavRecentSearchItems()
            clearSearchState()
        }
    }

    override fun reloadBottomNav(resId: Int) {
        view?.reloadBottomNav(resId)
    }

    override fun reloadView() {
        view?.reloadView()
    }

    /**
     * Nothing is cleared: interactor.showBannerImage is called once per stored location, in
     * insertion order and with repeats; an empty list makes no calls.
     */
    override fun clearSearchState() {
        topNavInViews.forEach { locationStem ->
            interactor.showBannerImage(locationStem)
        }
    }

    override fun dismissDialog() {
        view?.b2cSearchBarHint()
    }

    /**
     * Starts topNavInViews over with this promo's stem, dropping earlier recent search locations.
     * The CTA's navigate action calls interactor.showHeroTitles with link and stem, and its search
     * action calls interactor.openUrl with the stem.
     */
    override fun setTabListener(torviNexPromoDataModel: TorviNexPromoDataModel) {
        topNavInViews.clear()
        topNavInViews.add(torviNexPromoDataModel.clickLocationStem)
        view?.showTorviNexPromo(
            SearchCtaPresenter(
                torviNexPromoDataModel,
                object : SearchCtaPresenter.CtaInteractions {
                    override fun onNavigate(linkUrl: String, clickLocationStem: String) {
                        interactor.showHeroTitles(linkUrl, clickLocationStem)
                    }

                    override fun onSearch(clickLocationStem: String) {
                        interactor.openUrl(clickLocationStem)
                    }
                },
                resources
            )
        )
    }
}
