/*
 * Keeps the state behind a paged, searchable and filterable list of orders, and moves it between a
 * repository, a presenter and a router. Two insertion-ordered sets hold orders: savedOrders holds
 * the plain list and searchCache holds results under a query or filter, and activeOrders picks
 * between them through hasActiveSearch. Fetches go to the repository with orderOffset, queryText
 * and selectedFilterOptions, and results come back through showOrders and showSearchResults, which
 * render cells and counts through the presenter. setPresenter must run before any method that
 * touches presenter, since it is lateinit. Changing the query or the filters resets the offset,
 * empties searchCache and loads again.
 */
package app.myorders.mvp

import app.lists.rename.Logger
import app.lists.rename.info
import app.tracking.event2.WebClickEvent
import app.orders.cache.MyOrdersCache
import app.orders.model.ItemDataModel
import app.orders.model.NoSearchResultsDataModel
import app.orders.model.OrderSummary
import app.orders.model.OrdersDataModel
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.feature.toggle.FeatureToggleUtil
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.ui.model.NavigationRowDataModel
import com.eldaza.models.responses.graphql.SearchConnection
import com.eldaza.myaccount.common.network.response.Order
import com.eldaza.myaccount.common.network.response.OrderItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import myaccount.filter.model.StatusCount
import myaccount.filter.viewmodel.SubmitViewModel
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * Every use of repository casts it to MyOrdersRepository, and init already does, so any other
 * MyOrdersScreen makes construction throw ClassCastException.
 */
internal class OrdersInteractor(
    private val tracker: MyOrdersTracking,
    private val repository: MyOrdersScreen,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val firstPageOrdersCache: MyOrdersCache
) : MyOrdersView {
    /**
     * Orders of the plain list in arrival order; the set drops an order already held by equality.
     */
    private val savedOrders = LinkedHashSet<Order>()
    /**
     * Orders for the current query or filters, emptied on every query or filter change.
     */
    private val searchCache = LinkedHashSet<Order>()
    private var queryText: String? = null
    private lateinit var presenter: MyOrdersListView
    private var router: MyOrdersNavigation? = null
    /**
     * Set only by showSearchResults; until then onFilterClicked does nothing.
     */
    private var itemCountPerStatus: StatusCount? = null
    /**
     * Lets onFilterSelected act once, until the next showOrders resets it.
     */
    private var isFiltering = false
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read once at construction, so later changes to the toggle are not seen by this instance.
     */
    private var useCurrentStatus: Boolean
    /**
     * Each map carries the status under "value"; an empty list means no filter.
     */
    private var selectedFilterOptions: List<Map<String, String>> = emptyList()
    /**
     * Size of the active set after the last display, sent to the repository as the page offset and
     * exposed as itemCount.
     */
    private var orderOffset = 0
    override val itemCount: Int
        get() = orderOffset

    init {
        (repository as MyOrdersRepository).bindView(this)
        // Registers this interactor with the repository as its view before anything is fetched.
        useCurrentStatus = FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.USE_CONSOLIDATED_DATE_STATUS, featureTogglesHelper)
    }

    /**
     * Clears the repository and disposes the pending first-page subscriptions;
     * OrdersPresenter.destroy calls it.
     */
    override fun showLoading() {
        (repository as MyOrdersRepository).clear()
        compositeDisposable.dispose()
    }

    /**
     * Renders the fetched first page as given, not merged with the rest of savedOrders, then sets
     * the offset to the page size so the next page starts after it.
     */
    private fun onFirstPageLoaded(orders: List<Order>) {
        presenter.updateBricks(OrdersDataModel.fromOrders(orders, featureTogglesHelper, this, useCurrentStatus).orders)
        // a set keeps the entry it already has, so the old ones are removed first
        savedOrders.removeAll(orders)
        savedOrders.addAll(orders)
        orderOffset = orders.size
    }

    /**
     * Only logs; the list keeps whatever setHeaderVisible showed from the cache.
     */
    private fun onFirstPageError(throwable: Throwable) {
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FIRST_PAGE_FETCH_ERROR, throwable)
        Logger.info(TAG, FIRST_PAGE_FETCH_ERROR, wrapper)
    }

    /**
     * Requests the page that starts at orderOffset, with the current query and filters;
     * OrdersPresenter calls it after adding placeholders.
     */
    override fun hideLoading() {
        (repository as MyOrdersRepository).fetchData(orderOffset, queryText, selectedFilterOptions)
    }

    override fun onViewDestroyed() {
        // Router calls go through ?. so navigation is a no-op until setRouter runs again;
        // presenter stays set.
        router = null
    }

    override fun onBackNavigation() {
        (tracker as MyOrdersTracker).trackBackNavigation()
    }

    /**
     * Drops the orders held for the active list and loads its first page again.
     */
    override fun refreshOrders() {
        // Reset first so the fetch below starts from the first page.
        orderOffset = 0
        // Clears whichever set is active now, so the other set keeps its orders.
        activeOrders.clear()
        presenter.clear()
        (repository as MyOrdersRepository).fetchData(orderOffset, queryText, selectedFilterOptions)
    }

    override fun setHeaderVisible(showHeader: Boolean) {
        orderOffset = 0
        presenter.removePlaceholders()
        // With a fresh cache the cached orders show at once while the first page is fetched in the
        // background and handled by onFirstPageLoaded.
        if (showHeader && !firstPageOrdersCache.isCacheStale()) {
            savedOrders.clear()
            savedOrders.addAll(firstPageOrdersCache.getCachedOrders())
            val disposable = (repository as MyOrdersRepository).fetchOrders(0, queryText, selectedFilterOptions)
                .subscribe(::onFirstPageLoaded, ::onFirstPageError)
            disposable.addTo(compositeDisposable)
        }
        // A search or filter that has found nothing shows the empty state instead of an empty
        // list.
        if (hasActiveSearch() && searchCache.isEmpty()) {
            displayEmptyState()
        } else {
            displayOrders(activeOrders)
        }
    }

    /**
     * Sums the counts of the first facet field per status, e.g. shipped 3, delivered 5, unknown 2
     * gives a total of 8 and the map {shipped 3, delivered 5}.
     */
    override fun showSearchResults(itemCountPerStatus: SearchConnection<OrderItem>) {
        tracker.trackSuccess()
        var count = 0
        val statusCount = HashMap<String, Int>()
        // Only the first facet field is read; with none, values is null and the counts stay zero.
        val values = if ((itemCountPerStatus.facetFields?.size ?: 0) > 0) itemCountPerStatus.facetFields?.get(0)?.values else null
        values?.forEach {
            val value = it.value
            // Null, "isReplaced" and "unknown" values are left out of both the total and the map;
            // a missing count counts as 0.
            if (value != null && value != "isReplaced" && value != "unknown") {
                val itemCount = it.count ?: 0
                count += itemCount
                statusCount[value] = itemCount
            }
        }
        val orderStatusCount = StatusCount(count, statusCount)
        // With no filter the full total is shown; otherwise it is the sum over the selected
        // statuses, e.g. shipped and delivered give 8.
        if (selectedFilterOptions.isEmpty()) {
            presenter.setOrderCount(orderStatusCount.totalCount)
        } else {
            var totalCount = 0
            selectedFilterOptions.forEach {
                // The "value" entry of each filter map is the status key, so filtering by shipped
                // alone reports 3. A map without that entry makes getValue throw.
                val statusCountByKey = orderStatusCount.statusCount[it.getValue("value")]
                totalCount += statusCountByKey ?: 0
            }
            presenter.setOrderCount(totalCount)
        }
        // Kept so that onFilterClicked can hand the counts to the filter screen.
        this.itemCountPerStatus = orderStatusCount
    }

    override fun isEmptyStateShown(): Boolean {
        // True when something can be shown without a fresh load: a query or filter is set, saved
        // orders exist, or the cache is fresh and not empty; OrdersPresenter then calls
        // setHeaderVisible(true) instead of loading.
        return hasActiveSearch() || savedOrders.isNotEmpty() || (!firstPageOrdersCache.isCacheStale() && !firstPageOrdersCache.getCachedOrders().isEmpty())
    }

    override fun showOrders(data: List<Order>) {
        presenter.removePlaceholders()
        // Clearing the flag lets the next onFilterSelected through.
        if (isFiltering) {
            isFiltering = false
        }
        // Facet counts are fetched only with the first page of each load.
        if (orderOffset == 0) (repository as MyOrdersRepository).fetchFacetFields2(queryText)
        if (data.isEmpty()) {
            displayEmptyState()
        } else {
            val activeOrders = activeOrders
            // displayOrders renders the whole active set, so this add is what joins the new page
            // to earlier ones.
            activeOrders.addAll(data)
            displayOrders(data)
        }
    }

    override fun showEmptyState() {
        // Records a failure and shows an error dialog while a router is attached.
        tracker.trackFailure()
        router?.showErrorDialog()
    }

    override fun onNetworkUnavailable() {
        tracker.trackFailure()
        router?.showNetworkUnavailable()
    }

    override fun onReviewRequested(productRating: Int, sku: String) {
        val myOrdersTracker = tracker as MyOrdersTracker
        // Sku "AB1" gives the event name "ORDERS_WRITEAREVIEW_AB1", sent to the scribe tracker
        // when present and as a click event.
        val eventName = "ORDERS_WRITEAREVIEW_$sku"
        myOrdersTracker.scribeTracker?.trackEvent(WebClickEvent(eventName))
        myOrdersTracker.trackClick(WebClickEvent(eventName))
        router?.addToCart(sku, productRating)
    }

    override fun onClearAll(selectedFilterOptions: List<Map<String, String>>) {
        // Lists of maps compare by content, so the same selection in the same order is ignored.
        if (selectedFilterOptions == this.selectedFilterOptions) {
            return
        }
        orderOffset = 0
        this.selectedFilterOptions = selectedFilterOptions
        searchCache.clear()
        presenter.clear()
        presenter.addPlaceholderBricks(5)
        // Each selected chip shows the status under "value" in its filter map.
        val filterListDataModel = selectedFilterOptions.map { it.getValue("value") }
        presenter.setSelectedFilters(filterListDataModel)
        // Once no query or filter remains and saved orders exist, they are shown again without a
        // fetch and only the facet counts are refreshed.
        if (!hasActiveSearch() && savedOrders.isNotEmpty()) {
            setHeaderVisible(false)
            (repository as MyOrdersRepository).fetchFacetFields2(queryText)
        } else {
            (repository as MyOrdersRepository).totalNumberOfOrders = 0
            (repository as MyOrdersRepository).fetchData(orderOffset, queryText, selectedFilterOptions)
        }
    }

    override fun onContinueShopping() {
        router?.returnToMyAccount()
    }

    override fun onFilterClicked() {
        // Opens filters only after counts have loaded; a submitted selection goes back through
        // onClearAll.
        itemCountPerStatus?.let {
            router?.openFilters(it, selectedFilterOptions, object : SubmitViewModel.SubmitListener {
                override fun onFiltersChanged(selectedFilterOptions: List<Map<String, String>>) {
                    onClearAll(selectedFilterOptions)
                }
            })
        }
    }

    override fun onItemSelected(orderId: Long) {
        router?.openItemDetail(orderId)
    }

    override fun onFilterSelected(filterOption: String) {
        if (!isFiltering) {
            // Removes the chip whose "value" matches filterOption and applies the rest.
            val filters = selectedFilterOptions.filter { it.getValue("value") != filterOption }
            onClearAll(filters)
            isFiltering = true
        }
    }

    fun onItemViewed(itemDataModel: ItemDataModel) {
        (repository as MyOrdersRepository).fetchCurrentStatus3(itemDataModel)
    }

    fun onItemTapped(itemDataModel: ItemDataModel) {
        (repository as MyOrdersRepository).fetchCustomerActions2(itemDataModel)
    }

    override fun onQueryTextSubmit(queryText: String?) {
        // Null and "" differ here, so submitting "" after null still resets the list.
        if (queryText == this.queryText) return
        orderOffset = 0
        this.queryText = queryText
        searchCache.clear()
        presenter.clear()
        presenter.addPlaceholderBricks(5)
        if (!hasActiveSearch() && savedOrders.isNotEmpty()) {
            setHeaderVisible(false)
            (repository as MyOrdersRepository).fetchFacetFields2(queryText)
        } else {
            (repository as MyOrdersRepository).fetchData(orderOffset, queryText, selectedFilterOptions)
        }
    }

    override fun onAssemblySelected(url: String) {
        router?.openAddAssembly(url)
    }

    override fun onProtectionPlanSelected(url: String) {
        router?.openAddProtectionPlan(url)
    }

    /**
     * Total reported by the repository; OrdersPresenter.showNoResults compares it with itemCount.
     */
    override val orderCount: Int
        get() = (repository as MyOrdersRepository).totalNumberOfOrders

    override fun setPresenter(presenter: MyOrdersListView) {
        this.presenter = presenter as MyOrdersListView
    }

    override fun setRouter(viperRouter: MyOrdersNavigation) {
        router = viperRouter as MyOrdersNavigation
    }

    fun hasActiveSearch(): Boolean {
        // With query null or "" and no filters this is false; any query text or any filter makes
        // it true.
        return !(queryText.isNullOrEmpty() && selectedFilterOptions.isEmpty())
    }

    val activeOrders: MutableSet<Order>
        get() = if (hasActiveSearch()) searchCache else savedOrders

    /**
     * Rebuilds models from the whole active set rather than from data, sorts them by order date,
     * and sets the offset to the set size, so 12 held orders make the next fetch start at 12.
     */
    fun displayOrders(data: Collection<Order>) {
        presenter.updateBricks(
            OrdersDataModel.fromOrders(activeOrders, featureTogglesHelper, this, useCurrentStatus).orders
                .sortedWith(DataModelComparator()).toList()
        )
        orderOffset = activeOrders.size
        presenter.callTopMostViewLoaded()
    }

    fun displayEmptyState() {
        // A search shows a no-results header with the query; otherwise the no-orders cell shows
        // only when the repository total is 0.
        if (hasActiveSearch()) {
            presenter.addHeaderBrick(NoSearchResultsDataModel(queryText))
        } else if (orderCount == 0) {
            presenter.setPullToRefreshListener(NavigationRowDataModel())
        }
    }

    /**
     * Both arguments must be OrderSummary or the cast throws; compareValues sorts dates ascending,
     * with a null date first.
     */
    internal class DataModelComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as OrderSummary).orderDate, (o2 as OrderSummary).orderDate)
        }
    }

    companion object {
        private const val TAG = "d.a.e3.j.b.w"
        /**
         * Null when the class has no package; passed on to NetworkErrorMapper.wrapError.
         */
        private val PACKAGE_NAME: String? = OrdersInteractor::class.java.`package`?.name
        internal const val FIRST_PAGE_FETCH_ERROR = "Failed to get first page of my orders."
    }
}
