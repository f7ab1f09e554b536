/*
 * Holds the state of the open box sales list and drives it. Requests go out through the
 * repository, and each page comes back through onBrowseLoaded, which filters the products, caches
 * them and pushes the header, rows and a paging placeholder to the presenter. The cached header
 * and products let refresh rebuild the screen after the view is recreated, without a new request.
 * Sort and filter changes reset paging to page 0 and clear the cache before fetching again.
 * setPresenter must be called before refresh or any response, because the presenter is lateinit.
 */
package app.openbox

import android.content.res.Resources
import app.commerce.models.FilterOption
import app.browse.filter.repository.RefineFilterManager
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.tracking.TransactionToken
import app.text.HtmlTextFormatter
import app.core.sales.R
import d.a.openbox.sales.product.OpenBoxProductDataModel
import app.resources6.StoreConfig
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.Browse
import io.reactivex.disposables.Disposable

/**
 * Interactor implementation for open box sales screen
 */
class OpenBoxInteractorImpl constructor(private val repository: OpenBoxRepository,
                                        private val filterModel: RefineFilterManager,
                                        private val trackingInfo: TransactionToken,
                                        private val resources: Resources,
                                        private val stringUtil: HtmlTextFormatter,
                                        private val storeFeatureProvider: StoreConfig,
                                        private val tracker: OpenBoxTracker) : OpenBoxInteractor {
    /**
     * -1 means no page has arrived yet, which hasMorePages treats as more to load; each response
     * overwrites it with its productCount.
     */
    private var totalProductCount: Int = -1
    private var openBoxQueryParams = OpenBoxSalesQueryParams()
    private val products = mutableListOf<OpenBoxProductDataModel>()
    private val sortOptions = mutableListOf<SortOption>()
    /**
     * Set when a filter-driven request starts and cleared by refresh; attachView reads it to clear
     * the screen first.
     */
    private var hasUpdate = false
    /**
     * Null until the first page after a reset arrives; once set, refresh replays the cache and
     * onBrowseLoaded skips redrawing the header.
     */
    private var headerDataModel: BrowseHeaderDataModel? = null
    /**
     * Guards loadNextPage against overlapping page requests; only onBrowseLoaded clears it.
     */
    private var isLoading = false
    private var router: OpenBoxRouter? = null
    private lateinit var presenter: OpenBoxPresenter
    /**
     * Makes presenter.topmostViewLoaded run once for this interactor, even across resets.
     */
    private var topmostViewLoaded = false

    override fun setPresenter(presenter: OpenBoxPresenter) {
        this.presenter = presenter
    }

    override fun hasPendingUpdate(): Boolean {
        return hasUpdate
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    override fun setRouter(router: OpenBoxRouter?) {
        this.router = router
    }

    /**
     * With the router dropped, navigation calls do nothing until setRouter is called again.
     */
    override fun onViewDestroyed() {
        router = null
    }

    companion object {
        /**
         * Price treated as missing: products whose clearance minimum or display price equals it
         * are dropped.
         */
        private const val DEFAULT_PRICE = 0.0
    }

    /**
     * Leaves totalProductCount and sortOptions as they are; the next response overwrites the
     * count.
     */
    private fun resetQuery() {
        openBoxQueryParams.currentPage = 0
        headerDataModel = null
        products.clear()
    }

    init {
        // Binds before any request is made so the repository's success callback can reach
        // onBrowseLoaded.
        repository.bindView(this)
    }

    override fun onFilterClick() {
        router?.openFilter(this.filterModel, this)
    }

    /**
     * Each read starts a new request. It does the same reset as resetQuery, marks a pending update
     * and loading, applies the current filter summary and returns the request's Disposable. Unlike
     * with fetchPage, the repository does not keep this one.
     */
    override val disposable: Disposable?
        get() {
            openBoxQueryParams.currentPage = 0
            headerDataModel = null
            products.clear()
            hasUpdate = true
            isLoading = true
            openBoxQueryParams.filters = filterModel.getAppliedFiltersSummary()
            val query = openBoxQueryParams.toSalesQueryParams()
            val transactionId = trackingInfo.transactionId
            return repository.requestBrowse(query, transactionId)
        }

    override fun refresh() {
        hasUpdate = false
        val headerData = headerDataModel

        // Re-show cached content if a header was already loaded, otherwise fetch the current page
        val state = headerData?.also {
            presenter.showHeader(it)
            for (product: OpenBoxProductDataModel in products) {
                presenter.showProduct(product)
            }
        }
        // No header means nothing is cached yet (first load or after a reset), so the current page
        // is fetched.
        if (state == null) {
            isLoading = true
            val query = openBoxQueryParams.toSalesQueryParams()
            val transactionId = trackingInfo.transactionId
            repository.fetchPage(query, transactionId)
        }
        // Example: with a total of 40 and 20 cached products, a placeholder follows the replayed
        // rows.
        if (hasMorePages()) {
            presenter.addPlaceholder()
        }
    }

    override fun onSortClick() {
        router?.openSort(sortOptions, object : SortSelectionListener {
            override fun onSortSelected(sortValue: Int) {
                // Every option is updated: only those whose sortValue matches end up selected.
                sortOptions.forEach { option: SortOption ->
                    option.isSelected = option.sortValue == sortValue
                }
                openBoxQueryParams.sort = sortValue
                // The reset clears the header, so the following refresh fetches page 0 with the
                // new sort instead of replaying the old list.
                resetQuery()
                refresh()
            }
        })
    }

    override fun onDestroy() {
        repository.dispose()
    }

    override fun onDetailImageClick(dataModel: OpenBoxProductDataModel, view: WFSimpleDraweeView) {
        if (dataModel.isKit || !dataModel.isInStock) {
            presenter.showNotAvailable(dataModel)
        } else {
            // Position is 1-based within the loaded products: the third one reports "3", and a
            // model not in the list reports "0".
            tracker.trackProductPosition((products.indexOf(dataModel) + 1).toString())
            router?.openProductDetail(dataModel, view)
        }
    }

    override fun onProductImageClicked(dataModel: OpenBoxProductDataModel, view: WFSimpleDraweeView) {
        router?.openProductDetail(dataModel, view)
        presenter.removeNotAvailableSection()
    }

    override fun onBrowseLoaded(browse: Browse) {
        // Removes the paging placeholder before rows are added; it is added back at the end only
        // if more pages remain.
        presenter.clearPlaceholder()
        totalProductCount = browse.productCount
        // Sort options are replaced only when the response carries them; otherwise the previous
        // list and its selection stay.
        browse.sortOptions?.let { sortOptionsMapping ->
            sortOptions.clear()
            sortOptions.addAll(sortOptionsMapping.map { sortOptionResponse: FilterOption ->
                SortOption(
                        sortOptionResponse)
            })
        }
        filterModel.setItemCount(browse.productCount)
        filterModel.setWfRefine(browse.refineForUI)
        filterModel.setOpenbox(true)

        // Only the first page after a reset clears the screen and draws the header; later pages
        // only add rows.
        if (headerDataModel == null) {
            presenter.clearScreen()
            val title = resources.getString(R.string.sales_openbox_title)
            val model = BrowseHeaderDataModel(title, totalProductCount, true)
            presenter.showHeader(model)
            headerDataModel = model
        }

        browse.products.forEach { productResponse ->
            val product = OpenBoxProductDataModel(productResponse, stringUtil, storeFeatureProvider)
            // Products without a clearance or display price are not shown
            if (product.clearanceMin != DEFAULT_PRICE &&
                product.displayPrice != DEFAULT_PRICE) {
                // Only accepted products count toward products.size, which hasMorePages compares
                // with the total.
                products.add(product)
                presenter.showProduct(product)
            }
        }
        if (!topmostViewLoaded) {
            presenter.topmostViewLoaded()
            topmostViewLoaded = true
        }

        if (hasMorePages()) {
            presenter.addPlaceholder()
        }
        // Cleared last so that loadNextPage can issue the next request.
        isLoading = false
    }

    fun hasMorePages(): Boolean {
        // True while the total is unknown (-1) or exceeds the loaded rows: a total of 50 with 48
        // loaded gives true, and 50 with 50 gives false.
        return totalProductCount < 0 || totalProductCount > this.products.size
    }

    override fun loadNextPage() {
        // Skips while a request is in flight or all products are loaded; the page index advances
        // before the query is built, so page 0 is followed by page 1.
        if (!isLoading && hasMorePages()) {
            isLoading = true
            openBoxQueryParams.currentPage += 1
            val query = openBoxQueryParams.toSalesQueryParams()
            val transactionId = trackingInfo.transactionId
            repository.fetchPage(query, transactionId)
        }
    }
}
