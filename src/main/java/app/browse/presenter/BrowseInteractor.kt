/*
 * Coordinates a browse product list: it turns browse responses from the repository into an ordered
 * list of data models, hands that list to the presenter, and keeps filter, sort and paging state
 * in step. Responses come in through the show* and process methods, which first apply page,
 * filter, zip and sort metadata, then replace or append dataModels and ask for favorite status.
 * Favorite changes arrive from that lookup and from the BrareFen streams. View callbacks for
 * scrolling, taps and visibility feed the tracker counters and the router, which stays null until
 * setRouter is called and is cleared in onViewDestroyed. Subscriptions live in two
 * CompositeDisposable containers, and clearResults disposes both.
 */
package app.browse.presenter

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import search.filter.model.ZipCodeFilterModel
import browse.model.enums.SamplesAvailabilityQuery
import app.browse.presenter.model.BaseProductDataModel
import app.browse.presenter.model.BrowseEmptyDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.IncidentBannerDataModel
import app.browse.presenter.model.TitleDataModel
import app.browse.presenter.model.WFProductDataModel
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.catalog.models.PromotionEventModel
import app.countdown.RelatedEventsCountdownModel
import app.databinding26.model.BaseDataModel
import app.favorites.BrareFenSource
import listservice.model.FavoriteSku
import app.favoritestatus.resolver.FavoriteStatusResolver
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.login.email.EmailChangeListener
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.swatches.callbacks.SwatchSelectionListener
import app.tiles.ProductTileDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.SamplesData
import com.eldaza.models.responses.ItemListEdge
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Generic over the view, presenter, router, tracker, repository and mapper types; subclasses can
 * override the open methods that handle responses and update data models.
 */
abstract class BrowseInteractor<
        V : BrowseView2,
        P : BrowseItemsView<V, RO>,
        I : BrowseView<V, P, RO>,
        T : BrowseTrackingCallbacks,
        RO : BrowsePageCallbacks,
        RE : BrowsePresenter2<V, P, I, RO, T>,
        DMC : BrowseResponseMapper>(
    val repository: RE,
    val tracker: T,
    val filterModel: RefineFilterManager,
    val responseToDataModelParser: DMC,
    val customerProvider: CustomerStore,
    val listOneClickSaveInteractor: SwatchSelectionListener,
    private var brareFenChangeProvider: BrareFenSource,
    val featureTogglesHelper: FeatureTogglesHelper,
    val loginStateProvider: LoginStateProvider,
    private val useShimmersForInitialLoad: Boolean = false
) : BrowseView<V, P, RO> {

    /**
     * The setter gets another JVM name because a plain property setter would have the same JVM
     * signature as the overridden setRouter(RO) below.
     */
    @set:JvmName("assignRouter")
    var router: RO? = null

    /**
     * Set only through setPresenter; every presenter call is skipped while it is null.
     */
    var browsePresenter: P? = null
        private set

    /**
     * Holds the toggle subscriptions made by updateDataModels, which adds one more on each call.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the three BrareFen stream subscriptions, so they can be cleared on re-attach
     * without touching compositeDisposable.
     */
    private val brareFenDisposable = CompositeDisposable()
    /**
     * The one ordered list shared with the presenter; positions in it drive tracking, paging and
     * promo placement.
     */
    var dataModels: MutableList<BaseDataModel> = ArrayList()
        private set

    /**
     * Read once at construction, so a later change to repository.pageCount does not reach the
     * paging math here.
     */
    private var numProductPerPage: Int = repository.pageCount
    /**
     * Distance from the end at which the next page is requested: with 48 per page it is 48 / 2 - 1
     * = 23.
     */
    private var thresholdToFetchNextPage = (numProductPerPage / 2) - 1
    /**
     * While true, isItemVisible answers false so no second page request starts; showNoResults sets
     * it and the result methods clear it.
     */
    private var isFetchingNextPage = false
    val sortOptions: MutableList<SortOption> = mutableListOf()
    private var sortValue = 0
    private var dalneRoDataModel: DalneRoDataModel? = null
    private var dalneRoImageDataModel: DalneRoImageDataModel? = null
    /**
     * These counters grow in setSelectedPosition and are reported and zeroed in hideLoading2.
     */
    private var itemsShownToUser = 0
    private var pagesShownToUser = 0
    private var productsShownToUser = 0
    /**
     * Page total set by updateTotalPages; isItemVisible stops paging once the repository's
     * currentBrickCount reaches it.
     */
    private var totalNumPages = 0
    private var isNewFavoritesApiEnabled = false
    /**
     * Filled through addItem and exposed as it is through currentItems.
     */
    private val lazyLoadFeatures = mutableListOf<SamplesAvailabilityQuery>()
    /**
     * Offset added to a list index to give the tracked 1-based product position. It is worked out
     * again on each call from the non-product items before that index.
     */
    private var elementInViewNonZeroIndexAdditive = 0

    init {
        // The flag decides whether fetchFavoriteStatuses asks the repository for favorite state.
        FeatureToggleKey.FL_ENABLE_NEW_GRAPH.check(featureTogglesHelper) { isFavoritesApiEnabled ->
            isNewFavoritesApiEnabled = isFavoritesApiEnabled
        }
        elementInViewNonZeroIndexAdditive = 1
    }

    /**
     * Hides the loading indicator only when the toggle answers exactly false and the customer has
     * no business program; null or true does nothing.
     */
    private fun fetchEyebrowBannerIfEnabled(isDisabled: Boolean?) {
        if (isDisabled == false && customerProvider.customer.businessProgram == null) {
            repository.hideLoadingIndicator()
        }
    }

    /**
     * Passes the bulk-change edges straight to the presenter; the data models here are not
     * changed.
     */
    private fun onBrareFenBulkRemove(skus: List<ItemListEdge>) {
        browsePresenter?.appendEdges(skus)
    }

    /**
     * Does nothing until showDalneRo has stored a model.
     */
    override fun onLearnMore() {
        dalneRoDataModel?.let {
            router?.setHeaderModel(it)
            tracker.trackFreeShippingClick()
        }
    }

    override fun setRouter(router: RO) {
        this.router = router
        // Each attach replaces the three subscriptions from the previous attach.
        observeBrareFenChanges()
        // With no data yet, a full load starts, behind placeholders when enabled. Otherwise the
        // kept list is shown again, so a re-attached view keeps its items without a new request.
        if (dataModels.isEmpty()) {
            if (useShimmersForInitialLoad) {
                showShimmerPlaceholders()
            }
            repository.refreshPage()
        } else {
            browsePresenter?.showBanners(dataModels)
        }
    }

    /**
     * Reports how far the user got, then zeroes the counters so the next list starts from nothing.
     * Sort, filter and the disposable getter call it before each new load.
     */
    override fun hideLoading2() {
        tracker.trackProductsShown(productsShownToUser, pagesShownToUser)
        itemsShownToUser = 0
        productsShownToUser = 0
        pagesShownToUser = 0
    }

    override fun showDalneRoImage(dalneRoImageDataModel: DalneRoImageDataModel) {
        this.dalneRoImageDataModel = dalneRoImageDataModel
        insertPromoDataModel(dalneRoImageDataModel)
    }

    /**
     * Other response types change no metadata. For the PHP form, the total product count sets both
     * the page total and the filter item count, and the sort options are replaced, not merged.
     */
    open fun applyBrowseResponseMeta(browseResponse: BrowseResponse) {
        if (browseResponse is BrowseGraphQLResponse) {
            applyGraphQLResponse(browseResponse)
        } else if (browseResponse is BrowsePHPResponse) {
            val browse = browseResponse
            updateTotalPages(browse.totalProductCount)
            filterModel.setItemCount(browseResponse.totalProductCount)
            filterModel.setWfRefine(browse.filters)
            filterModel.updateZipCodeDataModel(ZipCodeFilterModel(browse.defaultZip))
            sortOptions.clear()
            sortOptions.addAll(browse.sortOptions.map { SortOption(it) })
        }
    }

    override fun showBrowseResults(browseResponse: BrowseResponse) {
        processBrowseResponse(browseResponse)
    }

    override fun showFilteredResults(browseResponse: BrowseResponse) {
        processBrowseResponse(browseResponse)
    }

    /**
     * Removes only the first incident banner, and only from dataModels; the presenter is not
     * called here.
     */
    override fun onBannerDismissed() {
        dataModels.firstOrNull { it is IncidentBannerDataModel }?.let {
            dataModels.remove(it)
        }
    }

    /**
     * Logs an in-view event for the item at list index i; out-of-range indices return early. The
     * additive is 1 minus the non-product shift of every item before i, so additive + i is the
     * 1-based product position. Example: for [header, countdown, promo, product] at i = 3, the
     * shifts are 0 + 2 + 1 = 3, the additive is 1 - 3 = -2, and the tracked position is -2 + 3 =
     * 1.
     */
    override fun showFilterCount(i: Int) {
        val item = dataModels.getOrNull(i) ?: return
        elementInViewNonZeroIndexAdditive = 1 - dataModels.take(i).sumOf { nonProductShift(it) }
        val totalPages = i / (repository.pageCount + 1) + 1

        when (item) {
            is BaseProductDataModel -> {
                tracker.trackScribeElement(
                    ELEMENT_IN_VIEW_BROWSE_PRODUCT, null, null,
                    elementInViewNonZeroIndexAdditive + i,
                    item.sku, null, null
                )
                if (!item.promoText.isNullOrEmpty()) {
                    // Teal only for a B2B customer on a commercial-grade item that is not a sale
                    // banner; every other promo flag is tracked as red.
                    val teal = customerProvider.customer.hasB2bExperience && item.isCommercialGrade && !item.isSaleBanner
                    val color = if (teal) BANNER_COLOR_TEAL else BANNER_COLOR_RED
                    tracker.trackScribeElement(
                        ELEMENT_IN_VIEW_PRODUCT_BANNER_FLAG, null, null,
                        i + elementInViewNonZeroIndexAdditive,
                        item.sku, null,
                        trackingData = color
                    )
                }
            }
            is BrowseHeaderDataModel -> Unit
            // Items that are not products shift the tracked product position
            else -> elementInViewNonZeroIndexAdditive--
        }

        // A countdown shifts by one more, two in all, the same width nonProductShift gives it.
        if (item is RelatedEventsCountdownModel) {
            elementInViewNonZeroIndexAdditive--
        }
    }

    /**
     * Counts the list slots an item takes that are not product positions: 0 for products and
     * headers, 2 for a countdown, 1 for anything else.
     */
    private fun nonProductShift(item: BaseDataModel): Int = when (item) {
        is BaseProductDataModel, is BrowseHeaderDataModel -> 0
        is RelatedEventsCountdownModel -> 2
        else -> 1
    }

    override val currentItems: List<SamplesAvailabilityQuery>
        get() = lazyLoadFeatures

    override fun onHeaderEvent(event: PromotionEventModel) {
        router?.showWarning(event)
    }

    /**
     * Non-product models give a null key, which finds no entry, so they are skipped; each matching
     * product gets its samples data in place.
     */
    override fun showSamples(samplesAvailabilityInfo: Map<String, SamplesData>) {
        browsePresenter?.showSamples(samplesAvailabilityInfo)

        dataModels.forEach { dataModel ->
            val samplesData = samplesAvailabilityInfo[(dataModel as? BaseProductDataModel)?.sku] ?: return@forEach
            (dataModel as BaseProductDataModel).samplesData = samplesData
        }
    }

    /**
     * selectedPosition is 1-based, so 0 or anything past the list end is ignored. Each valid call
     * counts an item. Product or tile items also raise the product count and set the page count to
     * ceil(products / per page): 49 products at 48 per page gives 2 pages.
     */
    override fun setSelectedPosition(selectedPosition: Int) {
        val position = selectedPosition - 1

        if (position > -1 && dataModels.size > position) {
            itemsShownToUser++
            if (dataModels[position] is BaseProductDataModel || dataModels[position] is ProductTileDataModel) {
                productsShownToUser++
                pagesShownToUser =
                    Math.ceil(productsShownToUser.toDouble() / numProductPerPage).toInt()
            }
        }
    }

    override fun showMessage(sku: String) {
        tracker.trackProductShown(sku)
    }

    /**
     * Does nothing without a router. A non-WF product goes to the favorite lists as a bare
     * WFProduct carrying only its SKU.
     */
    override fun showProductCard(product: BaseProductDataModel) {
        router?.let { currentRouter ->
            val wfProductForFavoriteLists =
                if (product is WFProductDataModel) product.wfProduct
                else WFProduct().apply { sku = product.sku }

            // Logged-in users save at once; others go through the router flow first and save in
            // its email callback.
            if (loginStateProvider.isLoggedIn()) {
                // Copies each chosen option id under its category name and skips options with no
                // category; selectedOptions must be mutable at runtime or the cast fails.
                if (!product.selectedProductOptions.isNullOrEmpty()) {
                    for (wfProductOption in product.selectedProductOptions) {
                        val optionName = wfProductOption.category ?: continue
                        (product.selectedOptions as MutableMap<String, Long>)[optionName] = wfProductOption.optionId
                    }
                }
                tracker.trackHeartClick(product.sku)
                // An empty tracking context is passed when the tracker does not implement
                // PlaceOrderActions.
                listOneClickSaveInteractor.onProductSelected(
                    wfProductForFavoriteLists,
                    currentRouter,
                    (tracker as? PlaceOrderActions)?.trackingContext.orEmpty()
                )
            } else {
                // In this path the selected options are not copied before saving.
                currentRouter.showSamples(object : EmailChangeListener {
                    override fun onEmailChanged(email: String) {
                        tracker.trackHeartClick(product.sku)
                        listOneClickSaveInteractor.onProductSelected(
                            wfProductForFavoriteLists,
                            currentRouter,
                            (tracker as? PlaceOrderActions)?.trackingContext.orEmpty()
                        )
                    }
                })
            }
        }
    }

    /**
     * The first non-null block among the keyword category, category, matching options,
     * manufacturer and event results supplies all the metadata. If none is found, the counts
     * become 0, no refine is set, the zip model gets an empty zip and the sort options end up
     * empty.
     */
    open fun applyGraphQLResponse(browseResponse: BrowseGraphQLResponse) {
        val selvenor = browseResponse.data?.keyword?.results?.category?.selvenor
            ?: browseResponse.data?.category?.selvenor
            ?: browseResponse.data?.keyword?.results?.selectMatchingOptions
            ?: browseResponse.data?.keyword?.results?.manufacturerDaltevel
            ?: browseResponse.data?.event?.browse

        // An empty category id is used when the response has no category block.
        val categoryId =
            browseResponse.data?.category?.categoryId ?: ""
        updateTotalPages(selvenor?.productCount ?: 0)
        filterModel.setItemCount(selvenor?.productCount ?: 0)
        val wfRefine = selvenor?.refineForUI?.apply { setCategoryId(categoryId) }
        wfRefine?.let {
            filterModel.setWfRefine(it)
        }
        val defaultZip = selvenor?.defaultZip ?: ""
        filterModel.updateZipCodeDataModel(ZipCodeFilterModel(defaultZip))
        sortOptions.clear()
        // Plain sort options come first. Failing those, event sorts are built with the selected
        // sort id, or -1 when none is selected; failing both, the list is emptied.
        sortOptions.addAll(
            if (selvenor?.sortOptions != null) {
                selvenor?.sortOptions?.map { SortOption(it) } ?: emptyList()
            } else {
                if (selvenor?.sort != null) {
                    val value = selvenor?.sort?.selectedSort?.sortId ?: -1
                    selvenor?.sort?.eventSorts?.map { SortOption(it, value) } ?: emptyList()
                } else
                    emptyList()
            }
        )
    }

    /**
     * Without a router nothing opens, but the dropdown-open event is still tracked. A chosen sort
     * is stored, the shown counts are flushed and the repository reloads with the current filters.
     */
    override fun onSortClick() {
        router?.showProductList(sortOptions, object : SortSelectionListener {
            override fun onSortSelected(sortValue: Int) {
                this@BrowseInteractor.sortValue = sortValue
                hideLoading2()
                repository.updateItemAt(sortValue, filterModel)
            }
        })
        tracker.trackSortDropdownOpen()
    }

    /**
     * Applies the option change to the filter model before reloading so the request carries it;
     * the shown counts are flushed before the load.
     */
    override fun onSelectionChanged(isSelected: Boolean, pos: Int) {
        filterModel.setOptionSelectedById(isSelected, pos)
        if (useShimmersForInitialLoad) {
            showShimmerPlaceholders()
        }
        hideLoading2()
        repository.loadBrowseData(filterModel)
    }

    /**
     * Marks each SKU as not a favorite, both in the models and in the presenter.
     */
    override fun removeSkus(skus: Collection<String>) {
        skus.forEach { sku ->
            changeSkuFavoriteState2(sku, false)
        }
    }

    override fun setPresenter(presenter: P) {
        this.browsePresenter = presenter
    }

    /**
     * True asks for the next page. The position must fall within the last thresholdToFetchNextPage
     * items, and fewer bricks than totalNumPages must be loaded. Example: with 48 items and a
     * threshold of 23, position 26 is past 48 - 23 = 25, so it returns true if pages remain.
     */
    override fun isItemVisible(position: Int): Boolean {
        return if (isFetchingNextPage || dataModels.size <= 1) {
            false
        } else {
            position > dataModels.size - thresholdToFetchNextPage && repository.currentBrickCount < totalNumPages
        }
    }

    override fun openEmail() {
        router?.showEmptyState()
    }

    /**
     * Rebuilds the list from scratch with filters reset and an incident banner after the first
     * record, or alone at index 0 when the response has no records.
     */
    override fun showSortedResults(initialResponse: BrowseResponse) {
        dataModels.clear()
        filterModel.clearAllFilters()
        applyBrowseResponseMeta(initialResponse)

        val records = responseToDataModelParser.toBricks(initialResponse).toMutableList()

        // Choosing index 1 or 0 keeps the insert within bounds for an empty list.
        records.add(if (records.isNotEmpty()) 1 else 0, IncidentBannerDataModel(DEFAULT_ERROR))
        updateDataModels(records)
    }

    override fun addItem(lazyLoadFeature: SamplesAvailabilityQuery) {
        lazyLoadFeatures.add(lazyLoadFeature)
    }

    /**
     * Every product with a matching SKU is updated, so duplicate SKUs all change; the presenter is
     * told once.
     */
    open fun changeSkuFavoriteState2(sku: String, isFavorite: Boolean) {
        dataModels.forEach {
            (it as? BaseProductDataModel)?.setFavoriteIfSkuMatches(
                sku, isFavorite
            )
        }
        browsePresenter?.setFilterLabel(sku, isFavorite)
    }

    override fun showMoreResults(browseResponse: BrowseResponse) {
        processBrowseResponse(browseResponse)
    }

    /**
     * CompositeDisposable.dispose leaves both containers disposed, so anything added to them later
     * is disposed at once.
     */
    override fun clearResults() {
        compositeDisposable.dispose()
        brareFenDisposable.dispose()
    }

    override fun returnToHomepage() {
        router?.hideLoadingState()
    }

    // Places the promo after a leading header or countdown, otherwise at the top
    fun insertPromoDataModel(dataModel: BaseDataModel) {
        // dataModels must not be empty, since index 0 is read. A leading countdown also needs a
        // second item, because the promo goes to index 2. The presenter then gets the whole list.
        if (dataModels[0] is BrowseHeaderDataModel) {
            dataModels.add(1, dataModel)
        } else if (dataModels[0] is RelatedEventsCountdownModel) {
            dataModels.add(2, dataModel)
        } else {
            dataModels.add(0, dataModel)
        }
        browsePresenter?.showTiles(dataModels)
    }

    override fun dialPhoneNumber(customerServiceUriString: String) {
        router?.showTitle(customerServiceUriString)
    }

    /**
     * Replaces the current list with six empty placeholder models and shows them as banners; the
     * next result call replaces them.
     */
    fun showShimmerPlaceholders() {
        dataModels.clear()
        val shimmerList = mutableListOf<BaseDataModel>().apply {
            repeat(NUM_SHIMMERED_PRODUCTS) {
                add(BrowseEmptyDataModel())
            }
        }
        dataModels.addAll(shimmerList)
        browsePresenter?.showBanners(dataModels)
    }

    /**
     * The same rebuild as showSortedResults, but with the no-exact-results banner carrying the
     * title; paging is unblocked afterwards.
     */
    override fun showResultsForQuery(browseResponse: BrowseResponse, title: String) {
        dataModels.clear()
        filterModel.clearAllFilters()
        applyBrowseResponseMeta(browseResponse)

        val records = responseToDataModelParser.toBricks(browseResponse).toMutableList()

        records.add(
            if (records.isNotEmpty()) 1 else 0,
            IncidentBannerDataModel(NO_EXACT_RESULTS_ERROR, title)
        )
        updateDataModels(records)
        isFetchingNextPage = false
    }

    /**
     * Drops the router, so navigation calls are skipped until setRouter runs again; paging is
     * unblocked.
     */
    override fun onViewDestroyed() {
        repository.showErrorState()
        isFetchingNextPage = false
        router = null
    }

    /**
     * Reading this property has side effects: each read shows placeholders when enabled, flushes
     * the shown counts and starts a new load, then returns that load's subscription.
     */
    override val disposable: Disposable
        get() {
            if (useShimmersForInitialLoad) {
                showShimmerPlaceholders()
            }
            hideLoading2()
            return repository.loadBrowseData(filterModel)
        }

    /**
     * Reports the shown counts without zeroing them, then tracks the 1-based product position and
     * navigates.
     */
    override fun showProductImage(dataModel: BaseProductDataModel, image: WFSimpleDraweeView) {
        tracker.trackProductsShown(productsShownToUser, pagesShownToUser)
        tracker.trackProductClick(getProductPosition(dataModel))
        router?.showProductImage(dataModel, image)
    }

    override fun showNavigationLink(sku: String, singleSamplePrice: String) {
        router?.showMessage(sku)
        tracker.trackSampleOrderClicked(sku, singleSamplePrice)
    }

    /**
     * Replaces the list contents in place, so dataModels stays the same list object; reloadAll is
     * passed through, and the response path uses true. Each call also subscribes to the Wayday
     * toggle, then requests favorite status for the new list.
     */
    open fun updateDataModels(
        newDataModels: List<BaseDataModel>,
        reloadAll: Boolean = false
    ) {
        dataModels.clear()
        dataModels.addAll(newDataModels)

        browsePresenter?.showGridItems(dataModels, true, reloadAll)

        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.DISABLE_APP_WAYDAY_BANNER)
            .subscribe(
                { isDisabled -> fetchEyebrowBannerIfEnabled(isDisabled) },
                WaydayBannerToggleErrorConsumer(this)
            )
            .addTo(compositeDisposable)

        fetchFavoriteStatuses(dataModels)
    }

    /**
     * Position among product models only, 1-based; a model not in the list gives "0".
     */
    open fun getProductPosition(dataModel: BaseProductDataModel): String {
        val position: Int = dataModels
            .filterIsInstance<BaseProductDataModel>()
            .indexOf(dataModel) + 1
        return position.toString()
    }

    /**
     * Shows the kept list again, or starts a full load if there is none.
     */
    override fun hideRefresh() {
        if (dataModels.isNotEmpty()) {
            browsePresenter?.showBanners(dataModels)
        } else {
            repository.refreshPage()
        }
    }

    override fun onFilterClick() {
        router?.showFilters(filterModel, this)
        tracker.trackRefineOpen()
    }

    override fun onPromoClicked() {
        dalneRoImageDataModel?.let {
            router?.onBannerUpdate(it)
            tracker.trackFreeShippingClick()
        }
    }

    /**
     * Serves browse, filtered and more results alike; each call replaces the whole list with
     * reloadAll set to true.
     */
    open fun processBrowseResponse(browseResponse: BrowseResponse) {
        applyBrowseResponseMeta(browseResponse)
        updateDataModels(responseToDataModelParser.toBricks(browseResponse), true)
    }

    /**
     * Sets each product's favorite flag from the given favorite SKUs and updates its label. Models
     * are keyed by SKU, so with duplicate SKUs only the last model gets the flag, while the label
     * update goes by SKU.
     */
    override fun showFilters(productsList: List<FavoriteSku>, newDataModels: List<BaseDataModel>) {
        val responseMap: MutableMap<String, BaseProductDataModel> =
            newDataModels.filterIsInstance<BaseProductDataModel>()
                .associateBy({ it.sku }, { it }).toMutableMap()

        for ((key, value) in responseMap) {
            value.isFavorite = (FavoriteStatusResolver.isSkuFavorited(key, favoriteSkus = productsList))
            browsePresenter?.setFilterLabel(key, value.isFavorite)
        }
    }

    /**
     * Appends rather than replaces, and passes only the new models to the presenter; the favorite
     * lookup starts before the models are added. Clearing the paging block lets the next page be
     * requested.
     */
    override fun showFirstPage(browseResponse: BrowseResponse) {
        val responseList = responseToDataModelParser.toBricks(browseResponse)
        fetchFavoriteStatuses(responseList)

        dataModels.addAll(responseList)
        browsePresenter?.showSponsoredItems(responseList)
        isFetchingNextPage = false
    }

    /**
     * Runs only when the new favorites toggle was on and the user is logged in, and only if the
     * list holds at least one product; the repository gets the SKUs along with the list they came
     * from.
     */
    fun fetchFavoriteStatuses(responseList: List<BaseDataModel>) {
        if (isNewFavoritesApiEnabled && loginStateProvider.isLoggedIn()) {
            val productList = mutableListOf<FavoriteSku>()
            val responseMap: List<BaseProductDataModel> = responseList.filterIsInstance<BaseProductDataModel>()

            responseMap.forEach { product ->
                productList.add(FavoriteSku(product.sku))
            }

            if (productList.isNotEmpty()) {
                repository.showBrickList(productList, responseList)
            }
        }
    }

    /**
     * Works like showFirstPage but leaves isFetchingNextPage as it is.
     */
    open fun appendDataModels(newDataModelsToAppend: List<BaseDataModel>) {
        fetchFavoriteStatuses(newDataModelsToAppend)

        dataModels.addAll(newDataModelsToAppend)
        browsePresenter?.showSponsoredItems(newDataModelsToAppend)
    }

    /**
     * Puts a title model at index 0 before the parsed records; no incident banner is added here.
     */
    override fun showResultsForCategory(browseResponse: BrowseResponse, title: String) {
        dataModels.clear()
        filterModel.clearAllFilters()
        applyBrowseResponseMeta(browseResponse)
        updateDataModels(listOf<BaseDataModel>(TitleDataModel(title)) + responseToDataModelParser.toBricks(browseResponse))
        isFetchingNextPage = false
    }

    /**
     * Blocks further page requests until a result method clears the flag, and asks the repository
     * to reset its paging.
     */
    override fun showNoResults() {
        isFetchingNextPage = true
        repository.resetPaging()
    }

    override fun showDalneRo(dalneRoDataModel: DalneRoDataModel) {
        this.dalneRoDataModel = dalneRoDataModel
        insertPromoDataModel(dalneRoDataModel)
    }

    /**
     * Both actions first flush the shown counts; any other action string does only that.
     */
    override fun showProductImageWithLabel(dataModel: BaseProductDataModel, action: String, view: WFSimpleDraweeView) {
        tracker.trackProductsShown(productsShownToUser, pagesShownToUser)

        if (action == "read_reviews_action_tag") {
            tracker.trackReadReviews(dataModel.sku)
            router?.showPrimaryBadge(dataModel)
        } else if (action == "view_details_action_tag") {
            tracker.trackViewDetails()
            tracker.trackProductClick(getProductPosition(dataModel))

            view?.let { image ->
                router?.showProductImage(dataModel, image)
            } ?: router?.addBadge(dataModel)
        }
    }

    /**
     * Clearing first means each call leaves exactly one subscription per stream. Added SKUs become
     * favorites, removed items apply their own isFavorite flag, and bulk changes go to the
     * presenter as edges.
     */
    fun observeBrareFenChanges() {
        brareFenDisposable.clear()
        brareFenChangeProvider.addedItems().subscribe(
            { addedSku -> changeSkuFavoriteState2(addedSku.sku, true) },
            BrareFenAddErrorConsumer.INSTANCE
        ).addTo(brareFenDisposable)

        brareFenChangeProvider.removedItems().subscribe(
            { removedSku -> changeSkuFavoriteState2(removedSku.sku, removedSku.isFavorite) },
            BrareFenRemoveErrorConsumer.INSTANCE
        ).addTo(brareFenDisposable)

        brareFenChangeProvider.changedItems().subscribe(
                { bulkSkuList -> onBrareFenBulkRemove(bulkSkuList) },
                BulkChangesErrorConsumer.INSTANCE
            )
            .addTo(brareFenDisposable)
    }

    /**
     * Rounds up: 100 products at 48 per page gives 3 pages, and 0 products gives 0 pages, which
     * stops paging in isItemVisible.
     */
    fun updateTotalPages(totalProductCount: Int) {
        totalNumPages =
            Math.ceil(totalProductCount.toDouble() / numProductPerPage.toDouble()).toInt()
    }

    companion object {
        private const val DEFAULT_INVALID_ID = -1

        // Inflated brick count for shimmering placeholders
        private const val NUM_SHIMMERED_PRODUCTS = 6

        /**
         * showSortedResults passes this to its incident banner; showResultsForQuery passes the
         * no-exact-results string instead.
         */
        const val DEFAULT_ERROR = "DefaultError"
        private const val NO_EXACT_RESULTS_ERROR = "NoExactResultsError"

        private const val TAG = "BrowseInteractor"

        private const val ELEMENT_IN_VIEW_PRODUCT_BANNER_FLAG = "PRODUCTBANNERFLAG"
        private const val ELEMENT_IN_VIEW_BROWSE_PRODUCT = "BROWSEPRODUCT"
        private const val INVALID_POSITION = -1
        private const val NORMALIZED_PAGE_NUMBER_COUNT_INCREMENT = 1
        private const val NORMALIZED_PRODUCT_START_INDEX = 1
        private const val NORMALIZED_PRODUCT_COUNT_PER_PAGE_INCREMENT = 1

        private const val BANNER_COLOR_RED = "RED"
        private const val BANNER_COLOR_TEAL = "TEAL"

        private const val PACKAGE_NAME = "com.eldaza.browse.browse"

        // Incident banner constants
        const val INCIDENT_BANNER_POSITION = 1
        /**
         * These values equal the indices used when the incident banner is inserted into a
         * non-empty or an empty list.
         */
        const val BACKUP_INCIDENT_BANNER_POSITION = 0

        private const val EMPTY_OR_ERROR_VIEW_SIZE = 1
        private const val FAILED_TO_FETCH_WAYDAY_BANNER_FT_ERROR =
            "Error getting wayday banner feature toggle: "
    }
}
