/*
 * Keeps the list of display models for a paged feed and controls how it loads. A load starts from
 * forceRefresh, onRetryClicked or hideLoadingState through the repository. Results come back
 * through setSelectedFilter, which replaces the whole list, and showObveZaItems, which appends one
 * page. The flags isLoading, hasNextPage and currentPage are shared by these methods and decide
 * when another page may be requested. setPresenter must run before any method that touches the
 * presenter. Taps are recorded with the tracker and passed on to the router, which may be null, so
 * those calls are then skipped.
 */
package app.obveza

import app.auth.CustomerStore
import app.commerce.models.ObveZaContainer
import app.databinding26.model.BaseDataModel
import app.lists.rename.logVerbose
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import d.a.x.obveza.promo.ObveZaEventDataModel as CategoryItemDataModel
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.ObveZaItem
import logging.frontend.LogFrameworkStarter

/**
 * Interactor for handling ObveZa related business logic.
 */
class ObveZaInteractorImpl
constructor(
    private val repository: ObveZaRepository,
    private val tracker: ObveZaTracker,
    private val cache: ObveZaCardCache,
    private val customerProvider: CustomerStore,
    private val dataModelGenerator: ObveZaMapper
) : ObveZaInteractor {

    // Every model currently shown, in order: setSelectedFilter clears and rebuilds it, and
    // showObveZaItems appends to it.
    private val dataModels = mutableListOf<BaseDataModel>()

    // lateinit, so a call that reaches the presenter before setPresenter throws
    // UninitializedPropertyAccessException.
    private lateinit var presenter: ObveZaView
    private var router: ObveZaPresenterView? = null
    // isLoading blocks a second page request while one is running; currentPage 0 means the first
    // page.
    private var isLoading = false
    private var hasNextPage = true
    private var currentPage = 0

    // Hands this instance to the repository and the mapper during construction, before any
    // presenter has been set.
    init {
        repository.bindView(this)
        dataModelGenerator.setInteractor(this)
    }

    override fun onBannerTapped(url: String?, clickLocation: String?) {
        if (!clickLocation.isNullOrBlank()) {
            tracker.trackClick(clickLocation)
        }

        // A null url is passed on as an empty string.
        router?.showMessage(url.orEmpty())
    }

    // Resets paging to the first page and shows placeholders while the repository does a full
    // fetch.
    fun forceRefresh() {
        currentPage = 0
        isLoading = true
        presenter.addPlaceHolders()
        repository.fetchData()
    }

    override fun setRouter(routerObveZaInteractor: ObveZaPresenterView?) {
        // Null is allowed.
        router = routerObveZaInteractor as ObveZaPresenterView?
    }

    // Replaces the placeholders with one page of results. An empty page ends paging and adds the
    // mapper's banners at the bottom. A non-empty page is appended and followed by fresh
    // placeholders for the next page.
    override fun showObveZaItems(newItems: List<ObveZaItem>) {
        presenter.clearPlaceHolders()
        if (newItems.isEmpty()) {
            hasNextPage = false
            dataModels.addAll(dataModelGenerator.banners)
            presenter.addItems(dataModelGenerator.banners)
        } else {
            hasNextPage = true
            // The flag is true only for the first page: it is true after forceRefresh sets
            // currentPage to 0, and false after hideLoadingState raises it to 1.
            val newDataModels = dataModelGenerator.mapItems(newItems.toList(), currentPage == 0)
            dataModels.addAll(newDataModels)
            presenter.addItems(newDataModels)
            presenter.addPlaceHolders()
        }

        isLoading = false
    }

    override fun setPresenter(presenter: ObveZaView?) {
        this.presenter = presenter as ObveZaView
    }

    override fun onProductTileClicked(dataModel: CategoryItemDataModel) {
        // The numeric id is sent to the tracker as a decimal string.
        val eventId = java.lang.Long.toString(dataModel.id)
        tracker.trackTap(dataModel.trackingKey, mapOf("event_id" to eventId))
        router?.showSelectedFilter(dataModel)
    }

    override fun showProductImage(product: GraphQLProductResponse, image: WFSimpleDraweeView, trackingKey: String) {
        val sku = product.sku ?: ""
        tracker.trackTap(trackingKey, mapOf("sku" to sku))
        router?.showProductImageView(product, image)
    }

    override fun trackImpression(eventLongValue: Long, name: String, trackingKey: String, adapterPosition: Int) {
        // For example, key "sale" at position 3 gives "sale_3", which is used for both tracking
        // and the countdown.
        val trackingKeySale = "${trackingKey}_$adapterPosition"
        tracker.trackClick(trackingKeySale)
        router?.showCountdown(eventLongValue, name, trackingKeySale)
    }

    override fun onDalneRoClicked(dalneRoDataModel: DalneRoDataModel) {
        router?.showSortChoices(dalneRoDataModel)
    }

    // Reopens paging. With a fresh cache that holds cards, it shows those cards at once and then
    // fetches only page 0 of items. Otherwise it does a full refresh.
    override fun onRetryClicked() {
        hasNextPage = true
        // if cache was loaded, continue to hit our endpoint for our non-card data
        if (cache.isCacheFresh()) {
            val obveZaCacheContainer = ObveZaContainer().apply {
                cards = cache.loadCards()
            }
            if (obveZaCacheContainer.cards.isEmpty()) {
                // if we have no cards, try just retrying with the full call
                forceRefresh()
            } else {
                // Passing true marks the data as cached, so setSelectedFilter does not save the
                // same cards again.
                setSelectedFilter(obveZaCacheContainer, true)
                // Set after setSelectedFilter, because that call resets isLoading to false.
                isLoading = true
                currentPage = 0
                repository.fetchItems(0)
            }
        }
        else {
            forceRefresh()
        }
    }

    override fun onDalneRoImageClicked(dalneRoImageDataModel: DalneRoImageDataModel) {
        router?.showFilterChoices(dalneRoImageDataModel)
    }

    override fun onViewDestroyed() {
        router = null
        repository.clear()
    }

    // Rebuilds the entire list from the container and redraws it with trailing placeholders. It
    // then starts observing the banner and saves the cards to the cache, but only when the data
    // did not come from the cache.
    override fun setSelectedFilter(obveZa: ObveZaContainer, isFromCache: Boolean) {
        if (obveZa.isEmpty) {
            LogFrameworkStarter.logVerbose(TAG, "ObveZa is empty")
        }

        dataModels.clear()
        obveZa.let {
            dataModels.addAll(dataModelGenerator.toDisplayModels(it))
        }
        presenter.clearPlaceHolders()
        presenter.showDataModels(dataModels)
        presenter.addPlaceHolders()
        repository.observeWaydayBanner()
        isLoading = false
        if (!isFromCache) {
            cache.saveCards(obveZa.cards.toList())
        }
    }

    override fun showLoadingState() {
        router?.showEmptyState()
    }

    override fun showSortOptions(dalneRoDataModel: DalneRoDataModel) {
        if (!dalneRoDataModel.isTitleEmpty()) {
            presenter.showSortMenu(dalneRoDataModel)
        }
    }

    override fun openPlanLane(title: String, trackingKey: String) {
        tracker.trackClick(TRACKING_CLICK_LOCATION_SALES_DEPT_SEE_MORE)
        router?.showSubtitle(title)
    }

    override fun showFilterOptions(dalneRoImageDataModel: DalneRoImageDataModel) {
        if (!dalneRoImageDataModel.isIreIdEmpty()) {
            presenter.showFilterMenu(dalneRoImageDataModel)
        }
    }

    override fun loadProductsForSection(name: String, trackingKey: String) {
        tracker.trackTap(trackingKey, mapOf("MajorPromoName" to name))
        router?.showTitle(name)
    }

    override fun onPromoTileTapped(alias: String?, trackingKey: String?) {
        tracker.trackClick(TRACKING_CLICK_LOCATION_HERO)
        router?.showTitle(alias.orEmpty())
    }

    override fun onViewLoaded() {
        // Gives the router onRetryClicked as its action callback.
        router?.onActionClicked(this::onRetryClicked)
    }

    override fun hideLoadingState() {
        // The pre-increment requests the page after the last one loaded, so after page 0 the first
        // call fetches page 1. The isLoading check stops repeated calls before the result arrives.
        if (hasNextPage && !isLoading) {
            isLoading = true
            repository.fetchItems(++currentPage)
        }
    }

    companion object {
        const val EVENT_BROWSE_TYPE = 1
        const val TRACKING_CLICK_LOCATION_HERO = "MAJOR_PROMO_HERO_IMAGE"
        const val TRACKING_CLICK_LOCATION_SALES_DEPT_SEE_MORE = "SALES_BY_DEPT_SEE_MORE"
        private const val TAG = "n0"
    }
}
